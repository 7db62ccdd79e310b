/*
 * Holds a list of daily forecast entries. The list starts empty, so a bean created without data
 * returns an empty list from getDays.
 */
package com.comm.common_res.entity.weather;

import com.comm.common_res.entity.D45WeatherX;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 16 天预报: 每天一条
 */
public class Days16Bean implements Serializable {
    public List<D45WeatherX> days = new ArrayList<>();

    public List<D45WeatherX> getDays() {
        return days;
    }
}
