package com.pridenor.main.modules.feedback;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.List;

import unnamed.AppInitializer;
import unnamed.ClickThrottle;

/** The feedback page refuses a submit without text with its own message and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class QjFeedBackActivityTest {
    @Test
    public void emptyTextIsRefused() throws Exception {
        QjFeedBackActivity page = Robolectric.buildActivity(QjFeedBackActivity.class).setup().get();
        // toasts go through the app context that AppInitializer keeps (the first test's, when tests share a JVM)
        List<Toast> toasts = shadowOf((Application) AppInitializer.getInstance().getContext()).getShownToasts();
        List<Toast> ownToasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        int before = toasts.size();
        int ownBefore = ownToasts.size();
        ClickThrottle.lastClickTime = 0;
        enableButterKnifeClicks();
        page.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        String prefix = page.getString(R.string.xt_feedback_min_text_content_hint_prefix);
        boolean refused = false;
        List<Toast> shown = new java.util.ArrayList<>(toasts.subList(before, toasts.size()));
        if (ownToasts != toasts) {
            shown.addAll(ownToasts.subList(ownBefore, ownToasts.size()));
        }
        for (Toast toast : shown) {
            TextView msg = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_msg);
            refused |= msg != null && msg.getText().toString().startsWith(prefix);
        }
        assertTrue(refused);
        assertNull(shadowOf(page).getNextStartedService());
        EventBus.getDefault().unregister(page); // the page keeps its subscription past the test otherwise
    }

    /** ButterKnife re-enables clicks by a post to the main looper; a post left when an earlier test ended is dropped. */
    private static void enableButterKnifeClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
