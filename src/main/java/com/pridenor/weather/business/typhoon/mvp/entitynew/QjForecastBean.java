/*
 * Holds one forecast track as a source string plus an ordered list of QjPointBean points, all set
 * and read unchanged through plain getters and setters.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;
import java.util.List;

public class QjForecastBean implements Serializable {
    private List<QjPointBean> points;

    private String source;

    public List<QjPointBean> getPoints() {
        return points;
    }

    public String getSource() {
        return source;
    }

    public void setPoints(List<QjPointBean> points) {
        this.points = points;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
