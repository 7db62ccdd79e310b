/*
 * Card bean holding the health advice list; getViewType always gives 10, the type the page adapter
 * picks this card's holder by, and the list stays null until filled.
 */
package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.entitys.QjHealthAdviceBean;

import java.util.List;

/** The health advice card of the air quality page. */
public class QjAirQualityHealthBean extends QjCommonAirQualityBean {
    public static final int VIEW_TYPE = 10;
    public List<QjHealthAdviceBean> healthAdviceBeanList;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
