/*
 * Reports show and click events for the weather list. Each method builds a new QjEventBean
 * carrying the current page id from QjPageId and a decoded event code. The click also adds the
 * caller's elementContent and goes to QjStatistic.Companion.onClick, while the show goes to
 * onShow.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjWeatherListStatisticHelper {
    public static void weatherlistShow() {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }


    public static void weatherlistClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }


}
