/*
 * Holds a list of weather videos and an area code for the video banner item; isChina classifies
 * the area by the prefix of its code, and getViewType reports 41.
 */
package com.pridenor.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import java.util.List;

import unnamed.StringDecoder;

/**
 * <p>
 * 描述：1. 天气直播视频播报ItemBean
 */
    public class QjWeatherVideoBannerItemBean extends CommItemBean {

    private List<QjWeatherVideoBean> weatherVideoLists;
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public List<QjWeatherVideoBean> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    /**
     * A null or empty area code returns true; any other code returns true unless it starts with
     * the decoded prefix.
     */
    public boolean isChina() {
        if (TextUtils.isEmpty(areaCode)) {
            return true;
        }
        return !areaCode.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * The value set here is the only input isChina reads, so changing it changes isChina's answer.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setWeatherVideoLists(List<QjWeatherVideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }

    @Override
    public int getViewType() {
        return 41;
    }
}
