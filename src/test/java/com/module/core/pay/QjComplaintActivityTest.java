/*
 * Opens QjComplaintActivity under BaseApplication with a QjServerStandIn that answers code 0 with
 * no data. Each test types into the page's fields and taps the submit button. Text that is too
 * short must bring up the page's length hint in its own toast layout. A phone number the page
 * rejects must send nothing to the server's root path, which the test reads from the server's
 * recorded paths.
 */
package com.module.core.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.core.pay.activity.QjComplaintActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppInitializer;

/** The complaint page checks what is sent: too short a text is refused with the page's own message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjComplaintActivityTest {
    private QjServerStandIn server;
    private QjComplaintActivity page;

    @Before
    public void open() throws Exception {
        AppInitializer.getInstance().init(RuntimeEnvironment.getApplication()); // the toasts' context
        // Started before the page is built, so every request the page makes while being created
        // already goes to this server.
        server = new QjServerStandIn().answer(0, null);
        page = Robolectric.buildActivity(QjComplaintActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void aTooShortComplaintIsRefused() {
        ((EditText) page.findViewById(R.id.complain_questtype_et)).setText("bad");
        page.findViewById(R.id.complain_phone_ok).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The toast uses a custom layout, so its text is read from toast_msg; "bad" has 3
        // characters, fewer than the 5 that the message names between the two string resources.
        assertEquals(page.getString(R.string.complain__content_hint_prefix) + 5 + page.getString(R.string.complain__content_hint_suffix),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString());
        assertFalse(server.paths.contains("/"));
    }

    @Test
    public void aPhoneNumberTheCheckRefusesSendsNothing() throws Exception {
        ((EditText) page.findViewById(R.id.complain_questtype_et)).setText("the pay did not arrive");
        ((EditText) page.findViewById(R.id.complain_phone_et)).setText("12");
        page.findViewById(R.id.complain_phone_ok).performClick();
        // The condition never holds, so this just spends 300 ms of real time idling the looper,
        // giving any request time to reach the server before the check.
        QjServerStandIn.await(() -> false, 300);
        assertFalse(server.paths.contains("/")); // the complaint's address (the page's config requests go elsewhere)
    }
}
