/*
 * Reports show and click analytics for a home popup. Both methods build a new QjEventBean stamped
 * with the current QjPageId page id and a decoded event code, then pass it to
 * QjStatistic.Companion.onShow or onClick.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
  *@Desc 自定义广告打点
 */

public class QjSelfAdStatisticHelper {

    public static void homeSelfadPopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The click variant adds clickContent next to elementContent, and both strings are stored
     * exactly as given.
     */
    public static void homeSelfadPopupClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }
}
