/*
 * Base of the air quality cards; its public flag, inherited by every card, is false until set.
 */
package com.pridenor.weather.business.airquality.bean;

import com.comm.common_res.entity.CommItemBean;

/** A card of the air quality page; every card knows whether the city has an air quality value. */
public class QjCommonAirQualityBean extends CommItemBean {
    public boolean mHaveQualityValue;
}
