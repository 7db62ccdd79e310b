/*
 * Card bean wrapping one QjRealAqiBean; getViewType always gives 9, and realtimeBean stays null
 * until set.
 */
package com.pridenor.weather.business.airquality.bean;

/** The top card: the AQI now with its level and pollutants. */
public class QjAirQualityRealTimeBean extends QjCommonAirQualityBean {
    public static final int VIEW_TYPE = 9;
    public QjRealAqiBean realtimeBean;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
