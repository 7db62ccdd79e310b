/*
 * Holds the data for one 45-day weather item in the home feed: the 45-day and 3-day forecast
 * lists, rain and temperature trend summaries (both typed as D45RainTrend), and the city they
 * belong to.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

/**
 * <p>
 * 描述：
 * 1.45日天气item数据
 */
public class QjDays45ItemBean extends CommItemBean {
    public ArrayList<D45WeatherX> day45List;

    public int rainInfo;
    public String tempMax;
    public String tempMin;

    /**
     * 城市编码
     */
    public String areaCode = null;
    /**
     * 城市名称
     */
    public String cityName = null;

    public ArrayList<D45WeatherX> day3List;
    //45日降雨趋势
    public D45RainTrend day45RainTrend;
    //45日温度趋势
    public D45RainTrend day45TempTrend;

    /**
     * Returns the fixed type 2 that tells this item apart from the other item beans in the feed.
     */
    @Override
    public int getViewType() {
        return 2;
    }
}
