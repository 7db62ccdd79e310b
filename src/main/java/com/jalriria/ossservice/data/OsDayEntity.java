/*
 * Serializable bean with public fields and matching getters and setters; all strings start empty
 * rather than null.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;
import java.util.List;

/**
 * 播报里一天的天气: 月、日、白天/夜间/全天天气
 */
public class OsDayEntity implements Serializable {
    public String month = "";
    public String day = "";
    /**
     * OsSpeechMonthModel.dayList holds one of these for each day.
     */
    public String skycon = "";
    public String daySkycon = "";
    public String nightSkycon = "";
    public String areaCode = "";

    /**
     * Leaves every field at its empty default.
     */
    public OsDayEntity() {
    }

    /**
     * Sets only the area; the date and weather fields stay empty.
     */
    public OsDayEntity(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
