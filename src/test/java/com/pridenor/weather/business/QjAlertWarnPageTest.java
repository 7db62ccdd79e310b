/*
 * Tests of the alert detail page. `open()` builds a plain home activity, calls
 * `QjAlertWarnDetailActivity.launch` with index 0, and builds the detail activity from the intent
 * that launch produced, so the alerts travel in real intent extras. `alerts()` makes one gale/blue
 * entity per id, all in the same area. The tests check that the pager has one page per alert and
 * that reloading with no alerts marks the shown ones overdue.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/** The alerts page opened from the home card shows one page per alert of the city. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjAlertWarnPageTest {
    private static QjAlertWarnDetailActivity open(ArrayList<QjWarnWeatherPushEntity> alerts) {
        Application app = RuntimeEnvironment.getApplication();
        QjMainApp.appContext = app;
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 0 selects the first alert, and the area code matches the one every entity carries.
        QjAlertWarnDetailActivity.launch(home, 0, alerts, "101010100");
        Intent started = shadowOf(home).getNextStartedActivity();
        // Building from `started` means the page gets its alerts only from the extras written by
        // `launch`.
        return Robolectric.buildActivity(QjAlertWarnDetailActivity.class, started).setup().get();
    }

    private static ArrayList<QjWarnWeatherPushEntity> alerts(String... ids) {
        ArrayList<QjWarnWeatherPushEntity> list = new ArrayList<>();
        for (String id : ids) {
            QjWarnWeatherPushEntity e = new QjWarnWeatherPushEntity();
            // Only `id`, `title` and `description` change with the id; the type, level and area
            // are the same for every alert.
            e.id = id;
            e.areaCode = "101010100";
            e.type = "gale";
            e.level = "blue";
            e.title = "alert " + id;
            e.description = "text " + id;
            list.add(e);
        }
        return list;
    }

    @Test
    public void eachAlertOfTheCityHasItsPage() {
        QjAlertWarnDetailActivity page = open(alerts("a", "b"));
        // Two ids give two pages, so the adapter count must equal the list size.
        assertEquals(2, page.alertWarnDetailPager.getAdapter().getCount());
    }

    @Test
    public void reloadWithoutAlertsMarksTheShownOnesExpired() {
        ArrayList<QjWarnWeatherPushEntity> shown = alerts("a");
        QjAlertWarnDetailActivity page = open(shown);
        // An empty collection is passed in after the page already shows one alert.
        page.setAlertWarnCollection(Collections.emptyList());
        // The check reads `overdue` on the test's own entity object, so it passes only if the page
        // flagged that same object.
        assertTrue(shown.get(0).overdue);
    }
}
