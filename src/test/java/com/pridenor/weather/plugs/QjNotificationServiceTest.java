/*
 * Builds QjNotificationService with Robolectric, calls onStartCommand and onBind directly to check
 * the sticky start and the LocalBinder, then destroys it.
 */
package com.pridenor.weather.plugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The notification-bar service, started and bound as the manifest declares it, stays alive (sticky). */
@RunWith(RobolectricTestRunner.class)
public class QjNotificationServiceTest {

    @Test
    public void startsStickyAndBindsItsBinder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjNotificationService.class);
        // create() runs onCreate only; the start and bind are called by hand below.
        ServiceController<QjNotificationService> controller = Robolectric.buildService(QjNotificationService.class, intent).create();
        // Flags 0 and start id 1 stand for the first plain start.
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(intent, 0, 1));
        IBinder binder = controller.get().onBind(intent);
        assertTrue(binder instanceof QjNotificationService.LocalBinder);
        // Destroying runs the service's teardown, so the test also checks that it ends without
        // error.
        controller.destroy();
    }
}
