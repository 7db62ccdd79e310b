package com.pridenor.main.service;

import static org.junit.Assert.assertTrue;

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
}
