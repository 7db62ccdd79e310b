/*
 * Reports analytics events for the red-packet and hongbao-pay screens. Each static method builds a
 * fresh QjEventBean, or in one case a property map, and fills in an event code from
 * StringDecoder.decode plus the caller's strings. It then hands the result to
 * QjStatistic.Companion as a show, click or custom event. No state is kept between calls, so the
 * methods can run in any order. Only the popup methods stamp the bean with the current page id
 * from the QjPageId singleton; the others leave pageId as the bean's constructor sets it.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjRedPacketStatisticHelper {
    /**
     * A show event that carries only the event code, with no page id and no element content.
     */
    public static void redPacketPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The click reports which element was touched through elementContent. The argument is stored
     * as given, so a null argument is stored as null.
     */
    public static void redPacketPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void redPacketIconClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Unlike the page show, this show event also carries elementContent, so the caller decides
     * which icon is reported.
     */
    public static void redPacketIconShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void redPacketExchangePopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        // The page id is read when this method is called from the shared QjPageId instance. The
        // event is therefore tied to whatever page that singleton holds at that moment.
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Carries both elementContent and clickContent together with the current page id.
     */
    public static void redPacketExchangePopupClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Not built on a bean: the two values go into a property map under decoded keys and are sent
     * through onCustom under a decoded event name. As a result, no page id or clickContent field
     * is attached.
     */
    public static void redPacketReceiveResult(String elementContent, String back) {
        HashMap<String, Object> properties = new HashMap<String, Object>();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elementContent);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), back);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    public static void redPacketPopupShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void redPacketPopupClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }


    /**
     * Pay-page events carry no page id, and this show event sets nothing beyond the event code.
     */
    public static void hongbaoPayPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The click reports only clickContent; elementContent keeps the bean's default.
     */
    public static void hongbaoPayPageClick(String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void hongbaoPayDetainClick(String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Like the pay-page show, this sends just the event code.
     */
    public static void hongbaoPayDetainShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

}
