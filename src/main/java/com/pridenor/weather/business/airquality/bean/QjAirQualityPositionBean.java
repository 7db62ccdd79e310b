/*
 * Card bean for the station map: getViewType always gives 12, and the station list and city
 * coordinates carry exactly what QjAqiMapActivity.launch takes, with the coordinates kept as text.
 */
package com.pridenor.weather.business.airquality.bean;

import java.util.List;

/** The stations card: the monitoring stations around the city and the city's own coordinates for the map. */
public class QjAirQualityPositionBean extends QjCommonAirQualityBean {
    public static final int VIEW_TYPE = 12;
    public List<QjAqiPositionBean> mAqiPositionBeanList;
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    public boolean isSameArea;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
