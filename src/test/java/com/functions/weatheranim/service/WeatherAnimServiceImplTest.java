/*
 * Exercises WeatherAnimServiceImpl against a real Activity. After init, getAnimView yields the
 * background view with its image and a lottie view whose gyroscope starts enabled. Each non-cached
 * updateBackground then records its skycon and night flag on the service. Finally the gyroscope
 * and visibility switches are checked on those same views, and a second getAnimView call must hand
 * back the very same instance.
 */
package com.functions.weatheranim.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.functions.weatheranim.bean.UpdateBgEntity;
import com.jalriria.weatheranim.view.XtGyroscopeLottieView;
import com.gnweather.fuqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page's weather background: the animation view follows the weather handed to it, a cached update of the same weather changes nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeatherAnimServiceImplTest {

    /**
     * Builds an update for one fixed area code; between calls only the skycon, the night flag and
     * the cache flag vary.
     */
    private static UpdateBgEntity bg(String skycon, boolean night, boolean cache) {
        UpdateBgEntity e = new UpdateBgEntity();
        e.skycon = skycon;
        e.isNight = night;
        e.isCache = cache;
        e.areaCode = "110100";
        return e;
    }

    @Test
    public void backgroundFollowsWeather() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherAnimServiceImpl service = new WeatherAnimServiceImpl();
        service.init(activity);
        View view = service.getAnimView(activity);
        assertNotNull(view.findViewById(R.id.weatheranim_current_bg_iv));
        XtGyroscopeLottieView back = view.findViewById(R.id.weatheranim_current_back_lottieview);
        assertTrue(back.isGyroscopeEnabled());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);

        // Both updates are marked as not cached, so each one is applied and replaces the skycon
        // the service held before.
        service.updateBackground(bg("RAIN", false, false));
        assertEquals("RAIN", service.getCurrentSkycon());
        service.updateBackground(bg("CLEAR_NIGHT", true, false));
        assertEquals("CLEAR_NIGHT", service.getCurrentSkycon());
        assertTrue(service.isCurrentNight());

        service.setGyroscopeEnabled(false);
        assertFalse(back.isGyroscopeEnabled());
        service.setBgVisible(false);
        assertEquals(View.INVISIBLE, view.getVisibility());
        // Identity rather than equality: the service keeps one view and returns it again instead
        // of building a new one.
        assertTrue(service.getAnimView(activity) == view);
    }
}
