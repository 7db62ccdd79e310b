/*
 * Wraps ServerStandIn for the tests in this tree. The constructor binds it to a free port, resets
 * the click guard's static time, and points RetrofitManager at the server's url. The answer
 * overrides only narrow the return type, so chained setup keeps this class. The static helpers
 * clear the guard, drop the default event bus and pump the main looper while waiting. close resets
 * the guard again before closing the server.
 */
package com.module.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.ServerStandIn;
import unnamed.RetrofitManager;

/**
 * The servers' stand-in (stubs/server) as the tests start it: on a free port, with the app pointed at it through
 * RetrofitManager's setting, and ClickGuard's last tap forgotten at the start and at the end.
 */
public final class QjServerStandIn extends ServerStandIn {
    public QjServerStandIn() throws IOException {
        // Port 0 asks for any free port, so url() is known only after this call, which is why the
        // base URL is set afterwards.
        super(0);
        forgetLastTap();
        RetrofitManager.getInstance().setBaseUrl(url());
    }

    @Override
    public QjServerStandIn answer(int code, String dataJson) {
        super.answer(code, dataJson);
        return this;
    }

    @Override
    public QjServerStandIn answerRaw(String json) {
        super.answerRaw(json);
        return this;
    }

    /**
     * Forgets the last accepted tap of unnamed.ClickGuard: its static time outlives a test while Robolectric's clock
     * starts again, so a tap of one test could block the next test's taps.
     */
    public static void forgetLastTap() {
        try {
            java.lang.reflect.Field f = unnamed.ClickGuard.class.getDeclaredField("lastClick");
            f.setAccessible(true);
            // Twice the minimum interval before zero, so even a tap at clock time zero comes two
            // full intervals after it.
            f.setLong(null, -unnamed.ClickGuard.MIN_INTERVAL_MS * 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts with an empty org.simple event bus: pages of earlier tests stay subscribed to it and hear this test's events. */
    public static void forgetSubscribers() {
        try {
            java.lang.reflect.Field f = org.simple.eventbus.EventBus.class.getDeclaredField("sDefault");
            f.setAccessible(true);
            // Clears the static default instance; subscribers registered on the old bus are left
            // behind with it.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's calls end on other threads). */
    public static boolean await(BooleanSupplier done, long millis) throws InterruptedException {
        // Uses a wall-clock deadline rather than Robolectric's clock, because work on other
        // threads needs real time to pass.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked right after each idle, so a result posted to the main thread is seen without
            // a further sleep; returns false when millis run out.
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Override
    public void close() {
        // Reset before closing so that a tap made in this test cannot block the next test's first
        // tap.
        forgetLastTap();
        super.close();
    }
}
