/*
 * Day weather card item (view type 1) pairing the day forecast with live weather, a today flag and
 * a publish time.
 */
package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

public class QjDetail15WeatherItemBean extends CommItemBean {

    public D45WeatherX dayEntity;
    public QjRealTimeWeatherBean realtimeBean;
    public boolean isToday = false;
    public String adSource;
    public String publishTime = "";

    @Override
    public int getViewType() {
        return 1;
    }

}
