/*
 * Event payload whose currentId picks the month holder's page: 0 for monthWater, anything else for
 * monthTemp.
 */
package com.module.voicenew.event;

/**
 * 切换月度界面
 */
public class QjChangeMonthViewEvent {

    public int currentId;

    public QjChangeMonthViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
