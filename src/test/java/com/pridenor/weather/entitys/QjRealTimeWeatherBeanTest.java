package com.pridenor.weather.entitys;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.WeatherCache;

/**
 * The live weather kept in the weather store comes back whole. (WeatherCache.save/getBean's keys are hidden strings,
 * so the bean and its time stamp share one key here: the test keeps the bean under a plain key of the same store.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjRealTimeWeatherBeanTest {

    @Test
    public void sunriseAndSunsetComeBackFromTheStore() {
        QjRealTimeWeatherBean bean = new Gson().fromJson(
                "{\"areaCode\":\"101010100\",\"temp\":21,\"sunrise\":\"1765667520000\",\"sunset\":\"1765704000000\"}", QjRealTimeWeatherBean.class);
        WeatherCache.getStore().encode("101010100", bean);
        QjRealTimeWeatherBean kept = WeatherCache.getStore().decodeParcelable("101010100", QjRealTimeWeatherBean.class);
        assertEquals("1765667520000", kept.getAstro().sunriseDate);
        assertEquals("1765704000000", kept.getAstro().sunsetDate);
    }
}
