/*
 * List item that bundles one city's weather data (day list, real-time data, warnings and rain
 * trend) and offers checks to run before reading it. Index 0 of day2List counts as today and index
 * 1 as tomorrow. Each check guards a null list and a list too short, and the day checks also guard
 * a null entry.
 */
package com.pridenor.main.modules.desktoptools.voice.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.HourRainTrendBean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

public class QjVideoTodayItemBean extends CommItemBean {

    public String cityName;
    public String areaCode;
    public List<D45WeatherX> day2List;
    public RealTimeWeatherBean realTime;
    public ArrayList<WarnWeatherPushEntity> warnList;
    public HourRainTrendBean hourRainTrendBean;

    public boolean invalidate;

    public boolean hasTodayData() {
        return day2List != null && day2List.size() > 0 && day2List.get(0) != null;
    }

    public boolean hasTomorrowData() {
        return day2List != null && day2List.size() > 1 && day2List.get(1) != null;
    }

    public boolean hasWarnData() {
        return warnList != null && warnList.size() > 0;
    }

    @Override
    public int getViewType() {
        return 66;
    }
}
