/*
 * Builds analytics events for the periphery drawer and periphery clicks and hands them to
 * QjStatistic. Each method makes a fresh QjEventBean and stamps it with the current page id from
 * the QjPageId singleton and a decoded event code. It may add the element content, then reports
 * the bean as a show, slide or click.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjPeripheryStatisticHelper {
    //上滑抽屉
    public static void peripheryShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.pageId = QjPageId.getInstance().getPageId();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    //上滑抽屉
    public static void peripherySlide(String elementPosition) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.pageId = QjPageId.getInstance().getPageId();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty position is skipped, so elementContent keeps whatever value QjEventBean
        // starts with instead of being overwritten.
        if (!TextUtils.isEmpty(elementPosition)) {
            mQjEventBean.elementContent = elementPosition;
        }
        QjStatistic.Companion.onSlide(mQjEventBean);
    }

    //点击外设
    public static void peripheryClick() {
        // The no-argument overload delegates with a decoded position string, so both overloads
        // report through the same click path.
        peripheryClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void peripheryClick(String elementPosition) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.pageId = QjPageId.getInstance().getPageId();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(elementPosition)) {
            mQjEventBean.elementContent = elementPosition;
        }
        QjStatistic.Companion.onClick(mQjEventBean);
    }
}
