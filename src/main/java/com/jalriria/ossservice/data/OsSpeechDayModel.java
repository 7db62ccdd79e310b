/*
 * Request body for OsSpeechApi.daySpeech: a flat bean with public fields plus getters and setters,
 * filled by the caller and posted as one object. Strings start empty, ints at 0 and booleans
 * false, while alertList alone starts null.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;
import java.util.List;

/**
 * 当天天气播报的内容: 预警、空气、实时天气和温度、风、今明两天天气与温差、降雨变化
 */
public class OsSpeechDayModel implements Serializable {
    public String areaCode = "";
    public String name = "";
    public String desc = "";
    /**
     * Starts null, unlike the strings, and stays null until setAlertList is called or the field is
     * set.
     */
    public List<String> alertList;
    public String aqi = "";
    public String currentSkycon = "";
    /**
     * Temperatures are whole numbers; 0 is both the default and a real reading, so an unset value
     * cannot be told from zero degrees.
     */
    public int currentTemper;
    public String windDirection = "";
    public String windLevel = "";
    public String skycon = "";
    public String daySkycon = "";
    public String nightSkycon = "";
    /**
     * Nothing here derives diffTemper from the other two; whatever the caller sets is sent as is,
     * so for 30 and 22 the caller supplies the 8.
     */
    public int maxTemper;
    public int minTemper;
    public int diffTemper;
    public boolean isToRainEnd;
    public boolean isToday;
    public String nextTime = "";
    public String nextSkycon = "";
    /**
     * The Tmr fields repeat the skycon, day, night and temperature fields for the second day.
     */
    public String skyconTmr = "";
    public String daySkyconTmr = "";
    public String nightSkyconTmr = "";
    public int maxTmrTemper;
    public int minTmrTemper;
    public int diffTmrTemper;
    /**
     * The month model carries the same flag.
     */
    public boolean isLocationCity;

    public OsSpeechDayModel() {
    }

    /**
     * Starts a model for one area; every other field keeps its default.
     */
    public OsSpeechDayModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the stored list, which may be null.
     */
    public List<String> getAlertList() {
        return alertList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the model.
     */
    public void setAlertList(List<String> alertList) {
        this.alertList = alertList;
    }

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getCurrentSkycon() {
        return currentSkycon;
    }

    public void setCurrentSkycon(String currentSkycon) {
        this.currentSkycon = currentSkycon;
    }

    public int getCurrentTemper() {
        return currentTemper;
    }

    public void setCurrentTemper(int currentTemper) {
        this.currentTemper = currentTemper;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }

    public String getSkycon() {
        return skycon;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public String getDaySkycon() {
        return daySkycon;
    }

    public void setDaySkycon(String daySkycon) {
        this.daySkycon = daySkycon;
    }

    public String getNightSkycon() {
        return nightSkycon;
    }

    public void setNightSkycon(String nightSkycon) {
        this.nightSkycon = nightSkycon;
    }

    public int getMaxTemper() {
        return maxTemper;
    }

    public void setMaxTemper(int maxTemper) {
        this.maxTemper = maxTemper;
    }

    public int getMinTemper() {
        return minTemper;
    }

    public void setMinTemper(int minTemper) {
        this.minTemper = minTemper;
    }

    public int getDiffTemper() {
        return diffTemper;
    }

    public void setDiffTemper(int diffTemper) {
        this.diffTemper = diffTemper;
    }

    public boolean isToRainEnd() {
        return isToRainEnd;
    }

    /**
     * The accessors drop the is prefix, so bean introspection sees a property called toRainEnd
     * while the field is isToRainEnd; a tool that reads fields and one that reads accessors see
     * different names.
     */
    public void setToRainEnd(boolean isToRainEnd) {
        this.isToRainEnd = isToRainEnd;
    }

    public boolean isToday() {
        return isToday;
    }

    /**
     * Same naming as setToRainEnd: the property is today, the field isToday.
     */
    public void setToday(boolean isToday) {
        this.isToday = isToday;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public String getNextSkycon() {
        return nextSkycon;
    }

    public void setNextSkycon(String nextSkycon) {
        this.nextSkycon = nextSkycon;
    }

    public String getSkyconTmr() {
        return skyconTmr;
    }

    public void setSkyconTmr(String skyconTmr) {
        this.skyconTmr = skyconTmr;
    }

    public String getDaySkyconTmr() {
        return daySkyconTmr;
    }

    public void setDaySkyconTmr(String daySkyconTmr) {
        this.daySkyconTmr = daySkyconTmr;
    }

    public String getNightSkyconTmr() {
        return nightSkyconTmr;
    }

    public void setNightSkyconTmr(String nightSkyconTmr) {
        this.nightSkyconTmr = nightSkyconTmr;
    }

    public int getMaxTmrTemper() {
        return maxTmrTemper;
    }

    public void setMaxTmrTemper(int maxTmrTemper) {
        this.maxTmrTemper = maxTmrTemper;
    }

    public int getMinTmrTemper() {
        return minTmrTemper;
    }

    public void setMinTmrTemper(int minTmrTemper) {
        this.minTmrTemper = minTmrTemper;
    }

    public int getDiffTmrTemper() {
        return diffTmrTemper;
    }

    public void setDiffTmrTemper(int diffTmrTemper) {
        this.diffTmrTemper = diffTmrTemper;
    }

    public boolean isLocationCity() {
        return isLocationCity;
    }

    /**
     * Same naming again: the property is locationCity, the field isLocationCity.
     */
    public void setLocationCity(boolean isLocationCity) {
        this.isLocationCity = isLocationCity;
    }
}
