/*
 * Describes one forecast point along a QjForecastBean track, with coordinates, power, pressure and
 * speed as strings, three int[] radius arrays, an intensity held as a String and a time in
 * seconds. It mirrors QjHistoryBean, but it returns strong as stored text instead of mapping an
 * int to a label, and it has no move direction or move speed. Only getTime changes its value on
 * the way out.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjPointBean implements Serializable {

    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 功率
     */
    private String power;
    /**
     * 气压
     */
    private String pressure;
    /**
     * Each radius array is stored and returned by reference, so the bean and its caller share the
     * same array.
     */
    private int[] radius10;
    private int[] radius12;
    private int[] radius7;
    /**
     * 风速
     */
    private String speed;
    /**
     * 强度
     */
    private String strong;
    /**
     * 时间戳（秒）
     */
    private long time;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPower() {
        return power;
    }

    public String getPressure() {
        return pressure;
    }

    public int[] getRadius10() {
        return radius10;
    }

    public int[] getRadius12() {
        return radius12;
    }

    public int[] getRadius7() {
        return radius7;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStrong() {
        return strong;
    }

    /**
     * 需要*1000
     * @return
     */
    public long getTime() {
        // Seconds times 1000, e.g. 3600 becomes 3600000; setTime must be given seconds, not this
        // result.
        return time*1000;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setRadius10(int[] radius10) {
        this.radius10 = radius10;
    }

    public void setRadius12(int[] radius12) {
        this.radius12 = radius12;
    }

    public void setRadius7(int[] radius7) {
        this.radius7 = radius7;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStrong(String strong) {
        this.strong = strong;
    }

    /**
     * 需要*1000得到的才是时间戳
     * @param time
     */
    public void setTime(long time) {
        this.time = time;
    }

}
