/*
 * Reports two popup-ad events, each as a show event tagged with the page id currently held by
 * QjPageId.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * @desc 用途: jdad统计帮助类
 */
public class QjJdadStatisticHelper {

    /**
     * 开机弹窗广告点击统计，弹框所属界面的pageId作为曝光
     */
    public static void jdadClick() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        // The click is also dispatched through onShow, not onClick, so it reaches the statistics
        // layer as an exposure under that page.
        QjStatistic.Companion_2.onShow(bean);
    }

    /**
     * 开机弹窗广告展现统计，弹框所属界面的pageId作为曝光
     */
    public static void jdadShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion_2.onShow(bean);
    }
}
