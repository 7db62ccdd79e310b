/*
 * Wraps month state for the adapter and always reports view type 2, which the adapter builds with
 * QjVoiceMonthHolder.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import unnamed.SpeechMonthState;

/** Page 2 of the voice tab: the month ahead. */
public class QjVoiceMonthItemBean extends CommItemBean {
    public SpeechMonthState data;

    public QjVoiceMonthItemBean(SpeechMonthState data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
