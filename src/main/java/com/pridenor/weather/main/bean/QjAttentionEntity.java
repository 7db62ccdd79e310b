/*
 * Holds one followed city's weather for a day: area code, date, low and high temperature, sky
 * text, sunrise and sunset. The fields are public and mirrored by getters, and Serializable lets
 * the object be put into a Bundle or Intent.
 */
package com.pridenor.weather.main.bean;

import java.io.Serializable;

/**
 * Today's weather of one followed city, as the weather server lists them for the followed cities
 * (see QjWeatherHomePresenter: it copies these onto the city entries).
 */
public class QjAttentionEntity implements Serializable {

    public String areaCode;
    public String date;
    public int temperMin;
    public int temperMax;
    public String skyConValue;
    public String sunrise;
    public String sunset;

    public String getAreaCode() {
        return areaCode;
    }

    public String getDate() {
        return date;
    }

    public int getTemperMin() {
        return temperMin;
    }

    public int getTemperMax() {
        return temperMax;
    }

    public String getSkyConValue() {
        return skyConValue;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
