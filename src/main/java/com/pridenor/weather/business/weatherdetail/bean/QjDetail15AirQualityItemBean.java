/*
 * Air-quality card item (view type 13) holding the day forecast, live weather for today, and a
 * separate advice text for other days.
 */
package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

public class QjDetail15AirQualityItemBean extends CommItemBean {
    public D45WeatherX dayEntity;
    public QjRealTimeWeatherBean realtimeBean;
    //非当天的空气质量建议
    public String noTodayAqiDes;
    public boolean isToday = false;
    public String publishTime = "";
    public String adSource;

    @Override
    public int getViewType() {
        return 13;
    }
}
