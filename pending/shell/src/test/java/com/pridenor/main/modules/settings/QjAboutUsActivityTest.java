package com.pridenor.main.modules.settings;

import static org.junit.Assert.assertTrue;

import com.pridenor.main.modules.settings.mvp.ui.activity.QjAboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** About us shows the app's version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until the app class is in the build
public class QjAboutUsActivityTest {

    @Test
    public void showsTheAppVersion() {
        QjAboutUsActivity activity = Robolectric.buildActivity(QjAboutUsActivity.class).setup().get();
        assertTrue(activity.mTextAppVersion.getText().toString().contains("1.0.0"));
    }
}
