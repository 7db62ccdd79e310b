/*
 * Gson maps the user profile into this class, and QjUserCenter parses it back from cached JSON.
 * The numeric status field is compared with the STATUS_ constants, and isVisitor checks it against
 * the visitor value. Most fields keep the server's text form, including times and purchase flags.
 */
package com.service.user.bean;

import com.google.gson.annotations.SerializedName;

public class QjUserBean {
    /**
     * These codes are not final, so isVisitor compares against whatever STATUS_VISITOR holds when
     * it is called: 4 unless reassigned.
     */
    public static int STATUS_NORMAL = 1;
    public static int STATUS_LOG_OF = 2;
    public static int STATUS_ILEGAL = 3;
    public static int STATUS_VISITOR = 4;
    
    @SerializedName(value = "isNewUser")
    public boolean isNewUser;
    @SerializedName(value = "appId")
    public String appId;
    @SerializedName(value = "appleId")
    public String appleId;
    @SerializedName(value = "avatar")
    public String avatar;
    @SerializedName(value = "bindPhoneTime")
    public String bindPhoneTime;
    @SerializedName(value = "bindWechatTime")
    public String bindWechatTime;
    @SerializedName(value = "deviceToken")
    public String deviceToken;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "lastDeviceId")
    public String lastDeviceId;
    @SerializedName(value = "lastLoginTime")
    public String lastLoginTime;
    @SerializedName(value = "logoffDesc")
    public String logoffDesc;
    @SerializedName(value = "msgStatus")
    public int msgStatus;
    /**
     * name, osVersion and password are typed Object, so Gson fills them with whatever JSON shape
     * arrives, such as a String, Double, Map or List, or leaves them null.
     */
    @SerializedName(value = "name")
    public Object name;
    @SerializedName(value = "nickName")
    public String nickName;
    @SerializedName(value = "openId")
    public String openId;
    @SerializedName(value = "osVersion")
    public Object osVersion;
    @SerializedName(value = "password")
    public Object password;
    @SerializedName(value = "phone")
    public String phone;
    @SerializedName(value = "registerTime")
    public String registerTime;
    @SerializedName(value = "sendType")
    public String sendType;
    @SerializedName(value = "slat")
    public String slat;
    /**
     * Defaults to 0 when the JSON lacks it, which matches none of the STATUS_ constants.
     */
    @SerializedName(value = "status")
    public int status;
    @SerializedName(value = "token")
    public String token;
    @SerializedName(value = "updateTime")
    public String updateTime;

    /**
     * Kept as strings exactly as the server sends them rather than parsed into booleans.
     */
    @SerializedName(value = "hasBuySkin")
    public String hasBuySkin;
    @SerializedName(value = "hasBuyFreeAd")
    public String hasBuyFreeAd;
    /**
     * 是否是游客
     * @return bool
     */
    public boolean isVisitor() {
        // A bean parsed with status 4 returns true; a new QjUserBean with the default status 0
        // returns false.
        return status == STATUS_VISITOR;
    }

}
