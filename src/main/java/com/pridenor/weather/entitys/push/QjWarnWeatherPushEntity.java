/*
 * Carries one alert as public string fields plus a boolean, which can be read through the fields
 * or through the getters. Only areaCode has a setter; every other field is written directly, so
 * any code holding the object can change it.
 */
package com.pridenor.weather.entitys.push;

import java.io.Serializable;

/**
 * A weather alert of a city (the weather server's alertInfo entries, also pushed): shown on the home card and the
 * alert detail page.
 */
public class QjWarnWeatherPushEntity implements Serializable {

    /**
     * Fixed so that serialized alerts stay readable after compatible changes to the class;
     * changing it makes older serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;

    public String id;
    public String areaCode;
    public String countyName;
    public String type;
    public String level;
    public String title;
    public String description;
    public String source;
    public String publishDate;
    public String alertIconUrl;
    public String iconSlicesUrlV1;
    public String iconSlicesUrlV2;
    /**
     * Has no getter and is false unless set.
     */
    public boolean overdue;

    public String getId() {
        return id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getAlertIconUrl() {
        return alertIconUrl;
    }

    public String getIconSlicesUrlV1() {
        return iconSlicesUrlV1;
    }

    public String getIconSlicesUrlV2() {
        return iconSlicesUrlV2;
    }
}
