/*
 * Weather response for one city, mapped by Gson through the SerializedName keys. The minute rain
 * data arrives as an encoded string. getMinutesRainInfo decodes it with StringCodec and parses the
 * result into a new WaterEntity on every call, keeping no cached copy.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringCodec;

/**
 * 一个城市的天气 (天气接口的应答): 实况、16 天预报、预警、逐小时降雨趋势、分钟级降水 (编码的文字, 读出为 {@link WaterEntity})
 */
public class WeatherBean implements Serializable {
    @SerializedName("realtime")
    public RealTimeWeatherBean realTime;

    @SerializedName("sixteen_day")
    public Days16Bean sixteenDay;

    @SerializedName("alert")
    public ArrayList<WarnWeatherPushEntity> alertInfo;

    @SerializedName("hour_rain_trend")
    public HourRainTrendBean hourRainTrend;

    @SerializedName("minutes_rain")
    public String minutesRain;

    /** 分钟级降水 (minutesRain 解码); 没有或读不了时为 null */
    public WaterEntity getMinutesRainInfo() {
        // Null or empty input returns null without decoding.
        if (TextUtils.isEmpty(minutesRain)) {
            return null;
        }
        // Any RuntimeException from decoding or from Gson parsing, including malformed JSON,
        // yields null, so callers must null-check instead of catching.
        try {
            return new Gson().fromJson(StringCodec.decode(minutesRain), WaterEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
