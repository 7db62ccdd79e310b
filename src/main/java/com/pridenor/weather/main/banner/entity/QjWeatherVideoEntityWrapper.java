/*
 * Tags one banner entry as a video or an ad, with the type fixed at construction; the adapter
 * reads videoBean for TYPE_VIDEO entries and infoStreamAd for the others.
 */
package com.pridenor.weather.main.banner.entity;

import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import unnamed.InfoStreamAd;

public class QjWeatherVideoEntityWrapper {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AD = 1;
    private final int type;
    public QjWeatherVideoBean videoBean;
    public InfoStreamAd infoStreamAd;

    public QjWeatherVideoEntityWrapper(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
