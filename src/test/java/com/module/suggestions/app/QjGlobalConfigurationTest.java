/*
 * Starts nothing itself. Robolectric creates BaseApplication for the test, and the test reads back
 * what that start left behind. It collects the class names of the module configurations stored in
 * the app component's extras under AppConfigModule's prefixed key, and requires three of them. It
 * then reads the registry's private context field to check that it holds this application.
 */
package com.module.suggestions.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfigModule;
import unnamed.PrefixedCache;
import unnamed.ServiceLocator;

/** At the app's start the module configurations named in the manifest are loaded and their lifecycles run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjGlobalConfigurationTest {

    @Test
    public void theModulesLifecyclesRunAtStart() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        List<String> names = new ArrayList<>();
        // The entry under AppConfigModule's key, built by PrefixedCache, is read as a list, and
        // only each object's class name is kept.
        for (Object m : (List<?>) app.getAppComponent().extras().get(PrefixedCache.buildKey(AppConfigModule.class.getName()))) {
            names.add(m.getClass().getName());
        }
        // The list of names is the failure message, so a missing module shows which ones did load.
        assertTrue(names.toString(), names.contains(QjGlobalConfiguration.class.getName()));
        assertTrue(names.contains(com.module.core.user.app.QjGlobalConfiguration.class.getName()));
        assertTrue(names.contains(com.module.shopping.app.QjGlobalConfiguration.class.getName()));
        // this module's lifecycle (DefaultAppLifecycle) started the service registry on this application
        Field context = ServiceLocator.class.getDeclaredField("context");
        context.setAccessible(true);
        // assertSame requires this very application instance, not just an equal context.
        assertSame(app, context.get(ServiceLocator.getInstance()));
    }
}
