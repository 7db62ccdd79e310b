/*
 * Initialises the service locator and the push delegate, delivers a client-id event to
 * DemoIntentService as a started service, and checks that the delegate then reports that id. It
 * then sets tags through the delegate and reads them back from the PushManager singleton.
 */
package com.component.getui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.service.getui.GetuiSeverDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceLocator;

/** Push: the client id the push stand-in hands to DemoIntentService is what the push provider gives out; city tags reach the SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DemoIntentServiceTest {

    @Test
    public void clientIdFromThePushServiceIsKeptAndTagsAreSet() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        GetuiSeverDelegate push = ServiceLocator.getInstance().getService(GetuiSeverDelegate.class);
        // The delegate is initialised before the event arrives, and the id the service receives is
        // read back from this same instance.
        push.initGetui(RuntimeEnvironment.getApplication());

        Intent event = new Intent(RuntimeEnvironment.getApplication(), DemoIntentService.class)
                .putExtra(GTIntentService.EXTRA_ACTION, GTIntentService.ACTION_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_MESSAGE, "cid-42");
        // Robolectric runs onStartCommand on the test thread, so getCid can be checked right
        // after.
        Robolectric.buildService(DemoIntentService.class, event).create().startCommand(0, 1);
        assertEquals("cid-42", push.getCid());

        // Two area codes become two tags in list order, so index 1 holds 110000.
        push.setTag(new ArrayList<>(List.of("330100", "110000")), "sn");
        assertEquals(2, PushManager.getInstance().getTags().length);
        assertEquals("110000", PushManager.getInstance().getTags()[1].getName());
        // A null list is expected to clear the tags rather than leave the previous two.
        push.setTag(null, "sn");
        assertEquals(0, PushManager.getInstance().getTags().length);
    }
}
