/*
 * Wraps one city's ranking data as an air quality row. getViewType returns 2, which QjRankAdapter
 * maps to a QjAqiHolder; the current-city flag is fixed at construction, while the city entity can
 * be swapped later.
 */
package com.module.weatherlist.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjAqiBean extends CommItemBean {

    private QjCityEntity cityEntity;
    private boolean isCurrentCity;


    public QjAqiBean(QjCityEntity cityEntity, boolean isCurrentCity) {
        this.cityEntity = cityEntity;
        this.isCurrentCity = isCurrentCity;
    }

    @Override
    public int getViewType() {
        return 2;
    }


    public QjCityEntity getCityEntity() {
        return cityEntity;
    }

    public boolean isCurrentCity() {
        return isCurrentCity;
    }

    public void setCityEntity(QjCityEntity cityEntity) {
        this.cityEntity = cityEntity;
    }
}
