/*
 * One sentence describing the day's weather, plus a keyword image URL, exposed through read-only
 * getters. Both fields are null until filled.
 */
package com.comm.common_res.entity;

import java.io.Serializable;

/** 当天天气的一句描述和它的关键词图片 (天气接口的 weather_day_index_desc) */
public class WeatherDescBean implements Serializable {
    public String desc;
    public String keyWordUrl;

    public String getDesc() {
        return desc;
    }

    public String getKeyWordUrl() {
        return keyWordUrl;
    }
}
