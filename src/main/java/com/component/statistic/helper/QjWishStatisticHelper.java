/*
 * Reports show and click events for the wish barrage button and popup. Each method creates a fresh
 * QjEventBean, sets only its decoded event code, and hands it to QjStatistic.Companion.onShow or
 * onClick. This class never reads QjPageId, so none of these events carries a page id.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjWishStatisticHelper {

    public static void wishBarrageButtonShow(){

        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);


    }

    public static void wishBarrageButtonClick(){

        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);


    }

    public static void wishBarragePopupShow(){

        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});

        QjStatistic.Companion.onShow(bean);


    }

}
