/*
 * Reports account-binding analytics where the caller supplies the page id instead of it being read
 * from QjPageId. The show and click methods send a QjEventBean through QjStatistic.Companion. The
 * success method sends a custom event and then a login event.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjUserCenterStatisticHelper {
    public static void bindingPageShow(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void bindingSuccess(String pageId) {
        HashMap<String, Object> properties = new HashMap<String, Object>();
        // The custom event carries an empty property map. It is sent before onLoginEvent, which
        // receives the caller's pageId.
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        QjStatistic.onLoginEvent(pageId);
    }

    /**
     * The pageId argument is copied straight onto the bean, so a null argument is stored as null.
     */
    public static void bindingClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }
}
