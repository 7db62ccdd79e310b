/*
 * Carries what the top home weather item shows for one city: warnings, 24-hour and two-day
 * forecasts, live conditions, the index summary, typhoon data and flags for staleness and network
 * origin. hasAlert reports whether either typhoon data or warnings are present.
 */
package com.pridenor.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.WeatherDescBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.bean.QjHourFocusBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

import unnamed.AppConfig;

/**
 * <p>
 * 描述：1. 首页天气item数据
 */
public class QjHomeItemBean extends CommItemBean {
    /**
     * 预警小类
     */
    public ArrayList<QjWarnWeatherPushEntity> warnList;

    /**
     * 24小时天气data
     */
    public ArrayList<QjHours72Bean.HoursEntity> hour24Data;

    /**
     * 两天天气
     */
    public ArrayList<D45WeatherX> day2List;

    /**
     * 实时天气信息
     */
    public QjRealTimeWeatherBean realTime;

    /**
     * 天气指数简介
     */
    public WeatherDescBean weatherDesc;

    /**
     * 城市编码
     */
    public String areaCode;
    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 24小时天气详情焦点
     */
    public QjHourFocusBean hourFocus;

    public WaterEntity waterEntity;


    public String typhoonJson;
    /**
     * 数据是否失效
     */
    public boolean invalidate;

    /**
     * 是否在用户进入应用后网络获取到数据
     */
    public boolean isNetData;


    //预警公告判断
    public boolean hasAlert() {
        // Typhoon data counts as an alert only when AppConfig.isAot() is true; when it is false, a
        // non-empty typhoonJson is ignored and the result depends on warnList alone.
        if (!TextUtils.isEmpty(typhoonJson) && AppConfig.isAot()) {
            return true;
        }
        // A null or empty warnList gives false, so a bean without counted typhoon data and without
        // warnings reports no alert.
        return (warnList != null && warnList.size() > 0);
    }

    /**
     * Fixed view type 1 marks this as the home weather item.
     */
    @Override
    public int getViewType() {
        return 1;
    }
}
