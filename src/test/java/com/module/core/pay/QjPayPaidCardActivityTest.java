/*
 * Opens QjPayPaidCardActivity the way the router does: the route path is resolved to its
 * destination, and the page is built from an intent to that class. Each test sets the server's
 * answer before opening, then checks the first request path and whether the page stays or
 * finishes, both when the card loads and when the request fails. The back press is checked only
 * after the card has loaded.
 */
package com.module.core.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.core.pay.activity.QjPayPaidCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ServiceLocator;

/** The paid-card pay page (route /payPaidCard/user) shows the pay server's card, and leaves without one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjPayPaidCardActivityTest {
    /** One card, its data as the pay server sends it (a JSON text in the data field). */
    private static final String CARD = "{\"code\":0,\"data\":\"[{\\\"id\\\":3,\\\"commodityName\\\":\\\"card\\\","
            + "\\\"commodityPriceList\\\":[{\\\"id\\\":\\\"9\\\",\\\"price\\\":\\\"19.9\\\"}]}]\"}";
    private QjServerStandIn server;

    @Before
    public void setUp() throws Exception {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        server = new QjServerStandIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * LogisticsCenter.completion fills in the postcard's destination from the route table. If the
     * route were not mapped to this activity, building the intent would fail here.
     */
    private QjPayPaidCardActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Postcard route = ServiceLocator.getInstance().build("/payPaidCard/user");
        LogisticsCenter.completion(route);
        return Robolectric.buildActivity(QjPayPaidCardActivity.class, new Intent(from, route.getDestination())).setup().get();
    }

    @Test
    public void theCardFromThePayServerKeepsThePageOpen() throws Exception {
        server.answerRaw(CARD);
        QjPayPaidCardActivity page = open();
        assertTrue(QjServerStandIn.await(() -> !server.paths.isEmpty(), 5000));
        // Once the first request is seen, a never-true condition makes await wait a further 500
        // ms, so the card answer is handled before the page is checked.
        QjServerStandIn.await(() -> false, 500);
        assertEquals("/pay/commodity", server.paths.get(0));
        assertFalse(page.isFinishing());
    }

    @Test
    public void noCardClosesThePage() throws Exception {
        server.answer(500, null);
        QjPayPaidCardActivity page = open();
        assertTrue(QjServerStandIn.await(page::isFinishing, 5000));
    }

    @Test
    public void leavingWithoutARetainPopupClosesThePage() throws Exception {
        server.answerRaw(CARD);
        QjPayPaidCardActivity page = open();
        QjServerStandIn.await(() -> false, 500);
        assertFalse(page.isFinishing());
        // The card has loaded and the page is still open at this point, so finishing can only come
        // from the back press.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
