/*
 * Holds one weather video and an area code for the video item; isChina classifies the area by the
 * prefix of its code, and getViewType reports 4.
 */
package com.pridenor.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import unnamed.StringDecoder;

/**
 * <p>
 * 描述：1. 天气直播视频ItemBean
 */
    public class QjWeatherVideoItemBean extends CommItemBean {

    private QjWeatherVideoBean weatherForecastResponseEntity;
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public QjWeatherVideoBean getWeatherForecastResponseEntity() {
        return weatherForecastResponseEntity;
    }

    /**
     * Applies the same rule as QjWeatherVideoBannerItemBean.isChina: a null or empty code returns
     * true, and any other code returns true unless it starts with the decoded prefix.
     */
    public boolean isChina() {
        if (TextUtils.isEmpty(areaCode)) {
            return true;
        }
        return !areaCode.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * The value set here is the only input isChina reads.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setWeatherForecastResponseEntity(QjWeatherVideoBean weatherForecastResponseEntity) {
        this.weatherForecastResponseEntity = weatherForecastResponseEntity;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
