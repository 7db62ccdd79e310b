/*
 * Two small rules of the air quality code are tested. In `RealAqiStore`, a city with nothing
 * stored counts as expired and reads back as an empty string, and after `putRealAqi` it is fresh
 * and returns the exact stored text. `QjDayAqiBean.getMMDD` reformats a year-month-day date as
 * month/day and returns an empty string for text it cannot parse.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RealAqiStore;

/** A city's last AQI answer is used while fresh; a trend day is labelled month/day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjAirQualityRulesTest {
    @Test
    public void cachedAqiIsFreshOnlyOnceStored() {
        // Before any put, the area reads as expired and its cached value as "", not null.
        assertTrue(RealAqiStore.isRealAqiExpired("101010100"));
        assertEquals("", RealAqiStore.getCachedRealAqi("101010100"));
        RealAqiStore.putRealAqi("101010100", "{\"airAqi\":42}");
        assertFalse(RealAqiStore.isRealAqiExpired("101010100"));
        assertEquals("{\"airAqi\":42}", RealAqiStore.getCachedRealAqi("101010100"));
    }

    @Test
    public void trendDayIsLabelledMonthDay() {
        QjDayAqiBean day = new QjDayAqiBean();
        day.setDate("2026-12-14");
        // The year is dropped and the month and day are joined with a slash.
        assertEquals("12/14", day.getMMDD());
        day.setDate("not a date");
        // Unparsable input gives an empty label instead of an exception.
        assertEquals("", day.getMMDD());
    }
}
