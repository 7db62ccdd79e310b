/*
 * Reports lottery dialog displays and the lottery entry's show and click through QjEventBean. The
 * two dialog methods send only an event code, while the entry methods also tag the current page id
 * from QjPageId and add one extra value to the bean's events map.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * @desc 用途: 抽奖统计帮助类
 */
public class QjLuckDrawStatisticHelper {
    /**
     * 展示抽奖奖池弹框
     */
    public static void chouJiangJiangChiShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion_2.onShow(bean);
    }

    /**
     * 展示抽奖晒单弹框
     */
    public static void chouJiangShaiDanShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion_2.onShow(bean);
    }

    /**
     * 点击位-首页-我的-抽奖-抽奖入口 - 曝光
     *
     * @param id    id
     * @param title 标题
     */
    public static void choujiangEntryShow(String id, String title) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = id;
        // The title is stored in the events map under a decoded key rather than in a named bean
        // field.
        bean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        QjStatistic.Companion_2.onShow(bean);
    }

    /**
     * 点击点位-首页-我的-抽奖-抽奖入口
     *
     * @param id          id
     * @param pageContent 标题
     * @param eventName   事件名称
     */
    public static void choujiangEntryClick(String id, String pageContent, String eventName) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = id;
        bean.clickContent = pageContent;
        // eventName likewise goes into the events map, while pageContent fills clickContent as in
        // the other click helpers.
        bean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        QjStatistic.Companion_2.onClick(bean);
    }
}
