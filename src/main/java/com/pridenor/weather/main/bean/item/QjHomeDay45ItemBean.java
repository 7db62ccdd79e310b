/*
 * A home list card bean holding two 45-day trends, one for rain and one for temperature, both
 * typed D45RainTrend.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;

/**
 * Home list item: the 45-day rain and temperature trend summary.
 */
public class QjHomeDay45ItemBean extends CommItemBean {

    /**
     * getViewType returns this value, and the home list picks the card's view by it.
     */
    public static final int VIEW_TYPE = 24;

    public D45RainTrend day45RainTrend;
    public D45RainTrend day45TempTrend;

    public D45RainTrend getDay45RainTrend() {
        return day45RainTrend;
    }

    public D45RainTrend getDay45TempTrend() {
        return day45TempTrend;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
