/*
 * Event payload whose currentId picks the contrast holder's page: 0 for realtime, anything else
 * for comparison.
 */
package com.module.voicenew.event;

/**
 * 切换预测比较界面
 */
public class QjChangeContrastViewEvent {

    public int currentId;

    public QjChangeContrastViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
