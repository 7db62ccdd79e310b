/*
 * Turns H5 page show and click calls into QjEventBean events: both entry points set page id, event
 * code and event name from their arguments, then optionParams copies extra fields out of an
 * encoded JSON string before the bean goes to onShow or onClick.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.StringDecoder;
import unnamed.TextCodec;

/**
 * @desc 用途: h5埋点帮助类
 */
public class QjH5StatisticHelper {
    /**
     * H5 交易页-曝光
     */
    public static void onPageShow(String pageId, String elementContent, String pageContent, String extra) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = pageId;//页面ID
        // The elementContent argument becomes the event code; the bean's own elementContent field
        // is set only from extra.
        bean.eventCode = elementContent;//事件码
        bean.eventName = pageContent;//事件名称
        optionParams(extra, bean);
        QjStatistic.Companion_2.onShow(bean);
    }

    /**
     * H5 交易页-点击
     */
    public static void onPageClick(String pageId, String elementContent, String pageContent, String extra) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = pageId;//页面ID
        bean.eventCode = elementContent;//事件码
        bean.eventName = pageContent;//事件名称
        optionParams(extra, bean);
        QjStatistic.Companion_2.onClick(bean);
    }

    /**
     * 解析extra对象公共参数
     */
    private static void optionParams(String extra, QjEventBean bean) {
        if (extra != null) {
            try {
                extra = TextCodec.decode(extra);
                if (!TextUtils.isEmpty(extra)) {
                    // The decoded text must be a JSON object; an array or plain value makes
                    // getAsJsonObject throw, which the catch absorbs.
                    JsonObject dataObject = new JsonParser().parse(extra).getAsJsonObject();
                    // Each field gets the key's string value, or "" when the key is absent, so an
                    // object with none of the five keys sets all five to "".
                    bean.goodName = dataObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? dataObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    bean.elementContent = dataObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? dataObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    bean.clickContent = dataObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? dataObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    bean.is0Yuan = dataObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? dataObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    bean.isPrayPay = dataObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? dataObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
