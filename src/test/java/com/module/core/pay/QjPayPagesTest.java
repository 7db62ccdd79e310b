/*
 * Tests of the pay pages, opened through the QjUserService that ServiceLocator returns. setUp
 * initialises the locator, clears the subscribers that QjServerStandIn keeps, starts a fresh
 * server and a FragmentActivity host. tearDown closes that server. Each test calls a service
 * method on the host, then opened() takes the intent the host started, checks that it names the
 * expected page and builds that page from it. The tests then use await to poll server.paths or the
 * page's lists until the asynchronous loads arrive.
 */
package com.module.core.pay;

import static com.module.core.QjServerStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.core.pay.activity.Qj29PayFailActivity;
import com.module.core.pay.activity.Qj29PaySuccessActivity;
import com.module.core.pay.activity.QjPay19ActivityOld;
import com.module.core.pay.activity.QjPay9Activity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.service.user.QjUserService;
import com.service.user.bean.QjUserBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppConfig;
import unnamed.ServiceLocator;

/** The pay pages open through the user service found in the registry and load from the pay server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjPayPagesTest {
    /**
     * A new server is made for each test and closed in tearDown, so answers set in one test never
     * reach another.
     */
    private QjServerStandIn server;
    private FragmentActivity host;
    private QjUserService service;

    @Before
    public void setUp() throws Exception {
        // The locator must be initialised with the application before getService at the end of
        // setUp can find QjUserService.
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // Subscribers kept from earlier tests are cleared before the new server starts.
        QjServerStandIn.forgetSubscribers();
        server = new QjServerStandIn();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        service = ServiceLocator.getInstance().getService(QjUserService.class);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls take successive
     * pages. If the service started nothing, the intent is null and the test fails with an
     * exception.
     */
    private <T extends Activity> T opened(Class<T> page) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void thePayCentreAsksForCouponsThenGoodsWhoseTypesAreHiddenStrings() throws Exception {
        // Whatever the pay centre requests gets this answer: one commodity of type "x" with a
        // single price.
        server.answer(0, "[{\"commodityType\":\"x\",\"commodityPriceList\":[{\"id\":\"9\",\"price\":\"6\"}]}]");
        service.openPayCenterWithType(host, 1);
        QjPayCenterActivity page = opened(QjPayCenterActivity.class);
        // The commodities request is awaited first; at that point the coupons request must already
        // be the first path recorded.
        assertTrue(await(() -> server.paths.contains("/pay/commodities"), 5000));
        assertEquals("/pay/coupons", server.paths.get(0));
        // The condition is never true, so this only lets 300 ms pass for any late list update to
        // land before the count is checked.
        await(() -> false, 300);
        RecyclerView prices = page.findViewById(R.id.paycenter_price_recyclerview);
        // Although the commodity carries a price, the price list stays empty and the page stays
        // open.
        assertEquals(0, prices.getAdapter().getItemCount());
        assertFalse(page.isFinishing());
    }

    @Test
    public void withoutCouponsThePayCentreCloses() throws Exception {
        // Status 500 with no body makes the coupons request fail, and the page must then finish on
        // its own.
        server.answer(500, null);
        service.openPayCenterWithType(host, 1);
        QjPayCenterActivity page = opened(QjPayCenterActivity.class);
        assertTrue(await(page::isFinishing, 5000));
    }

    @Test
    public void thePay9And19PagesShowTheServersCommodity() throws Exception {
        // One commodity with one default price. The answer stays set, so the pay 9 page and the
        // pay 19 page both receive it.
        server.answer(0, "[{\"id\":3,\"commodityDetail\":\"<b>rights</b>\",\"commodityPriceList\":[{\"id\":\"9\",\"price\":\"9\",\"isDefault\":1}]}]");
        service.openPay9(host);
        RecyclerView nine = opened(QjPay9Activity.class).findViewById(R.id.pay_nineteen_recyclerview);
        // At least two rows must appear for this single commodity, so the check is >= 2 rather
        // than an exact count.
        assertTrue(await(() -> nine.getAdapter().getItemCount() >= 2, 5000));
        service.openPay19(host, "test");
        RecyclerView nineteen = opened(QjPay19ActivityOld.class).findViewById(R.id.pay_nineteen_recyclerview);
        assertTrue(await(() -> nineteen.getAdapter().getItemCount() >= 2, 5000));
    }

    @Test
    public void aCommodityWithoutPricesStillShowsThePay9And19Pages() throws Exception {
        // A null price list for the 9 page; at 186 an empty list replaces it before the 19 page
        // opens, so each page meets one of the two cases.
        server.answer(0, "[{\"id\":3,\"commodityDetail\":\"<b>rights</b>\",\"commodityPriceList\":null}]");
        service.openPay9(host);
        RecyclerView nine = opened(QjPay9Activity.class).findViewById(R.id.pay_nineteen_recyclerview);
        assertTrue(await(() -> nine.getAdapter().getItemCount() >= 2, 5000));
        server.answer(0, "[{\"id\":3,\"commodityDetail\":\"<b>rights</b>\",\"commodityPriceList\":[]}]");
        service.openPay19(host, "test");
        RecyclerView nineteen = opened(QjPay19ActivityOld.class).findViewById(R.id.pay_nineteen_recyclerview);
        assertTrue(await(() -> nineteen.getAdapter().getItemCount() >= 2, 5000));
    }

    @Test
    public void reloadingThe19PageKeepsOnePriceGridSpacing() throws Exception {
        server.answer(0, "[{\"id\":3,\"commodityDetail\":\"<b>rights</b>\",\"commodityPriceList\":[{\"id\":\"9\",\"price\":\"19\"}]}]");
        service.openPay19(host, "test");
        QjPay19ActivityOld page = opened(QjPay19ActivityOld.class);
        RecyclerView list = page.findViewById(R.id.pay_nineteen_recyclerview);
        assertTrue(await(() -> list.getAdapter().getItemCount() >= 2, 5000));
        // The request count is saved so that the reload's new request can be told apart from the
        // first load's.
        int requests = server.paths.size();
        page.requestData();
        assertTrue(await(() -> server.paths.size() > requests, 5000));
        // After the reload request arrives, 300 ms more pass so the reload's layout work completes
        // before the decorations are counted.
        await(() -> false, 300);
        RecyclerView prices = page.findViewById(R.id.paycoupon_recyclerview);
        // The price grid must still have exactly one item decoration, so reloading does not add a
        // second spacing.
        assertEquals(1, prices.getItemDecorationCount());
    }

    @Test
    public void anUnpaidEndShowsTheFailurePageAndOnlyAPaidEndTheSuccessPage() {
        QjPriceBean price = new QjPriceBean();
        price.price = "29";
        // An unpaid event with price "29" must start the failure page; opened() checks the target
        // class and that the page is not finishing.
        service.showPayResult(host, new QjPayEvent(false, "", 0, ""), price, new QjPayExtraBean());
        assertFalse(opened(Qj29PayFailActivity.class).isFinishing());
        // Only the event built with true and "1" must start the success page.
        service.showPayResult(host, new QjPayEvent(true, "", 0, "1"), price, new QjPayExtraBean());
        assertFalse(opened(Qj29PaySuccessActivity.class).isFinishing());
    }

    /** A signed-in user pays on the 19 page: the order is made, the pay channel (not in this build) ends unpaid. */
    @Test
    public void payingOnThe19PageEndsUnpaidAndOpensTheFailurePage() throws Exception {
        // The config is updated before the 19 page opens so that the page reads it on creation.
        AppConfig.update("{\"b\":{\"aosw\":1,\"aosa\":1}}");
        QjUserBean user = new QjUserBean();
        user.id = "u1";
        user.token = "t1";
        // The user is signed in both in QjUserCenter and, by token, in UserStore, so both places
        // that hold the sign-in agree.
        QjUserCenter.getInstance().setUserBean(user);
        unnamed.UserStore.putString(unnamed.UserStore.keyToken, user.token);
        try {
            server.answer(0, "[{\"id\":3,\"commodityDetail\":\"<b>rights</b>\",\"commodityPriceList\":[{\"id\":\"9\",\"commodityInfoId\":\"3\",\"price\":\"19\"}]}]");
            service.openPay19(host, "test");
            QjPay19ActivityOld page = opened(QjPay19ActivityOld.class);
            RecyclerView list = page.findViewById(R.id.pay_nineteen_recyclerview);
            assertTrue(await(() -> list.getAdapter().getItemCount() >= 2, 5000));
            // The commodity answer is replaced here, after the list has loaded, so the order
            // request gets a code 200 reply.
            server.answer(0, "{\"code\":200,\"msg\":\"order\"}");
            page.onClickWechat();
            // peekNextStartedActivity leaves the intent in place. The recorded server paths are
            // the failure message, which shows what was requested when no failure page appears.
            assertTrue(server.paths.toString(), await(() -> {
                Intent next = shadowOf(page).peekNextStartedActivity();
                return next != null && Qj29PayFailActivity.class.getName().equals(next.getComponent().getClassName());
            }, 5000));
            assertTrue(server.paths.contains("/pay/order"));
        } finally {
            // Logging out in finally keeps the signed-in user from reaching later tests, even when
            // an assertion fails.
            QjUserCenter.getInstance().setLogout();
        }
    }
}
