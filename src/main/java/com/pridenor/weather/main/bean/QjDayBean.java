/*
 * Wraps one D45WeatherX entry as a list item; it stores the entry as given and always reports view
 * type 0.
 */
package com.pridenor.weather.main.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

public class QjDayBean extends CommItemBean{

    public D45WeatherX weatherX;

    public QjDayBean(D45WeatherX weatherX) {
        this.weatherX = weatherX;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
