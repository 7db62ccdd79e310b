/*
 * Reports yyw show and click events. Both methods attach the current page id from QjPageId, a
 * decoded event code and the caller's elementContent to a new QjEventBean. The click also records
 * clickContent, then each bean goes to QjStatistic.Companion.onClick or onShow.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjYywStatisticHelper {

    public static void yywClick(String elementContent, String clickContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        // clickContent is set only on the click event; yywShow takes no such argument.
        bean.clickContent = clickContent;

        QjStatistic.Companion.onClick(bean);
    }

    public static void yywShow(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

}
