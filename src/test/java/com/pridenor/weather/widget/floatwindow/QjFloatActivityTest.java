/*
 * Checks that the overlay-permission activity reports the system's answer through its static
 * callback and then finishes. Each test first sets the callback. It then builds and sets up the
 * activity, which starts a request for a result, and sets what Robolectric's settings shadow
 * reports for drawing overlays. Finally it delivers an OK result for that request, and the word
 * left in the list shows which callback method ran.
 */
package com.pridenor.weather.widget.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import unnamed.OverlayPermissionCallback;

/**
 * The floating window's permission screen asks the system for the overlay permission and reports the answer to
 * its callback, then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class QjFloatActivityTest {

    /**
     * Collects what the callback heard. JUnit makes a fresh instance per test, so each test reads
     * its own single entry at index 0.
     */
    private final List<String> answers = new ArrayList<>();

    private void askWith(boolean granted) {
        QjFloatActivity.callback = new OverlayPermissionCallback() {
            @Override
            public void onSuccess() {
                answers.add("granted");
            }

            @Override
            public void onFail() {
                answers.add("refused");
            }
        };
        // The callback is assigned before the activity is built because setup runs it through
        // resume, and the pending request is read right after.
        QjFloatActivity activity = Robolectric.buildActivity(QjFloatActivity.class).setup().get();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Both tests deliver RESULT_OK, so the granted or refused outcome differs only by what
        // canDrawOverlays reports here.
        ShadowSettings.setCanDrawOverlays(granted);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reportsGrantedPermission() {
        askWith(true);
        assertEquals("granted", answers.get(0));
    }

    @Test
    public void reportsRefusedPermission() {
        askWith(false);
        assertEquals("refused", answers.get(0));
    }
}
