/*
 * Carries a list of word entities for the adapter and always reports view type 3, which the
 * adapter builds with QjVoiceWordHolder. The list is stored as given and may be null.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

/** Page 3 of the voice tab: the day's words. */
public class QjVoiceWordItemBean extends CommItemBean {
    private List<QjVoiceWordEntity> data;

    public QjVoiceWordItemBean(List<QjVoiceWordEntity> data) {
        this.data = data;
    }

    public List<QjVoiceWordEntity> getData() {
        return data;
    }

    public void setData(List<QjVoiceWordEntity> data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
