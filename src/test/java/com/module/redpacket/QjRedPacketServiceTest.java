/*
 * Checks only the routing: the red packet service found by the registry, asked to open the page
 * from a plain activity, must start QjRedPacketActivity. Robolectric records the start rather than
 * running it, so no server or page lifecycle is involved.
 */
package com.module.redpacket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.service.redpacket.QjRedPacketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServiceLocator;

/** Other modules open the red packet page through the red packet service that the registry finds. */
@RunWith(RobolectricTestRunner.class)
public class QjRedPacketServiceTest {

    @Test
    public void theServiceOpensTheRedPacketPage() {
        // This test runs with the default application rather than BaseApplication, so the registry
        // is started here by hand before the lookup.
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        QjRedPacketService service = ServiceLocator.getInstance().getService(QjRedPacketService.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        service.openRedPacket(from, "home");
        Intent opened = shadowOf(from).getNextStartedActivity();
        // The class name is compared as a string, so the check does not need the activity class
        // itself.
        assertEquals("com.module.redpacket.activity.QjRedPacketActivity", opened.getComponent().getClassName());
    }
}
