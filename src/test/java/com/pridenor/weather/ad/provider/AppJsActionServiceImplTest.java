/*
 * Tests of the JS action service that web pages call, looked up through `ServiceLocator` by its
 * `OsAppJsActionService` interface. `setUp` sets `QjMainApp.appContext` and initialises the
 * locator before every test, and the looked-up service is kept in a field. The tests check the app
 * info JSON, the signed-out login and coin answers, the start of the ranking share page, and a
 * routed page start with its parameters. The last test first points ARouter's static context at
 * this test's application.
 */
package com.pridenor.weather.ad.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.common.webviewservice.OsAppJsActionService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.rank.QjRankingShareActivity;
import com.service.user.bean.QjUserCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ServiceLocator;

/** The web pages' JS actions reach the app's JS action service through its route. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppJsActionServiceImplTest {
    /**
     * The service is looked up again in `setUp` before each test.
     */
    private OsAppJsActionService service;

    @Before
    public void setUp() {
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        service = ServiceLocator.getInstance().getService(OsAppJsActionService.class);
    }

    /** Its init looks the web page service up under a hidden path (ARouter's own lookup stops there; the locator's does not). */
    @Test
    public void pageAsksForTheAppInfo() {
        assertTrue(service instanceof AppJsActionServiceImpl);
        // The argument passed is null, and the result is parsed as a JSON object string.
        JsonObject info = JsonParser.parseString(service.getAppInfo(null)).getAsJsonObject();
        assertEquals("android", info.get("os").getAsString());
    }

    @Test
    public void signedOutUserHasNoLoginAndNotEnoughCoins() {
        QjUserCenter.getInstance().setLogout(); // the signed-in user of an earlier test is kept in a static
        // For a signed-out user the login state string contains a quoted "0".
        assertTrue(service.getLoginState().contains("\"0\""));
        // Only the first entry of the returned object is read, and it must be "0" when the user
        // has no coins.
        assertEquals("0", service.checkCoinEnough("10").entrySet().iterator().next().getValue().getAsString());
    }

    @Test
    public void pageOpensTheRankingShare() {
        // The call takes no context, so the started intent is read from the application's shadow
        // and not from an activity's.
        service.startRankingShare("");
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QjRankingShareActivity.class.getName(), share.getComponent().getClassName());
    }

    @Test
    public void pageOpensARouteWithItsParameters() throws Exception {
        // ARouter keeps the application of its first init (an earlier test's): it starts pages from this test's one
        java.lang.reflect.Field app = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        app.setAccessible(true);
        // `mContext` is static, so `set` takes a null target.
        app.set(null, RuntimeEnvironment.getApplication());
        // The last argument is a JSON list of key/value pairs. The assertions below show that each
        // pair ends up as a string extra on the started intent.
        service.startActivity(null, "/feedbackPay/user", "p", "[{\"key\":\"from\",\"value\":\"web\"}]");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.module.core.pay.activity.QjFeedbackActivity", opened.getComponent().getClassName());
        assertEquals("web", opened.getStringExtra("from"));
    }
}
