/*
 * A home list card bean with no data of its own; only its view type, 23, marks the weather list
 * card.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

/**
 * Home list item: the weather list card (its view comes from the weather list service).
 */
public class QjHomeWeatherListBean extends CommItemBean {

    public static final int VIEW_TYPE = 23;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
