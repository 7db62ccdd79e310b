/*
 * Opens QjFeedbackActivity with ServiceLocator initialised and taps the money option. The page
 * hands off to the red packet service, which starts QjRedPacketActivity; the test checks this by
 * class name on the next started Intent.
 */
package com.module.core.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.core.pay.activity.QjFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ServiceLocator;

/** The pay feedback page; "my money" goes to the red packet page through the red packet service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjFeedbackActivityTest {

    @Test
    public void theMoneyChoiceOpensTheRedPacketPage() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // Reset before the tap, since no QjServerStandIn is created here to do it, and again at
        // the end so the next test starts clear.
        QjServerStandIn.forgetLastTap();
        QjFeedbackActivity page = Robolectric.buildActivity(QjFeedbackActivity.class).setup().get();
        page.findViewById(R.id.feedback_money).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // Compared as a string, so the check holds without this test referring to the red packet
        // activity class.
        assertEquals("com.module.redpacket.activity.QjRedPacketActivity", next.getComponent().getClassName());
        QjServerStandIn.forgetLastTap();
    }
}
