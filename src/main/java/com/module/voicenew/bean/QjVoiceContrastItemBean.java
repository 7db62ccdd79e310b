/*
 * Wraps contrast data for the adapter and always reports view type 1, which the adapter builds
 * with QjVoiceContrastHolder.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import unnamed.ContrastData;

/** Page 1 of the voice tab: today against tomorrow. */
public class QjVoiceContrastItemBean extends CommItemBean {
    public ContrastData data;

    public QjVoiceContrastItemBean(ContrastData data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
