/*
 * Calls ShoppingHelper.start on a fresh activity with a callback that records every result, drains
 * the main looper and expects exactly one false. ServiceLocator is initialised first, since the
 * plain Application in @Config runs none of the app's start-up.
 */
package com.pridenor.weather.helper.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdPopupCallback;
import unnamed.ServiceLocator;
import unnamed.ShoppingHelper;

/** The home dialog queue's shopping popup: when the ad layer has no ad, it reports "not shown" (the task is dropped). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShoppingPopupTest {

    @Test
    public void noAdReportsNotShown() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        ShoppingHelper.start(activity, new AdPopupCallback() {
            @Override
            public void onResult(boolean success) {
                results.add(success);
            }
        });
        // The result may be posted rather than delivered at once, so the looper is drained before
        // counting; exactly one entry also shows the callback fired only once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(false, results.get(0));
    }
}
