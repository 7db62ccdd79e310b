/*
 * Builds like-related QjEventBean events, each with a decoded event code, sending taps through
 * onClick and dialog displays through onShow. Methods taking an id put it in elementContent, and
 * those also taking pageContent put the dialog name in clickContent; none of them sets a page id.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * @desc 用途: 点赞统计帮助类
 */
public class QjLikeStatisticHelper {
    /**
     * 点赞
     *
     * @param pageContent 点赞
     */
    public static void dianZanClick(String pageContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Here the pageContent argument goes into elementContent, not clickContent, unlike the
        // dialog click methods below.
        bean.elementContent = pageContent;
        QjStatistic.Companion_2.onClick(bean);
    }

    /**
     * 点赞已点赞
     */
    public static void dianZanAlreadyClick(String pageContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Built exactly like dianZanClick apart from the event code it decodes.
        bean.elementContent = pageContent;
        QjStatistic.Companion_2.onClick(bean);
    }

    /**
     * 点赞弹窗-点击时 618-大转盘点赞，
     *
     * @param id          id
     * @param pageContent 当前弹框名称
     */
    public static void dianZanGuideClick(String id, String pageContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = id;
        bean.clickContent = pageContent;
        QjStatistic.Companion_2.onClick(bean);
    }

    /**
     * 点赞弹窗--新人金币获取-曝光
     *
     * @param id 弹窗id
     */
    public static void dianZanNewGuideShow(String id) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = id;
        // Show events carry only the event code and the id, with no clickContent.
        QjStatistic.Companion_2.onShow(bean);
    }

    /**
     * 点赞弹窗--新人金币获取-点击
     *
     * @param id          弹窗id
     * @param pageContent 当前弹框名称
     */
    public static void dianZanNewGuideClick(String id, String pageContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = id;
        bean.clickContent = pageContent;
        QjStatistic.Companion_2.onClick(bean);
    }

    /**
     * 点赞弹窗-曝光
     *
     * @param id 弹窗id
     */
    public static void dianZanGuideShow(String id) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = id;
        QjStatistic.Companion_2.onShow(bean);
    }
}
