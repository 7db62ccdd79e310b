/*
 * One test checks that the home's navigation helpers start the air quality, typhoon detail and
 * everyday detail pages. `route()` builds a fresh `FragmentActivity` for each call, runs the given
 * opener on it, and returns the next intent that activity started. Each assertion compares only
 * the intent's component class.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.NavigationHelper;

/** The home's routes open the air quality, typhoon and day-detail pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjDetailPagesTest {
    /**
     * Each call builds its own activity, so an intent left over from an earlier route cannot be
     * read here.
     */
    private static Intent route(java.util.function.Consumer<Activity> open) {
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        open.accept(home);
        // This is null if the opener started nothing, and the caller's `getComponent()` then
        // throws.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeRoutesOpenTheDetailPages() {
        assertEquals(QjAirQualityActivity.class.getName(),
                route(home -> NavigationHelper.openAirQuality(home, "101010100", "Beijing")).getComponent().getClassName());
        assertEquals(QjTyphoonDetailActivity.class.getName(),
                route(NavigationHelper::openTyphoonDetail).getComponent().getClassName());
        assertEquals(QjEverydayDetailActivity.class.getName(),
                route(home -> NavigationHelper.openEverydayDetail(home, "101010100", "Beijing", "")).getComponent().getClassName());
    }
}
