/*
 * Overrides getViewType to return its VIEW_TYPE of 7, and has no fields of its own.
 */
package com.pridenor.weather.business.airquality.bean;

/** The news list at the bottom of the air quality page (same card type as the detail pages' news). */
public class QjAirNewsItemBean extends QjCommonAirQualityBean {
    public static final int VIEW_TYPE = 7;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
