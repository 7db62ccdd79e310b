/*
 * Holds the server's combined answer in six parts: current AQI, health advice, hourly entries,
 * daily AQI, station positions and alerts. The class has getters only, so nothing in it fills or
 * changes a field, and a part that was never filled reads as null. Java serialization of the bean
 * needs every object it holds to be serializable too, and the nested position bean and the alert
 * entity are.
 */
package com.pridenor.weather.entitys;

import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.io.Serializable;
import java.util.List;

/** The weather server's combined answer for the air quality and alert pages of a city. */
public class QjWeatherCombinationBean implements Serializable {
    private QjRealAqiBean realAqiBean;
    private List<QjHealthAdviceBean> healthAdvice;
    private List<QjHours72Bean.HoursEntity> seventyTwoHours;
    private List<QjDayAqiBean> dayAqiBeanList;
    private AqiPositionParentBean aqiPosition;
    private List<QjWarnWeatherPushEntity> alert;

    /** The monitoring stations near the city, with the city's own position. */
    public static class AqiPositionParentBean implements Serializable {
        /**
         * Kept as strings, as received; nothing here converts or checks them.
         */
        private String lat;
        private String lon;
        private List<QjAqiPositionBean> list;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through it change this bean;
         * the other list getters work the same way.
         */
        public List<QjAqiPositionBean> getList() {
            return list;
        }
    }

    public QjRealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public List<QjHealthAdviceBean> getHealthAdvice() {
        return healthAdvice;
    }

    public List<QjHours72Bean.HoursEntity> getSeventyTwoHours() {
        return seventyTwoHours;
    }

    public List<QjDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public AqiPositionParentBean getAqiPosition() {
        return aqiPosition;
    }

    public List<QjWarnWeatherPushEntity> getAlert() {
        return alert;
    }
}
