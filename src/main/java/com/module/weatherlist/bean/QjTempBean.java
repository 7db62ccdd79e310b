/*
 * Wraps one city as a temperature row. getViewType returns 1, which QjRankAdapter maps to a
 * QjTempHolder. Besides the city, it carries two flags fixed at construction: one for highlighting
 * the maximum and one marking the current city.
 */
package com.module.weatherlist.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjTempBean extends CommItemBean {

    private QjCityEntity cityEntity;
    private boolean isHighLightMax;
    private boolean isCurrentCity;


    public QjTempBean(QjCityEntity cityEntity, boolean isHighLightMax, boolean isCurrentCity) {
        this.cityEntity = cityEntity;
        this.isHighLightMax = isHighLightMax;
        this.isCurrentCity = isCurrentCity;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public QjCityEntity getCityEntity() {
        return cityEntity;
    }

    public boolean isCurrentCity() {
        return isCurrentCity;
    }

    public boolean isHighLightMax() {
        return isHighLightMax;
    }

    public void setCityEntity(QjCityEntity cityEntity) {
        this.cityEntity = cityEntity;
    }

}
