/*
 * Holds the 72-hour forecast item for one area: the two-day summary, a 24-hour list and a longer
 * hourly list of the same entry type, and the focused hour; getViewType reports type 3.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.main.bean.QjHourFocusBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

/**
 * <p>
 * 描述：1. 72小时天气item数据
 */
public class QjHours72ItemBean extends CommItemBean {

    /**
     * 两天天气
     */
    public ArrayList<D45WeatherX> day2List;

    /**
     * 24小时天气data
     */
    public ArrayList<QjHours72Bean.HoursEntity> hour24Data;

    /**
     * Uses the same HoursEntity type as hour24Data but holds the longer hourly span.
     */
    public ArrayList<QjHours72Bean.HoursEntity> hour72Data;

    /**
     * 24小时天气详情焦点
     */
    public QjHourFocusBean hourFocus;

    public String areaCode;

    @Override
    public int getViewType() {
        return 3;
    }
}
