/*
 * Holds the live-weather item: city, staleness flag, today and tomorrow forecasts, live
 * conditions, hourly rain trend, warnings and a nested 72-hour item. The has* methods check the
 * lists before their entries are read; getViewType reports 66.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjHourRainTrendBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：1. 天气实况item数据
 */
public class QjVideoTodayItemBean extends CommItemBean {


    /**
     * 城市编码
     */
    public String areaCode;
    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 数据是否失效
     */
    public boolean invalidate;

    /**
     * 两天天气（今天、明天）
     */
    public List<D45WeatherX> day2List;

    /**
     * 实时天气信息
     */
    public QjRealTimeWeatherBean realTime;

    public QjHourRainTrendBean hourRainTrendBean;

    //预警小类
    public ArrayList<QjWarnWeatherPushEntity> warnList;

    public QjHours72ItemBean tsHours72ItemBean;


    /**
     * A null or empty warning list gives false.
     */
    public boolean hasWarnData() {
        return warnList != null && warnList.size() > 0;
    }

    /**
     * Index 0 of day2List is treated as today; a non-null list whose first entry is null still
     * gives false.
     */
    public boolean hasTodayData() {
        return day2List != null && day2List.size() > 0 && day2List.get(0) != null;
    }

    /**
     * Index 1 is tomorrow, so the list needs at least two entries; for example, a one-entry list
     * makes hasTodayData true but hasTomorrowData false.
     */
    public boolean hasTomorrowData() {
        return day2List != null && day2List.size() > 1 && day2List.get(1) != null;
    }

    @Override
    public int getViewType() {
        return 66;
    }
}
