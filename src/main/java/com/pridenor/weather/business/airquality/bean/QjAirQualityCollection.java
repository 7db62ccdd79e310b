/*
 * Plain holder of the air quality page's parts: the real-time AQI bean, the hourly item, the day,
 * health advice and position lists, and the city's coordinates. Getters and setters only read and
 * assign, so every field is null until it is set.
 */
package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.entitys.QjHealthAdviceBean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;

import java.util.List;

/** Everything the air quality page shows for one city, from the server or from the cache. */
public class QjAirQualityCollection {
    private QjRealAqiBean realAqiBean;
    private QjHours72ItemBean hours72ItemBean;
    /**
     * Lists are not copied, so later changes by the setter's caller show through the getter.
     */
    private List<QjDayAqiBean> dayAqiBeanList;
    private List<QjHealthAdviceBean> healthAdviceBeanList;
    private List<QjAqiPositionBean> aqiPositionBeanList;
    /**
     * The coordinates stay strings, and nothing here parses or checks them.
     */
    private String aqiCityLatitude;
    private String aqiCityLongitude;

    /**
     * No setter validates anything, so a partly filled collection, such as one without its hourly
     * item, is possible.
     */
    public QjRealAqiBean getRealAqiBean() { return realAqiBean; }
    public void setRealAqiBean(QjRealAqiBean realAqiBean) { this.realAqiBean = realAqiBean; }
    public QjHours72ItemBean getHours72ItemBean() { return hours72ItemBean; }
    public void setHours72ItemBean(QjHours72ItemBean hours72ItemBean) { this.hours72ItemBean = hours72ItemBean; }
    public List<QjDayAqiBean> getDayAqiBeanList() { return dayAqiBeanList; }
    public void setDayAqiBeanList(List<QjDayAqiBean> dayAqiBeanList) { this.dayAqiBeanList = dayAqiBeanList; }
    public List<QjHealthAdviceBean> getHealthAdviceBeanList() { return healthAdviceBeanList; }
    public void setHealthAdviceBeanList(List<QjHealthAdviceBean> list) { this.healthAdviceBeanList = list; }
    public List<QjAqiPositionBean> getAqiPositionBeanList() { return aqiPositionBeanList; }
    public void setAqiPositionBeanList(List<QjAqiPositionBean> list) { this.aqiPositionBeanList = list; }
    public String getAqiCityLatitude() { return aqiCityLatitude; }
    public void setAqiCityLatitude(String aqiCityLatitude) { this.aqiCityLatitude = aqiCityLatitude; }
    public String getAqiCityLongitude() { return aqiCityLongitude; }
    public void setAqiCityLongitude(String aqiCityLongitude) { this.aqiCityLongitude = aqiCityLongitude; }
}
