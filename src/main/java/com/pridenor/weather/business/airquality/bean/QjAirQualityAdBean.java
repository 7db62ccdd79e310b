/*
 * A list item of view type 8 that holds an ad position name and a show flag that starts true.
 */
package com.pridenor.weather.business.airquality.bean;

/** An ad slot between the air quality cards (same card type as the detail pages' ad item). */
public class QjAirQualityAdBean extends QjCommonAirQualityBean {
    public static final int VIEW_TYPE = 8;
    public String adPosition;
    public boolean isShowAd = true;

    public QjAirQualityAdBean(String adPosition) {
        this.adPosition = adPosition;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    /**
     * Reads the public field, so a later change to adPosition is what gets returned.
     */
    @Override
    public String getAdPosition() {
        return adPosition;
    }
}
