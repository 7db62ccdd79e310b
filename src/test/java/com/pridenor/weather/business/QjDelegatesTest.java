/*
 * One test looks up `WeatherAnimCallbackService` through `ServiceLocator` and checks the
 * implementation class. It checks that a skycon drawable is returned. It then checks that the
 * animation resource path equals `PathProvider`'s path and that the resource counts as ready only
 * once that folder exists.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.functions.weatheranim.service.WeatherAnimCallbackService;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.delegate.QjWeatherAnimCallbackServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import unnamed.PathProvider;
import unnamed.PreferenceManager;
import unnamed.ServiceLocator;

/** The weather animation callback that other modules reach through the service registry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjDelegatesTest {
    @Test
    public void animCallbackIsFoundAndNeedsItsDownloadedFolder() {
        Application app = RuntimeEnvironment.getApplication();
        QjMainApp.appContext = app;
        ServiceLocator.init(app);
        WeatherAnimCallbackService service = ServiceLocator.getInstance().getService(WeatherAnimCallbackService.class);
        // The service itself is the failure message, so the test shows what was found if the class
        // is wrong.
        assertTrue(String.valueOf(service), service instanceof QjWeatherAnimCallbackServiceImpl);
        assertNotNull(service.getSkyconDrawable(app, "", false));

        PreferenceManager.instance.remove(""); // the cloud-animation switch (hidden key ""): an earlier test may leave it off
        String path = service.getAnimResourcePath();
        // The path must come from the same place as `PathProvider.instance.getPath()`.
        assertEquals(PathProvider.instance.getPath(), path);
        // The folder does not exist yet, so the resource is not ready.
        assertFalse(service.isAnimResourceReady());
        // `mkdirs` returns true only if it created the folder, so this also shows the folder was
        // missing before.
        assertTrue(new File(path).mkdirs());
        // Creating the folder alone is enough to flip the ready check.
        assertTrue(service.isAnimResourceReady());
    }
}
