// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.lib.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告 SDK 初始化参数: 各平台应用 id、服务器、产品、渠道、是否正式环境
 */
public class OsInitParamModel {
    public Context context;
    public String csjAppId = "";
    public String ylhAppId = "";
    public String ksAppId = "";
    public String richAppId = "";
    public String host = "";
    public String productId = "";
    public String channel = "";
    public boolean isFormal = true;
    public List<Class<?>> clazzList = new ArrayList<>();

    public OsInitParamModel() {
    }

    public OsInitParamModel(Context context, String host, String csjAppId, String ylhAppId, String ksAppId,
                            String richAppId, String productId, String gdtAppId, String bqtAppId, String hlAppId,
                            String otherAppId, String channel, boolean isFormal, List<Class<?>> clazzList) {
        this.context = context;
        this.host = host;
        this.csjAppId = csjAppId;
        this.ylhAppId = ylhAppId;
        this.ksAppId = ksAppId;
        this.richAppId = richAppId;
        this.productId = productId;
        this.channel = channel;
        this.isFormal = isFormal;
        if (clazzList != null) {
            this.clazzList = clazzList;
        }
    }

    public Context getContext() {
        return context;
    }

    public String getCsjAppId() {
        return csjAppId;
    }

    public String getYlhAppId() {
        return ylhAppId;
    }

    public String getKsAppId() {
        return ksAppId;
    }

    public String getRichAppId() {
        return richAppId;
    }

    public String getHost() {
        return host;
    }

    public String getProductId() {
        return productId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isFormal() {
        return isFormal;
    }

    public List<Class<?>> getClazzList() {
        return clazzList;
    }
}
