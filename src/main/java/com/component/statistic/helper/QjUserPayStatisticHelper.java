/*
 * Reports pay-related show and click events to the statistics layer. Every method follows one
 * pattern: it builds a fresh QjEventBean and sets its event code from StringDecoder.decode on a
 * pair of byte arrays. It then fills in whichever of pageId, elementContent, sourceFrom and
 * clickContent that event carries, and passes the bean to QjStatistic.Companion.onShow or onClick.
 * Nothing is kept between calls. The only outside value read is the current page id from the
 * QjPageId singleton, taken at the moment of each call.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjUserPayStatisticHelper {


    /**
     * Records the current page id with the click, and passes elementContent through unchanged, so
     * the caller decides what text identifies the tapped element.
     */
    public static void nineteenRetainPopupClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        // The event code is decoded again on every call rather than held in a constant, and the
        // same pattern repeats in each method below.
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }


    public static void nineteenRetainPopupShow(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    public static void huafeiPaidSuccessPopClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }


    /**
     * Unlike huafeiPaidSuccessPopClick, this show event sets no pageId or elementContent, so those
     * fields keep whatever value a new QjEventBean starts with.
     */
    public static void huafeiPaidSuccessPopShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }


    public static void huafeiPaidSuccessClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }


    public static void huafeiPaidSuccessShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    public static void huafeiPaidFailureClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * Carries the caller's elementContent but, unlike huafeiPaidFailureClick, attaches no page id.
     */
    public static void huafeiPaidFailureShow(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }


    public static void huafeiPaidFeedbackClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    public static void huafeiPaidFeedbackShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }


    /**
     * Both eventCode and sourceFrom are fixed values decoded here, so callers cannot vary the
     * reported source; myGoodsClick does the same and also fixes elementContent.
     */
    public static void myGoodsShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.sourceFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }


    public static void myGoodsClick() {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.sourceFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }


    public static void ninePageShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }


    /**
     * The only click method in this class that leaves pageId unset, so it sends just the event
     * code and the caller's elementContent.
     */
    public static void ninePageClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }


    /**
     * Here sourceFrom comes from the caller rather than being decoded as in myGoodsShow, and the
     * current page id is attached as well.
     */
    public static void nineteenPageShow(String sourceFrom) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.sourceFrom = sourceFrom;
        QjStatistic.Companion.onShow(bean);
    }


    /**
     * Both arguments are stored exactly as given, null included, so one click is reported together
     * with the source value passed for it.
     */
    public static void nineteenPageClick(String elementContent, String sourceFrom) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.elementContent = elementContent;
        bean.sourceFrom = sourceFrom;
        QjStatistic.Companion.onClick(bean);
    }


    public static void feedbackPopupShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }


    /**
     * The page id is assigned after the event code here. Since every field is set before onClick
     * runs, the order of these assignments has no effect.
     */
    public static void feedbackPopupClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * Reports the page id and the caller's elementContent together with the show event.
     */
    public static void huiyuanEntryShow(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * elementContent and clickContent go into two separate bean fields, so both values travel with
     * the one click event.
     */
    public static void huiyuanEntryClick(String elementContent, String clickContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        QjStatistic.Companion.onClick(bean);
    }
}
