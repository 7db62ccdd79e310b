/*
 * A home list card bean that carries the 45-day forecast as a list of D45WeatherX days.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

import java.util.List;

/**
 * Home list item: the 45-day forecast list (its view comes from the forty-five days service).
 */
public class QjHomeDay45ItemBeanNew extends CommItemBean {

    /**
     * The home list's type for this card, kept apart from the trend card's 24.
     */
    public static final int VIEW_TYPE = 25;

    public List<D45WeatherX> day45List;

    public List<D45WeatherX> getDay45List() {
        return day45List;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
