/*
 * Reports analytics for the shopping entry and the shopping popup. Each call fills a new
 * QjEventBean with the current page id, a decoded event code and the caller's strings, then hands
 * it to QjStatistic.Companion. The show methods call getEvents() on the bean before onShow. The
 * click methods instead add clickContent and an optional goodName. Calls are independent and share
 * only the QjPageId singleton they read.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
  *@Desc 购物
 */

public class QjShoppingStatisticHelper {

    //购物入口
    public static void goodsEntryPopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.getEvents();
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void goodsEntryPopupClick(String elementContent, String clickContent, String goodName) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        // TextUtils.isEmpty is true for both null and "". For a goodName of null or "", the field
        // keeps the bean's default instead of being overwritten; a name such as "tea" is stored.
        if (!TextUtils.isEmpty(goodName)) {
            eventBean.goodName = goodName;
        }
        QjStatistic.Companion.onClick(eventBean);
    }


    //购物弹框
    public static void goodsDetainPopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.getEvents();
        QjStatistic.Companion.onShow(eventBean);
    }


    public static void goodsDetainPopupClick(String elementContent, String clickContent, String goodName) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        // Same rule as the entry click: only a non-empty goodName is copied onto the bean.
        if (!TextUtils.isEmpty(goodName)) {
            eventBean.goodName = goodName;
        }
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Sends only the event code, with no page id, element content or click content.
     */
    public static void goodsMallChiShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }
}
