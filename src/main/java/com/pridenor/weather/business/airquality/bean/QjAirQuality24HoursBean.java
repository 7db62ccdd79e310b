/*
 * A list item of view type 14 that holds a QjHours72ItemBean and a long AQI value; both are public
 * and unset until assigned, and the long starts at 0.
 */
package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.main.bean.item.QjHours72ItemBean;

/** The 24-hour AQI chart card: the hours, and the AQI now that the first hour shows. */
public class QjAirQuality24HoursBean extends QjCommonAirQualityBean {
    public static final int VIEW_TYPE = 14;
    public QjHours72ItemBean mHours72ItemBean;
    public long mCurrentAirQuality;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
