/*
 * Sends attribution-related custom events through QjStatistic, each method filling a fresh map
 * from its arguments under decoded keys and naming the event with a decoded string; nothing is
 * kept between calls.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * @desc 用途: 归因统计帮助类
 */
public class QjAttributionStatisticHelper {

    /**
     * 归因上报失败事件
     *
     * @param sourceName   渠道
     * @param resposeState 响应状态
     * @param attTime      上报时间
     */
    public static void guiyinFail(String sourceName, int resposeState, String attTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceName);//归因来源
        // The int response state is autoboxed to Integer, so the event carries a number rather
        // than text.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resposeState);//响应状态
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attTime);//上报时间

        QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * 归因上报成功事件
     *
     * @param sourceName 渠道
     * @param attTime    上报时间
     */
    public static void guiyinReport(String sourceName, long attTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceName);//归因来源
        // Here attTime is a long boxed to Long, while guiyinFail passes its time as a String, so
        // the two events carry the time in different types.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attTime);//上报时间

        QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * 华山
     */
    public static void initHsSdk() {
        HashMap<String, Object> params = new HashMap<>();
        // The map is sent empty; only the event name carries information.
        QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * 处理接口请求
     *
     * @param sdkName:         sdk类型 华山还是归因
     * @param disposeBehavior: 升序or降序
     */
    public static void disposeRequest(String sdkName, String disposeBehavior) {
        HashMap<String, Object> params = new HashMap<>();
        // Both values are forwarded unchecked, null included.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName);//sdk类型 华山还是归因
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), disposeBehavior);//升序or降序

        QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }
}
