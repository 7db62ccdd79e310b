/*
 * Opens the feedback page, taps submit with the text box empty, and reads the latest toast. The
 * toast must start with the page's minimum-text hint, and no service may have been started.
 */
package com.pridenor.main.modules.feedback;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.List;

import unnamed.ClickThrottle;

/** The feedback page refuses a submit without text with its own message and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class QjFeedBackActivityTest {
    @Test
    public void emptyTextIsRefused() {
        QjFeedBackActivity page = Robolectric.buildActivity(QjFeedBackActivity.class).setup().get();
        // both tap guards keep their last tap in a static: an earlier test's tap would drop this one
        QjServerStandIn.forgetLastTap();
        ClickThrottle.lastClickTime = 0;
        // With both timestamps cleared, this tap is the first either guard has seen, so it is not
        // dropped.
        page.findViewById(R.id.btn_submit).performClick();
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The toast uses a custom view, so the message is read from its toast_msg text view.
        TextView msg = toasts.get(toasts.size() - 1).getView().findViewById(R.id.toast_msg);
        assertTrue(msg.getText().toString().startsWith(page.getString(R.string.xt_feedback_min_text_content_hint_prefix)));
        // No started service means no feedback was sent.
        assertNull(shadowOf(page).getNextStartedService());
        EventBus.getDefault().unregister(page); // the page keeps its subscription past the test otherwise
    }
}
