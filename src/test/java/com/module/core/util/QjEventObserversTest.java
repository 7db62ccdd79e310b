/*
 * Checks that QjLoginEventObserver and QjPayEventObserver deliver one matching EventBus event to
 * their listener and then stop. Events are posted on the default bus, and the main looper is idled
 * before counting, because delivery only happens once the looper runs.
 */
package com.module.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.PayEventListener;

/** A page that asks for sign-in or payment hears its own result once, then stops listening. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjEventObserversTest {
    @Before
    public void emptyBus() {
        // Observers registered by earlier tests would stay on the shared default bus and add to
        // these counts.
        com.module.core.QjServerStandIn.forgetSubscribers();
    }

    @Test
    public void theSignInResultReachesTheAskingPageOnce() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<QjLoginEvent> heard = new ArrayList<>();
        // The tag "pay" matches the tag of the events posted below.
        new QjLoginEventObserver(page, heard::add, "pay");

        EventBus.getDefault().post(new QjLoginEvent("u1", "", "pay", true));
        // Delivery waits on the main looper, so without idling the list would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).flag);

        EventBus.getDefault().post(new QjLoginEvent("u2", "", "pay", true));
        shadowOf(Looper.getMainLooper()).idle();
        // A second matching event is not added, so the observer stopped listening after the first
        // one.
        assertEquals(1, heard.size());
    }

    @Test
    public void onlyThePaymentOfTheAskingRequestReachesThePage() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<QjPayEvent> heard = new ArrayList<>();
        new QjPayEventObserver(page, new PayEventListener() {
            @Override
            public void onPayEvent(QjPayEvent event) {
                heard.add(event);
            }
        }, 4);

        EventBus.getDefault().post(new QjPayEvent(false, "pay", 5, "n1"));
        shadowOf(Looper.getMainLooper()).idle();
        // The observer asked for request 4, so an event for request 5 never reaches the listener.
        assertEquals(0, heard.size());

        new QjPayEventObserver(page, new PayEventListener() {
            @Override
            public void onPayEvent(QjPayEvent event) {
                heard.add(event);
            }
        }, 4);
        EventBus.getDefault().post(new QjPayEvent(false, "pay", 4, "n2"));
        shadowOf(Looper.getMainLooper()).idle();
        // A count of exactly one means only one of the two observers added this event. The first,
        // which saw the request 5 event, no longer delivers.
        assertEquals(1, heard.size());
        assertEquals("n2", heard.get(0).getOrderNo());
    }
}
