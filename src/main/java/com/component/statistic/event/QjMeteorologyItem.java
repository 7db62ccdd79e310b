/*
 * Holds the content label sent in statistics for the chart item; CHART is the only constant.
 */
package com.component.statistic.event;

/**
 * 气象局天气类呈现的内容项
 */
public enum QjMeteorologyItem {
    CHART("chart");

    public final String elementContent;

    QjMeteorologyItem(String elementContent) {
        this.elementContent = elementContent;
    }
}
