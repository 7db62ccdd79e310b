/*
 * Two settings pages are checked after a full Robolectric build. The about page's version text
 * must end with `DeviceInfo.getVersionName()`. The helper centre page loads its list from a
 * `QjServerStandIn` that always answers with a fixed JSON body of two questions. The test polls
 * until the list adapter holds both.
 */
package com.pridenor.main.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.settings.mvp.ui.activity.QjAboutUsActivity;
import com.pridenor.main.modules.settings.mvp.ui.activity.QjHelperCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DeviceInfo;

/** About us shows the app's version; the helper centre lists the questions the server answers with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjSettingsPagesTest {
    @Test
    public void aboutUsShowsVersion() {
        QjMainApp.application = RuntimeEnvironment.getApplication();
        QjAboutUsActivity page = Robolectric.buildActivity(QjAboutUsActivity.class).setup().get();
        // `endsWith` allows any label text before the version name, so only the suffix has to
        // match.
        assertTrue(page.mTextAppVersion.getText().toString().endsWith(DeviceInfo.getVersionName()));
    }

    @Test
    public void helperCentreListsServerQuestions() throws Exception {
        // The body holds two entries, so the adapter count checked below is exactly 2.
        String body = "{\"code\":0,\"data\":[{\"id\":1,\"questionTitle\":\"Why no rain?\",\"questionUrl\":\"http://localhost/q1\"},"
                + "{\"id\":2,\"questionTitle\":\"Add a widget\",\"questionUrl\":\"http://localhost/q2\"}]}";
        // Try-with-resources closes the server even when an assertion fails, so it never outlives
        // this test.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(body)) {
            QjMainApp.application = RuntimeEnvironment.getApplication();
            QjHelperCenterActivity page = Robolectric.buildActivity(QjHelperCenterActivity.class).setup().get();
            RecyclerView list = page.findViewById(R.id.container_rl);
            // The loop waits at most 50 × 100 ms = 5 s. It stops early once the adapter reaches 2
            // items, and each turn idles the main looper so results posted from the network thread
            // get delivered.
            for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }
}
