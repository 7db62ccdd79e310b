/*
 * Response holding the encoded today string, which the getter returns as-is, without decoding.
 */
package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * 关注城市天气的返回: today 为编码后的当天天气列表
 */
public class AttentionResponse implements Serializable {
    public String today;

    public String getToday() {
        return today;
    }
}
