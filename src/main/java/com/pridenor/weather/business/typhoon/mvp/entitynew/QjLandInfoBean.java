/*
 * Holds one predicted landfall entry: display text, place name, boxed Double coordinates, an int
 * intensity level returned as stored, and a time kept in seconds. Only getTime transforms its
 * value, scaling seconds to milliseconds on each read.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjLandInfoBean implements Serializable {

    /**
     * 展示的信息
     */
    private String info;
    /**
     * 预测位置
     */
    private String landaddress;
    /**
     * 纬度
     */
    private Double latitude;
    /**
     * 经度
     */
    private Double longitude;
    /**
     * 预测等级
     */
    private int strong;
    /**
     * 时间戳（秒）
     */
    private long time;

    public String getInfo() {
        return info;
    }

    public String getLandaddress() {
        return landaddress;
    }

    /**
     * Latitude and longitude are boxed Double and stay null until set, so callers that unbox them
     * must allow for null.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getStrong() {
        return strong;
    }

    /**
     * 需要*1000
     * @return
     */
    public long getTime() {
        // Returns milliseconds, e.g. a stored 60 gives 60000, while setTime expects seconds.
        return time*1000;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLandaddress(String landaddress) {
        this.landaddress = landaddress;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setStrong(int strong) {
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
