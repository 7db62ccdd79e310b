/*
 * Carries one share outcome; isSuccess is fixed at construction.
 */
package com.functions.share.event;

/**
 * 分享结束的通知: 是否分享成功
 */
public class QjShareEvent {
    public final boolean isSuccess;

    public QjShareEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
