/*
 * A list item of view type 11 that holds a list of QjDayAqiBean, null until it is assigned.
 */
package com.pridenor.weather.business.airquality.bean;

import java.util.List;

/** The 15-day AQI trend card. */
public class QjAirQuality15DaysAqiBean extends QjCommonAirQualityBean {
    public static final int VIEW_TYPE = 11;
    public List<QjDayAqiBean> dayAqiBeanList;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
