/*
 * Generic server reply. isSuccess compares the status code with SUCCESS_CODE, and the payload type
 * is given by T. The text can arrive under either of two names, msg or message, and each getter
 * falls back to the other.
 */
package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * 服务器接口的统一返回: 状态码、提示、数据、服务器时间
 */
public class BaseResponse<T> implements Serializable {
    /**
     * 成功的状态码
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * Starts at -1, so a reply that never sets a code is not a success.
     */
    private int code = -1;
    private String msg;
    private String message;
    private T data;
    private long timestamp;

    public BaseResponse() {
    }

    /**
     * Leaves message and timestamp unset, so getMessage returns msg and the timestamp reads 0.
     */
    public BaseResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        // If msg is null, message is returned; if both are null, the result is null.
        return msg != null ? msg : message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message != null ? message : msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
