package com.comm.common_res.entity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A forecast day's AQI counts as given only when the day has an average above zero. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class D45WeatherXTest {

    @Test
    public void aqiIsValidOnlyWhenTheDayHasOne() {
        assertTrue(new Gson().fromJson("{\"date\":1,\"aqi\":{\"avg\":35,\"min\":20,\"max\":50}}", D45WeatherX.class).isAqiValidate());
        assertFalse(new Gson().fromJson("{\"date\":1}", D45WeatherX.class).isAqiValidate());
    }
}
