/*
 * Holds one health advice entry as four strings that the setters fill and the air quality page
 * reads back. Being Serializable, it can travel inside QjWeatherCombinationBean's list.
 */
package com.pridenor.weather.entitys;

import java.io.Serializable;

/** One health advice of the air quality page (air conditioner, morning exercise, allergy ...): kind, name, texts. */
public class QjHealthAdviceBean implements Serializable {
    /**
     * No field has a default value, so each one stays null until it is set.
     */
    private String type;
    private String name;
    private String brief;
    private String details;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
