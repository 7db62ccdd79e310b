/*
 * Reports show and click events for ranking, task, popup and activity screens to QjStatistic.
 * Every method builds its own QjEventBean, sets an event code from StringDecoder, and copies its
 * arguments into fields such as elementContent, clickContent or pageName. It then passes the bean
 * to onShow or onClick. No state is kept between calls, so the methods can be called in any order.
 * Some methods read pageId from the QjPageId singleton, two take it from the caller, and the rest
 * leave it unset.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjRankingStatisticHelper {


    //点击登录提示弹窗
    public static void loginGuidePopup8888Click(String content, String jumpPosition) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementContent = content;
        mQjEventBean.clickContent = jumpPosition;
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 登录提示弹窗出现
    public static void loginGuidePopup8888Show(String content) {
        // Mirrors the click method above but records only the content, with no clickContent.
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementContent = content;
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    //点击领取弹窗
    public static void paidPopup8888Click(String content, String result) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementContent = content;
        // result is not written to a named field; it is put into the bean's events map under a
        // decoded key, so it is sent as an extra attribute beside elementContent.
        mQjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    //领取弹窗出现
    public static void paidPopup8888Show(String result) {
        // Only the events-map entry is filled here, so elementContent is left as the bean starts
        // it.
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    //任务完成弹窗（完成任务结束提示框）
    public static void taskFinishShow(String valueRankFrom) {
        QjEventBean mQjEventBean = new QjEventBean();
        // Reads the current page id through the companion accessor of QjPageId before any other
        // field is set.
        mQjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // elementPosition is set explicitly to an empty string rather than left at the bean's
        // starting value.
        mQjEventBean.elementPosition = "";
        mQjEventBean.elementContent = valueRankFrom;
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    //任务完成弹窗（完成任务结束提示框）
    public static void taskFinishClick(String valueRankFrom, String userAction) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementPosition = "";
        mQjEventBean.elementContent = valueRankFrom;
        // userAction goes to clickContent, while valueRankFrom fills elementContent exactly as in
        // the show method above.
        mQjEventBean.clickContent = userAction;
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 任务入口
    public static void taskEntry8888Show(String valueRankFrom) {
        QjEventBean mQjEventBean = new QjEventBean();
        // Same fields as taskFinishShow except that elementPosition is not touched here.
        mQjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementContent = valueRankFrom;
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    // 任务入口
    public static void taskEntry8888Click(String valueRankFrom, String userAction) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        // Adds userAction as clickContent on top of the fields set by taskEntry8888Show.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementContent = valueRankFrom;
        mQjEventBean.clickContent = userAction;
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 雨天猪建弹窗点击
    public static void donatePopupClick(String action) {
        QjEventBean mQjEventBean = new QjEventBean();
        // Only the action is recorded; no page id is attached to this event.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementContent = action;
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 雨天猪捐赠弹窗出现
    public static void donatePopupShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        // The bean carries just the decoded event code, with no page or element data.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    // 雨天猪提醒弹窗出现
    public static void chasePopupShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        // Like donatePopupShow, only the event code is set before reporting.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    // 雨天猪提醒弹窗 ，点击
    public static void chasePopupClick(String elementContent) {
        QjEventBean mQjEventBean = new QjEventBean();
        // The caller's value is copied to elementContent unchanged, including null or empty
        // strings.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 任务页面
    public static void taskPageClick(String pageName, String content) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // pageName comes from the caller and is stored in the bean's pageName field instead of a
        // page id.
        mQjEventBean.pageName = pageName;
        mQjEventBean.elementContent = (content);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 积分卡弹窗
    public static void addcardPopupShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        // Only the event code is filled before the show is reported.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    // 积分卡弹窗
    public static void addcardPopupClick(String content) {
        QjEventBean mQjEventBean = new QjEventBean();
        // content is stored as elementContent with no empty check.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementContent = (content);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 积分卡弹窗
    public static void addcardFinishPopupClick(String content) {
        QjEventBean mQjEventBean = new QjEventBean();
        // Builds the same fields as addcardPopupClick: the event code and elementContent only.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementContent = (content);
        QjStatistic.Companion.onClick(mQjEventBean);

    }

    public static void valueRankingIconClick() {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // pageId is assigned after the event code; both are independent assignments, so their
        // order has no effect.
        mQjEventBean.pageId = (QjPageId.getInstance().getPageId());
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    public static void valueRankingIconShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sets the same two fields as valueRankingIconClick and reports them as a show.
        mQjEventBean.pageId = (QjPageId.getInstance().getPageId());
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    // 关注公众号事件
    public static void attendPopupClick(String count, String action) {
        QjEventBean mQjEventBean = new QjEventBean();
        // This click records the page id, while attendPopupShow below sends none.
        mQjEventBean.pageId = (QjPageId.Companion.getInstance().getPageId());
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // count is stored as elementContent and action as clickContent.
        mQjEventBean.elementContent = (count);
        mQjEventBean.clickContent = (action);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 关注公众号事件
    public static void attendPopupShow(String action) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The action string becomes elementContent here, whereas the click method above puts its
        // action in clickContent.
        mQjEventBean.elementContent = (action);
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    public static void addAttendPageShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        // Sends only the event code, with no page id or element data.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    public static void addAttendPageClick(String content) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // content is copied to elementContent as passed.
        mQjEventBean.elementContent = (content);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 新人/回归领矿石弹窗
    public static void authenticationPopupClick(String button, String reward) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // button fills elementContent and reward fills clickContent.
        mQjEventBean.elementContent = (button);
        mQjEventBean.clickContent = (reward);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 新人/回归领矿石弹窗
    public static void authenticationPopupShow(String button) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Records only the button text; reward data is sent only with the click.
        mQjEventBean.elementContent = (button);
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    // 新人专享礼包弹窗,流失没有弹出来
    public static void nothingcardPopupClick(String content) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // content is stored as elementContent unchanged.
        mQjEventBean.elementContent = (content);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    public static void nothingcardPopupShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        // Only the event code is set for this show.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    //    下载app跳转游戏页
    public static void shareShow(String from) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The caller's from string becomes pageId directly, in place of the QjPageId lookup used
        // elsewhere.
        mQjEventBean.pageId = from;
        // elementPosition is set to an empty string rather than left at the bean's starting value.
        mQjEventBean.elementPosition = "";
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    //    下载app跳转游戏页
    public static void shareClick(String from, String point) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Fills pageId from from, clears elementPosition and stores point as elementContent, then
        // reports through onShow.
        mQjEventBean.pageId = from;
        mQjEventBean.elementPosition = "";
        mQjEventBean.elementContent = point;
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    //    升级鸟详情页
    public static void destinationDetailPageClick(String point) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // point is copied to elementContent; no page id is set.
        mQjEventBean.elementContent = point;
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    //    升级鸟详情页
    public static void destinationDetailPageShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        // Only the event code is set before reporting the show.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));

        QjStatistic.Companion.onShow(mQjEventBean);
    }

    // 圈养士兵（猪猪/可爱花） -- 二三四五
    public static void sleepPageShow(String pageName) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // pageName is taken from the caller and stored in the pageName field.
        mQjEventBean.pageName = (pageName);
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    public static void sleepPageClick(String pageName, String point) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Adds point as elementContent to the pageName set by sleepPageShow.
        mQjEventBean.pageName = (pageName);
        mQjEventBean.elementContent = (point);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    public static void walkPageShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        // Only the event code is filled; walkPageClick below adds the reward.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));

        QjStatistic.Companion.onShow(mQjEventBean);
    }

    public static void votingPageClick(String pageName, String content) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // pageName and content are copied to pageName and elementContent with no checks.
        mQjEventBean.pageName = (pageName);
        mQjEventBean.elementContent = (content);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 投票入口
    public static void voteEntryClick(String content, String action) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads the current page id from the QjPageId singleton, as voteEntryShow below does.
        mQjEventBean.pageId = (QjPageId.Companion.getInstance().getPageId());
        mQjEventBean.elementContent = (content);
        // content becomes elementContent and action becomes clickContent.
        mQjEventBean.clickContent = (action);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 投票入口
    public static void voteEntryShow(String content) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.pageId = (QjPageId.Companion.getInstance().getPageId());
        // Same fields as voteEntryClick minus clickContent.
        mQjEventBean.elementContent = (content);
        QjStatistic.Companion.onShow(mQjEventBean);
    }


    // 饮料瓶
    public static void drinkPageShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        // Only the event code is set for this show.
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    // 饮料瓶
    public static void drinkPageClick(String pageName) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The pageName argument is stored as elementContent, not in the bean's pageName field.
        mQjEventBean.elementContent = (pageName);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 破点旅行
    public static void walkPageClick(String reward) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // reward is copied to elementContent unchanged.
        mQjEventBean.elementContent = (reward);
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    // 猪猪捐赠
    public static void pigClick(String reward) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sets elementPosition to an empty string and reward as elementContent, then reports
        // through onShow.
        mQjEventBean.elementPosition = ("");
        mQjEventBean.elementContent = (reward);
        QjStatistic.Companion.onShow(mQjEventBean);
    }

    // 猪猪捐赠
    public static void pigShow() {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // elementPosition is set to an empty string; no other element data is sent.
        mQjEventBean.elementPosition = ("");

        QjStatistic.Companion.onShow(mQjEventBean);
    }

}
