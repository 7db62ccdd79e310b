/*
 * Holds the 45-day trend plus 15-day list item: the forecast list, the 15-day and 45-day rain and
 * temperature trends, and the city name. Its three has* methods test only the 15-day trends, and
 * getViewType reports 68.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.List;

/**
 * <p>
 * 描述：1. 45天趋势+15天列表 Item数据
 */
public class QjVideo45DayItemBean extends CommItemBean {


    /**
     * 45日列表
     */
    public List<D45WeatherX> day45List;
    /**
     * 15日降雨趋势
     */
    public D45RainTrend day15RainTrend;
    /**
     * 15日温度趋势
     */
    public D45RainTrend day15TempTrend;

    /**
     * 45日降雨趋势
     */
    public D45RainTrend day45RainTrend;
    /**
     * 45日温度趋势
     */
    public D45RainTrend day45TempTrend;
    /**
     * 城市名称
     */
    public String cityName;

    /**
     * True only when the 15-day rain trend exists and its day list is non-null and non-empty; the
     * 45-day rain trend is not consulted.
     */
    public boolean hasRainDays() {
        return day15RainTrend != null && day15RainTrend.getDayInfos() != null && day15RainTrend.getDayInfos()
                .size() > 0;
    }

    /**
     * A null trend or zero heat days gives false; hasTempDown below applies the same rule to cool
     * days, so a count must be positive to count.
     */
    public boolean hasTempUp() {
        return day15TempTrend != null && day15TempTrend.getHeatDays() > 0;
    }

    public boolean hasTempDown() {
        return day15TempTrend != null && day15TempTrend.getCoolDays() > 0;
    }

    @Override
    public int getViewType() {
        return 68;
    }
}
