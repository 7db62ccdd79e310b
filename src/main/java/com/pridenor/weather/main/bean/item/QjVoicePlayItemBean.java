/*
 * Holds the hourly voice broadcast item: a speech audio entity and live weather data, reported as
 * view type 44.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.QjSpeechAudioEntity;

/**
 * <p>
 * 描述：1. 整点播报item数据
 */
public class QjVoicePlayItemBean extends CommItemBean {

    public QjSpeechAudioEntity tsSpeechAudioEntity;

    /**
     * 实时天气信息
     */
    public QjRealTimeWeatherBean realTime;

    @Override
    public int getViewType() {
        return 44;
    }
}
