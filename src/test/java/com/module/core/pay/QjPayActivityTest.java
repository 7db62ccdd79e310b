/*
 * Checks QjPayActivity against a set answer from QjServerStandIn. Before each test the app's
 * services are registered, the answer is fixed, and only then is the page built and fully set up,
 * so its first request gets that answer. The tests read the commodity's prices and the first
 * request path, tap the pay row while nobody is signed in, and tap close. The server is closed
 * after every test, so the next test starts with a new one.
 */
package com.module.core.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.core.pay.activity.QjPayActivity;
import com.module.core.user.activity.QjLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ServiceLocator;

/** The ranking pay page lists its commodity's prices from the pay server; paying needs a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjPayActivityTest {
    private QjServerStandIn server;
    private QjPayActivity page;

    @Before
    public void open() throws Exception {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // The answer holds one commodity with two prices, and the second is marked default. It has
        // to be set before the page is built, because the request goes out during setup.
        server = new QjServerStandIn().answer(0, "[{\"id\":3,\"commodityName\":\"map\",\"commodityPriceList\":"
                + "[{\"id\":\"9\",\"price\":\"6\"},{\"id\":\"10\",\"price\":\"12\",\"isDefault\":1}]}]");
        page = Robolectric.buildActivity(QjPayActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void thePricesOfTheCommodityShow() throws Exception {
        RecyclerView prices = page.findViewById(R.id.pay_commodity_recyclerview);
        // The list fills asynchronously, so await polls the item count for up to 5000 ms. It
        // expects one row per price: 2.
        assertTrue(QjServerStandIn.await(() -> prices.getAdapter().getItemCount() == 2, 5000));
        assertEquals("/commodity/list", server.paths.get(0));
    }

    @Test
    public void payingSignedOutOpensTheSignInPage() throws Exception {
        // No user bean is set anywhere in this class, so this tap runs the signed-out path.
        page.findViewById(R.id.pay_wxpay_rlyt).performClick();
        assertEquals(QjLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingEndsThePage() {
        page.findViewById(R.id.pay_close).performClick();
        assertTrue(page.isFinishing());
    }
}
