/*
 * Sends two check-in events: daKaSuccess as a custom event with a one-entry map, daKaClick as a
 * click event built on QjEventBean.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * @desc 用途: 打卡埋点帮助类
 */
public class QjClockStatisticHelper {
    /**
     * 卡日成功弹框显示
     *
     * @param type 打卡类型
     */
    public static void daKaSuccess(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        QjStatistic.Companion_2.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }


    /**
     * 打卡提现-弹框点击
     *
     * @param id          弹框id
     * @param pageContent 弹框名称
     */
    public static void daKaClick(String id, String pageContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The dialog id goes into elementContent and the dialog name into clickContent, the same
        // split the like-helper click methods use.
        bean.elementContent = id;
        bean.clickContent = pageContent;
        QjStatistic.Companion_2.onClick(bean);
    }

}
