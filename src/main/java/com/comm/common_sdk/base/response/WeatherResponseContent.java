/*
 * Response holding the encoded real-time weather string, which the getter returns without
 * decoding.
 */
package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * 天气接口的返回内容: 编码后的实时天气
 */
public class WeatherResponseContent implements Serializable {
    public String realTime;

    public String getRealTime() {
        return realTime;
    }
}
