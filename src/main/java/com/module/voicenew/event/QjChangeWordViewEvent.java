/*
 * Event payload whose currentId is the index of the content string the word holder shows.
 */
package com.module.voicenew.event;

/**
 * 切换文字界面
 */
public class QjChangeWordViewEvent {

    public int currentId;

    public QjChangeWordViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
