package com.pridenor.main.modules.feedback;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ClickThrottle;

/** The feedback page refuses a submit without text with its own message and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class QjFeedBackActivityTest {
    @Test
    public void emptyTextIsRefused() {
        QjFeedBackActivity page = Robolectric.buildActivity(QjFeedBackActivity.class).setup().get();
        ClickThrottle.lastClickTime = 0;
        page.findViewById(R.id.btn_submit).performClick();
        String shown = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString();
        assertTrue(shown, shown.startsWith(page.getString(R.string.xt_feedback_min_text_content_hint_prefix)));
        assertNull(shadowOf(page).getNextStartedService());
    }
}
