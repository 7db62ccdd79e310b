/*
 * Request body for OsSpeechApi.monthSpeech: a flat bean with public fields and accessors. It
 * carries a list of OsDayEntity for the weather of each day, plus separate fields for the warming
 * point, the cooling point and the day of the largest spread. Strings start empty, ints at 0,
 * booleans false, and dayList null.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;
import java.util.List;

/**
 * 15 天天气播报的内容: 天数、每天天气、升温降温的日期和温度、温差最大的一天
 */
public class OsSpeechMonthModel implements Serializable {
    public String areaCode = "";
    public String name = "";
    public String desc = "";
    /**
     * dayNum is text, and nothing here ties it to the size of dayList; the caller sets both.
     */
    public String dayNum = "";
    public List<OsDayEntity> dayList;
    /**
     * Each warming or cooling point comes as a time plus separate month and day strings, and the
     * caller sets all three independently.
     */
    public String heatUpTime = "";
    public String heatUpMonth = "";
    public String heatUpDay = "";
    /**
     * maxTemper sits with the heat-up fields and minTemper with the heat-down fields, one
     * temperature for each point.
     */
    public int maxTemper;
    public String heatDownTime = "";
    public String heatDownMonth = "";
    public String heatDownDay = "";
    public int minTemper;
    public String diffMonth = "";
    public String diffDay = "";
    /**
     * As in the day model, 0 is both the default and a valid spread.
     */
    public int diffTemper;
    public boolean isLocationCity;

    public OsSpeechMonthModel() {
    }

    public OsSpeechMonthModel(String areaCode) {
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

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    /**
     * Returns null when no list was set.
     */
    public List<OsDayEntity> getDayList() {
        return dayList;
    }

    /**
     * Keeps the caller's list without copying, so later edits to that list change what is sent.
     */
    public void setDayList(List<OsDayEntity> dayList) {
        this.dayList = dayList;
    }

    public String getHeatUpTime() {
        return heatUpTime;
    }

    public void setHeatUpTime(String heatUpTime) {
        this.heatUpTime = heatUpTime;
    }

    public String getHeatUpMonth() {
        return heatUpMonth;
    }

    public void setHeatUpMonth(String heatUpMonth) {
        this.heatUpMonth = heatUpMonth;
    }

    public String getHeatUpDay() {
        return heatUpDay;
    }

    public void setHeatUpDay(String heatUpDay) {
        this.heatUpDay = heatUpDay;
    }

    public int getMaxTemper() {
        return maxTemper;
    }

    public void setMaxTemper(int maxTemper) {
        this.maxTemper = maxTemper;
    }

    public String getHeatDownTime() {
        return heatDownTime;
    }

    public void setHeatDownTime(String heatDownTime) {
        this.heatDownTime = heatDownTime;
    }

    public String getHeatDownMonth() {
        return heatDownMonth;
    }

    public void setHeatDownMonth(String heatDownMonth) {
        this.heatDownMonth = heatDownMonth;
    }

    public String getHeatDownDay() {
        return heatDownDay;
    }

    public void setHeatDownDay(String heatDownDay) {
        this.heatDownDay = heatDownDay;
    }

    public int getMinTemper() {
        return minTemper;
    }

    public void setMinTemper(int minTemper) {
        this.minTemper = minTemper;
    }

    public String getDiffMonth() {
        return diffMonth;
    }

    public void setDiffMonth(String diffMonth) {
        this.diffMonth = diffMonth;
    }

    public String getDiffDay() {
        return diffDay;
    }

    public void setDiffDay(String diffDay) {
        this.diffDay = diffDay;
    }

    public int getDiffTemper() {
        return diffTemper;
    }

    public void setDiffTemper(int diffTemper) {
        this.diffTemper = diffTemper;
    }

    public boolean isLocationCity() {
        return isLocationCity;
    }

    /**
     * The property is locationCity while the field is isLocationCity, as with the day model.
     */
    public void setLocationCity(boolean isLocationCity) {
        this.isLocationCity = isLocationCity;
    }
}
