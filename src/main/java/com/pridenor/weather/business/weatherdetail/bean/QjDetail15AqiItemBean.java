package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjDetail15AqiItemBean extends CommItemBean {

    public boolean isToday = false;
    public String desc;
    public double value;
    public String adSource;
    /** Today's live weather (its air quality), read when the card shows today. */
    public com.pridenor.weather.entitys.QjRealTimeWeatherBean realtimeBean;
    public String areaCode = "";

    @Override
    public int getViewType() {
        return 3;
    }
}
