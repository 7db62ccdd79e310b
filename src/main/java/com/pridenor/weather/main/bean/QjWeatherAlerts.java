/*
 * Gives the weather answer's alert list a Java field that subclasses inherit.
 */
package com.pridenor.weather.main.bean;

import com.google.gson.annotations.SerializedName;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;

/**
 * The weather answer's alerts, declared in Java as the pages expect: the Kotlin pages read the list both as
 * ArrayList of alerts and of nullable alerts (a Java field's platform type serves both).
 */
public abstract class QjWeatherAlerts {
    /**
     * Gson fills this from the JSON key alert; a missing key leaves it null.
     */
    @SerializedName("alert")
    public ArrayList<QjWarnWeatherPushEntity> alertInfo;
}
