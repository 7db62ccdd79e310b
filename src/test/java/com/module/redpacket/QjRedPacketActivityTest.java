/*
 * Tests of the red packet page, opened through QjRedPacketService. open() initialises the locator,
 * asks the service to open the page from a plain activity, builds the page from the started intent
 * and returns the page's binding. Each test sets the server's answer before open(), because the
 * page requests its data as soon as it is created. The tests then poll the binding's views: the
 * balance and the exchange dialog, the no-data layout on failure, and the shop countdown over
 * simulated time.
 */
package com.module.redpacket;

import static com.module.core.QjServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gnweather.fuqi.R;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.redpacket.activity.QjRedPacketActivity;
import com.module.redpacket.databinding.QjActivityRedpacketBinding;
import com.service.redpacket.QjRedPacketService;
import com.service.redpacket.bean.RedPacketPojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.ServiceLocator;

/** The red packet page, opened through its service, shows the user's packet from the red packet server; an exchange under the minimum offers the paid way. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjRedPacketActivityTest {

    /**
     * The locator is initialised on every call, since each test opens the page again with its own
     * server.
     */
    private static QjActivityRedpacketBinding open() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjRedPacketService.class).openRedPacket(from, "home");
        return Robolectric.buildActivity(QjRedPacketActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get().getBinding();
    }

    @Test
    public void theServersPacketShowsTheBalance() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn()
                .answer(0, "{\"currentMoney\":12.5,\"configId\":1,\"exchangeMin\":20,\"paidExchangeMin\":5,\"receiveInfo\":[]}")) {
            QjActivityRedpacketBinding page = open();
            assertTrue(await(() -> page.content.getVisibility() == View.VISIBLE, 5000));
            // The balance is shown as the server's number, 12.5 giving "12.5".
            assertEquals("12.5", page.count.getText().toString());
            assertTrue(server.paths.contains("/redpacket/info"));
            // exchanging under the unpaid minimum offers the paid way: the dialog shows both minimums
            QjServerStandIn.forgetLastTap();
            page.exchange.performClick();
            // The tap must have opened a dialog, and that dialog is read here; it shows the unpaid
            // minimum 20 and the paid minimum 5 from the answer.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("20", ((TextView) dialog.findViewById(R.id.unpaidMulti)).getText().toString());
            assertEquals("5", ((TextView) dialog.findViewById(R.id.paidMulti)).getText().toString());
        }
    }

    @Test
    public void aFailedRequestShowsTheNoDataView() throws Exception {
        // Status 500 with no body: the request fails and the no-data layout must show.
        try (QjServerStandIn server = new QjServerStandIn().answer(500, null)) {
            QjActivityRedpacketBinding page = open();
            assertTrue(await(() -> page.noDataLayout.getVisibility() == View.VISIBLE, 5000));
        }
    }

    /** A shopping member's packet shows the shop with a countdown to midnight that goes on ticking past its first 100 seconds. */
    @Test
    public void theShopsCountdownKeepsTicking() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answer(0, "{\"maps\":{\"status\":true}}")) {
            QjActivityRedpacketBinding page = open();
            assertTrue(await(() -> page.noDataLayout.getVisibility() == View.VISIBLE || page.content.getVisibility() == View.VISIBLE, 5000));
            QjRedPacketActivity activity = (QjRedPacketActivity) page.getRoot().getContext();
            // A packet with paidFlag 1 is bound directly through the page's helper, which brings
            // up the shop section and its countdown.
            activity.helper.bindRedPacketInfo(new Gson().fromJson("{\"configId\":1,\"paidFlag\":1}", RedPacketPojo.class));
            assertTrue(await(() -> page.clShopping.getVisibility() == View.VISIBLE && page.tvCountDown.getText().length() > 0, 5000));
            // Simulated time moves 101 seconds, past the first 100. The text is then cleared, and
            // it must be written again within 2 more seconds, which shows the countdown is still
            // ticking.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
            page.tvCountDown.setText("");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(page.tvCountDown.getText().length() > 0);
        }
    }
}
