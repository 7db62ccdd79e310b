/*
 * Calls CommodityPurchase's static methods directly, with a server opened for each test. Fetching
 * a commodity list must deliver only the first entry of the server's list and must request the
 * /pay/commodity path. Paying with no signed-in user must still call back, with null, and must
 * send no request at all.
 */
package com.module.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.module.core.QjServerStandIn;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CommodityPurchase;
import unnamed.ResultCallback;

/** The red packet page's commodity: the server's first offer of the type; paying needs a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommodityPurchaseTest {

    @Test
    public void theFirstCommodityOfTheServersListArrives() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn()) {
            // The list holds two commodities with ids 7 and 8, so receiving id 7 shows that the
            // first one is chosen.
            server.answer(0, "[{\"id\":7,\"commodityName\":\"a\"},{\"id\":8}]");
            AtomicReference<QjCommodityBean> got = new AtomicReference<>();
            CommodityPurchase.fetchCommodityList("29", "1", new ResultCallback() {
                @Override
                public void onResult(QjCommodityBean commodityBean) {
                    got.set(commodityBean);
                }
            });
            // The callback runs on the request's return, so the test polls until a bean has been
            // set.
            assertTrue(QjServerStandIn.await(() -> got.get() != null, 5000));
            assertEquals(7, got.get().id);
            assertEquals("/pay/commodity", server.paths.get(0));
        }
    }

    @Test
    public void payingWithoutASignedInUserAnswersNothingAndAsksNoServer() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn()) {
            AtomicBoolean answered = new AtomicBoolean();
            AtomicReference<QjPayResultBean> result = new AtomicReference<>();
            // A bare QjCommodityBean and no user. The callback must still run, and it sets
            // answered so the wait can end.
            CommodityPurchase.payCommodity(new QjCommodityBean(), bean -> {
                result.set(bean);
                answered.set(true);
            });
            // The flag is polled instead of the result, because the expected result is null and so
            // cannot signal that the answer arrived.
            assertTrue(QjServerStandIn.await(answered::get, 5000));
            assertNull(result.get());
            // No recorded path shows that the user check stops the payment before any request is
            // sent.
            assertTrue(server.paths.isEmpty());
        }
    }
}
