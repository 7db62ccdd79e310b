/*
 * Mutable event object carrying a temperature, area code, city name, date, publish time and a
 * chart scroll position, all set through setters after construction. Every text field stays null
 * until set, and the scroll position starts at zero. toString lists the five text fields between
 * decoded label fragments.
 */
package com.comm.common_res.entity.event;

import unnamed.StringDecoder;

/**
 * <pre>
 *     desc   : 界面温度变化事件
 * </pre>
 */
public class TsWeatherDetailRefEvent {
    // 温度
    private String temperature;
    // 地区Code
    private String areaCode;
    // 城市
    private String cityName;
    // 日期
    private String date;
    // 发布时间
    private String publish_time;
    // 图表滚动到的位置
    private int scrollPosition;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDate() {
        return date;
    }

    public String getPublish_time() {
        return publish_time;
    }

    /**
     * Returns zero when never set, the Java default for an int field.
     */
    public int getScrollPosition() {
        return scrollPosition;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {

        // scrollPosition is not part of this text, so two events that differ only in scroll
        // position print the same.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + temperature + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cityName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + date + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publish_time + '\'' +
                '}';
    }
}
