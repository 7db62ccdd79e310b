package com.pridenor.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pridenor.main.delegate.QjWeatherMainDelegateImpl;
import com.pridenor.main.main.activity.QjMainActivity;
import com.service.main.WeatherMainService;
import com.jalriria.ossservice.service.OssCallbackServer;
import com.service.upgrade.service.OsUpgradeCallbackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ServiceLocator;

/** The shell's providers that other modules call are found through the app's service registry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until the app class is in the build
public class QjShellProvidersTest {

    @Test
    public void callbackProvidersAreFoundByTheirInterface() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        assertTrue(ServiceLocator.getInstance().getService(OssCallbackServer.class) instanceof QjOssCallbackServerImpl);
        assertTrue(ServiceLocator.getInstance().getService(OsUpgradeCallbackService.class) instanceof QjUpgradeCallbackServiceImpl);
    }

    /** The weather-main service other modules call: it opens the main page and keeps the city they name. */
    @Test
    public void weatherMainServiceOpensMainPageAndKeepsCity() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        WeatherMainService main = ServiceLocator.getInstance().getService(WeatherMainService.class);
        assertTrue(main instanceof QjWeatherMainDelegateImpl);
        Intent intent = main.buildMainIntent(RuntimeEnvironment.getApplication());
        assertEquals(QjMainActivity.class.getName(), intent.getComponent().getClassName());
        main.saveLastCity("101010100");
        assertEquals("101010100", main.getCurrentAreaCode());
    }
}
