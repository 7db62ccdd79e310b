/*
 * Carries the two text fields that describe a storm name, its country or region and its meaning,
 * stored and returned unchanged through getters and setters.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjNameInfoBean implements Serializable{

    /**
     * 国家地区
     */
    private String country_region;
    /**
     * 名字释义
     */
    private String meaning;

    public String getCountry_region() {
        return country_region;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setCountry_region(String country_region) {
        this.country_region = country_region;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

}
