/*
 * Gson maps the payment response into code and msg, and the four helpers sort the numeric code
 * into cases. Any code other than 200, 203, 405 or 406 makes all four return false.
 */
package com.service.user.bean;

import com.google.gson.annotations.SerializedName;

public class QjPayResultBean {
    public boolean isAlipay() {
        return code == 203;
    }

    public boolean isExchange() {
        return code == 200;
    }

    public boolean isCouponInvalid() {
        return code == 406;
    }

    public boolean isInvalidPhone() {
        return code == 405;
    }

    @SerializedName(value = "code")
    public int code;

    @SerializedName(value = "msg")
    public String msg;

}
