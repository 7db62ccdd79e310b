/*
 * Turns user actions and screen appearances into analytics records and hands each one to
 * QjStatistic. Each call builds a new QjEventBean, fills its code, page, element and extra fields,
 * and passes it to QjStatistic.Companion.onClick, onShow or onSlide. Other calls fill a plain
 * HashMap and send it to onCustom under a decoded event name. The page id comes from the caller,
 * from a decoded string, or from the QjPageId singleton's current page at call time. The helper
 * holds no state of its own, so calls need no set order; the one exception is the login and logout
 * methods, which pair a custom event with a session call.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.event.QjMeteorologyItem;
import com.component.statistic.event.QjStatisticItem;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * All members are static and the class declares no fields, so calls share nothing here. The only
 * shared values are those read from QjPageId or held inside QjStatistic.
 */
public class QjStatisticHelper {

    /**
     * 主页面tab点击
     */
    public static void tabClick(QjMainTabItem tabItem) {
        // The bean is built and sent within one call; nothing keeps it afterwards, so changing a
        // field here affects only this report.
        QjEventBean bean = new QjEventBean();

        // The event code is decoded again on every call rather than cached, so each report carries
        // a fresh String from StringDecoder.decode.
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Both values are read straight from the tab item's fields. A null tabItem throws
        // NullPointerException here, before anything reaches QjStatistic.
        bean.pageId = tabItem.pageId;
        bean.elementContent = tabItem.elementContent;

        // Only now does the finished bean reach the click channel. Any field set after this line
        // would not be part of the report.
        QjStatistic.Companion.onClick(bean);
    }


    /**
     * Sends a custom event rather than a bean. The city name and both track ids go into one map,
     * each under its own decoded key.
     */
    public static void hwSubpackageTrackId(String cityName, String trackId, String realTrackId) {
        // A new map is made per call, so property sets from separate calls never mix. If two keys
        // were equal, the later put would replace the earlier value under HashMap rules.
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), trackId);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), realTrackId);
        // The event name and the filled map are passed together. All three puts happen before this
        // call, so the map is complete when onCustom receives it.
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{},
                new byte[]{}), events);

    }


    /**
     * 保存城市点击事件
     */
    public static void addcityClick(String elementContent, String elementPosition) {
        // The page id is a decoded string, not the QjPageId current page, so this report names the
        // same page whichever screen is active. Both element fields come from the caller.
        QjEventBean bean = new QjEventBean();
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 关于我们页服务适配卡点击
     */
    public static void setPageServiceClick() {
        // Only the event code is set. Page id, content and position stay at whatever QjEventBean
        // gives them by default.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 编辑页面点击
     */
    public static void editcityClick(String elementContent, String elementPosition) {
        // Same shape as addcityClick, but with its own decoded page id and event code, so the two
        // reports stay apart.
        QjEventBean bean = new QjEventBean();
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 领任务点击
     */
    public static void taskClick(String elementContent, String elementPosition) {
        // Fills every descriptive field, including elementType and eventName. pageTitle is set to
        // an empty string explicitly rather than left at the bean's default.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // An explicit empty title makes the field present and empty, which a default may not be.
        bean.pageTitle = "";
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 背景音乐播放
     */
    public static void musicClick(String elementContent, String elementPosition) {
        // Same field layout as taskClick, with its own decoded codes. Content and position come
        // from the caller.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * Shortcut that sends empty position and content. For example, clickEvent("x") reports
     * eventCode "x", elementPosition "", elementContent "" and the current page id.
     */
    public static void clickEvent(String eventCode) {
        clickEvent(eventCode, "", "");
    }

    /**
     * 签到统计
     */
    public static void signInPageShow(String pageId) {
        // A show report whose page id the caller chooses, so the same sign-in code can be tagged
        // with different pages.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 签到点击
     */
    public static void signInClick(String elementContent) {
        // The page id is the QjPageId current page at the moment of the click.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        // This uses QjPageId.getInstance() directly, while other methods reach it through
        // QjPageId.Companion; both forms appear in this class.
        bean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 登录统计
     */
    public static void signInSuccess(String phone, boolean isNewUser, String inviter) {
        // Records a successful login as a custom event with the phone, the inviter and the
        // new-user flag, then notifies the session layer.
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), phone);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), inviter);
        // The boolean is autoboxed to Boolean because the map holds Object values; true is stored
        // as Boolean.TRUE.
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), isNewUser);
        // The custom event is sent first. onLoginEvent follows only after onCustom returns, so if
        // onCustom throws, the login call is skipped.
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{},
                new byte[]{}), events);
        QjStatistic.onLoginEvent(phone);

    }

    /**
     * 登录统计
     */
    public static void signInFail(String phone) {
        // A failed login sends only the phone, under a decoded key. Unlike signInSuccess, it makes
        // no session call.
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), phone);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{},
                new byte[]{}), events);
    }

    /**
     * 退出登录统计
     */
    public static void signOutSuccess() {
        // The map stays empty, so the custom event carries only its name. onLogoutEvent runs after
        // the event is sent, mirroring the order in signInSuccess.
        HashMap<String, Object> events = new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{},
                new byte[]{}), events);
        QjStatistic.onLogoutEvent();
    }

    /**
     * Note the argument order: position comes before content, matching the three-argument
     * overload. A null item throws NullPointerException on the field reads.
     */
    public static void clickEvent(QjStatisticItem item) {
        clickEvent(item.eventCode, item.elementPosition, item.elementContent);
    }


    /**
     * The core click builder that the other clickEvent overloads lead to. The page id is read from
     * QjPageId at call time, so the report names whichever page is current when the click happens.
     */
    public static void clickEvent(String eventCode, String elementPosition, String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = eventCode;
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * The show counterpart of clickEvent(String). It passes empty position and content;
     * showEvent("y") reports eventCode "y" with "" for both.
     */
    public static void showEvent(String eventCode) {
        showEvent(eventCode, "", "");
    }

    /**
     * Mirrors the three-argument clickEvent field for field but routes through onShow. Callers
     * must pass position before content.
     */
    public static void showEvent(String eventCode, String elementPosition, String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = eventCode;
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 天气跳转页面点击事件统计
     */
    public static void operationClick(String pageId, String elementContent) {
        // The caller supplies the page id here, so one event code can be tagged with several
        // source pages.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 天气服务运营卡点击
     */
    public static void operationIconClick(String elementContent) {
        // Both the page id and the event code are decoded strings; only the element content varies
        // per call.
        QjEventBean bean = new QjEventBean();
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 十五日天气点击事件
     */
    public static void day15Click(String elementContent, String s) {
        // The page id is a decoded string and only elementContent is taken from the arguments.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 十五天天气滑动事件
     */
    public static void day15Slide() {
        // A slide report with every descriptive field filled: title, content and position are
        // empty strings, and the type is decoded.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = "";
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(bean);
    }

    /**
     * 叫你起床点击事件
     */
    public static void pushClick(String elementContent, String elementPosition) {
        // The two-argument overload uses a decoded page id and the caller's position.
        QjEventBean bean = new QjEventBean();
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 推送点击事件
     */
    public static void pushClick(String pageId, String elementContent, String s) {
        // The three-argument overload takes the page id from the caller and forces elementPosition
        // to an empty string. Overload choice depends only on the argument count.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        bean.elementPosition = "";
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 首页点击事件
     */
    public static void homeClick(String pageId, String elementContent) {
        // The event code and page id are both decoded strings; only elementContent comes from the
        // arguments.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 首页滑动事件
     */
    public static void homeSlide() {
        // The slide is tagged with the QjPageId current page, read at the moment of the call.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onSlide(bean);
    }

    /**
     * 气象局天气类呈现事件
     */
    public static void meteorologyShow(QjMeteorologyItem item) {
        // Uses a fixed decoded page id and event code, and sends through onShow.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 24小时天气点击事件
     */
    public static void hour24Click(String pageId, String elementContent, String elementPosition) {
        // The page id is caller-supplied, along with content and position.
        QjEventBean bean = new QjEventBean();
        bean.pageId = pageId;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 24小时天气呈现事件
     */
    public static void hour24Show(String pageId) {
        // The show counterpart for the same area: it takes only the page id and sends no element
        // data.
        QjEventBean bean = new QjEventBean();
        bean.pageId = pageId;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 24小时切换事件
     */
    public static void hour24Slide(String pageId, String elementContent, String elementPosition) {
        // A slide report with the caller's page, content and position.
        QjEventBean bean = new QjEventBean();
        bean.pageId = pageId;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onSlide(bean);
    }

    /**
     * 24小时天气点击事件
     */
    public static void hour24Slide2(String pageId, String elementContent, String elementPosition) {
        // Has the same inputs as hour24Slide but uses its own event code and reports through
        // onClick, not onSlide.
        QjEventBean bean = new QjEventBean();
        bean.pageId = pageId;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 我的页面取消服务点击
     */
    public static void pseudoUnloadClick() {
        // Sends a click with only a decoded event code and page id; no element data is attached.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 一级页面点击事件
     */
    public static void infoClick(String pageId, String elementContent, String elementPosition) {
        // The caller picks the page id, and content and position come from the arguments.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        // Concatenating with an empty string turns any value into a String; a null argument
        // becomes the four-character text "null" rather than a null field.
        bean.elementContent = "" + elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 一级页面滑动事件
     */
    public static void infoSlide(String pageId, String elementContent, String elementPosition) {
        // Sets every descriptive field. pageTitle is an explicit empty string and elementType is
        // decoded; the rest come from the caller.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(bean);
    }

    /**
     * 充电屏点击
     */
    public static void chargingScreenClick() {
        // Takes no arguments. Every field except the empty pageTitle is a decoded string, so each
        // call produces an identical report.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.eventName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementPosition = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementType = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }


    /**
     * 搜索页面
     */
    public static void searchPageClick(String elementContent) {

        // Tags the click with the current QjPageId page, read through getInstance() directly.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 滑动切换城市
     */
    public static void switchCitySlide() {
        // Goes through onShow despite being a slide action, and sets only the event code. The page
        // id stays at the bean default.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 壁纸界面
     */
    public static void wallpaperPageClick(String elementContent) {

        // Fixes the page id and type by decoding and blanks the title and position. Only the
        // element content varies.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.elementContent = elementContent;
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 语音页面点击
     */
    public static void voicePageClick(String elementContent) {

        // Fixed decoded page and event code; the caller supplies the content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 语音页面其他点击
     */
    public static void voicePageOtherClick(String elementContent) {
        // Content is the only caller value. Position, type and event name are all decoded, so
        // every click differs from the others only in content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 语音预报设置页点击
     */
    public static void voiceSetPageClick(String elementPosition, String elementContent) {
        // The arguments run position first, then content, the reverse of most helpers here.
        // Swapping them at a call site would silently exchange the two fields.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }


    /**
     * 语音周报界面显示
     */
    public static void voiceWeeklyShow() {
        // Named as a show but reported through onClick, with a decoded page and event code only.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }


    /**
     * 十五日天气界面
     */
    public static void weatherindex15dayClick(String elementContent) {
        // Uses the current QjPageId page, so the same code can be reported from whichever page
        // hosts the view.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});

        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 十五日天气界面展示
     */
    public static void weatherindex15dayShow() {
        // The show counterpart of weatherindex15dayClick. It uses the same current-page lookup and
        // adds no element data.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * Only elementPosition comes from the caller. The event code and page id are decoded strings.
     */
    public static void airmapClick(String elementContent, String elementPosition) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementPosition = elementPosition;

        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 45天天气界面
     */
    public static void day45Show() {
        // The 45-day show, click and slide helpers all take the current QjPageId page, so their
        // reports share the page id of the active screen.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 45天天气点击
     */
    public static void day45Click(String elementContent) {
        // The click form of the 45-day group; it adds only the element content.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 45天天气滑动
     */
    public static void day45Slide(String elementContent) {
        // The slide form of the 45-day group; it adds the element content and routes through
        // onSlide.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(bean);
    }


    /**
     * Same shape as weatherindex15dayClick, with its own event code.
     */
    public static void weatherindex25hClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * The show counterpart of weatherindex25hClick, with no element data.
     */
    public static void weatherindex25hShow() {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * Reads the current page through QjPageId.Companion, then sends a show with only the code and
     * page.
     */
    public static void weatherindexShow() {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * The one-argument overload tags the click with the current QjPageId page.
     */
    public static void nearbydayClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * The two-argument overload uses a decoded page id instead. Picking an overload changes which
     * page the report names.
     */
    public static void nearbydayClick(String elementContent, String s) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * Slide form of the nearby-day group, with the current page and caller content.
     */
    public static void nearbydaySlide(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(bean);
    }

    /**
     * Show form of the nearby-day group, with the current page and no element data.
     */
    public static void nearbydayShow() {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 空气质量呈现
     */
    public static void airqualityShowShow(String elementContent) {
        // Sends a show with the decoded event code and the current page id read through
        // QjPageId.Companion.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * Click counterpart of airqualityShowShow; it sets the same two fields but routes through
     * onClick.
     */
    public static void airQualityClick(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onClick(bean);

    }

    /**
     * 空气质量点击
     */
    public static void airQuality1Click(String elementContent) {
        // Sets no page id, so the report carries the bean default page together with the caller's
        // content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 十五日天气呈现
     */
    public static void day15_aqi_show() {
        // Argument-free and fully fixed: the content and position are empty, and the code, name,
        // page and type are decoded.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.eventName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = "";
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 桌面组件点击
     */
    public static void widgetsClick(String elementContent) {
        // A decoded page id marks these clicks; only the content comes from the caller.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 挽留弹窗1点击
     */
    public static void retainPopup1Click(String popupValue, String elementContent, String position, String type) {
        // The popup value becomes the page id. Position and type are not bean fields, so they go
        // into the map returned by getEvents as extra properties.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = popupValue;
        bean.elementContent = elementContent;
        // The entries are put into this map before the bean reaches onClick, so they are in place
        // when the report is made.
        HashMap<String, Object> events = bean.getEvents();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), position);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), type);

        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 挽留弹窗1展示
     */
    public static void retainPopup1Show(String popupValue, String elementContent, String position, String type) {
        // The show counterpart of retainPopup1Click, with the same field mapping and extra
        // properties, sent through onShow.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = popupValue;
        bean.elementContent = elementContent;
        HashMap<String, Object> events = bean.getEvents();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), position);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), type);

        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 挽留弹窗2点击
     */
    public static void retainPopup2Click(String popupValue, String elementContent, String position, String type) {
        // Same mapping as the first popup's click, under the second popup's event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = popupValue;
        bean.elementContent = elementContent;
        HashMap<String, Object> events = bean.getEvents();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), position);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), type);

        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 挽留弹窗2展示
     */
    public static void retainPopup2Show(String popupValue, String elementContent, String position, String type) {
        // Show form for the second popup: the popup value is the page, and position and type are
        // extra properties.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = popupValue;
        bean.elementContent = elementContent;
        HashMap<String, Object> events = bean.getEvents();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), position);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), type);

        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 付费弹窗点击统计
     */
    public static void paidPopupClick(String popupValue, String type, String count, String popType, int isRecharged) {
        // The popup value goes to pageId and type goes to elementContent. Count, pop type and
        // recharge flag travel as extra properties.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = popupValue;
        bean.elementContent = type;
        HashMap<String, Object> events = bean.getEvents();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), count);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), popType);
        // The int is autoboxed to Integer for the Object-valued map; for example, 1 is stored as
        // Integer 1, not the String "1".
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), isRecharged);
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 付费弹窗展示统计
     */
    public static void paidPopupShow(String popupValue, String count, String popType, int isRecharged) {
        // Like paidPopupClick but with no element content, sent through onShow.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = popupValue;
        HashMap<String, Object> events = bean.getEvents();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), count);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), popType);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), isRecharged);
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 卡券弹窗点击统计
     */
    public static void hfcouponPaidPopupClick(String popupValue, String type) {
        // Here the popup value is an extra property, not the page id, and type fills
        // elementContent. No page id is set.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = type;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // getEvents is called and filled in one chain, so the property is added before onClick
        // runs.
        bean.getEvents()
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}), popupValue);
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 卡券弹窗展示统计
     */
    public static void hfcouponPaidPopupShow(String popupValue) {
        // The show counterpart: only the event code and the popup value property are set.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.getEvents()
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}), popupValue);
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 话费付费弹窗点击统计
     */
    public static void hfPaidPopupClick(String popupValue, String elementContent) {
        // The content comes from the caller, and the popup value gets a decoded suffix before it
        // is stored.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = elementContent;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // String concatenation builds the stored value; a null popupValue becomes the text "null"
        // followed by the suffix.
        bean.getEvents()
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                popupValue + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 话费付费弹窗展示统计
     */
    public static void hfPaidPopupShow(String popupValue) {
        // Stores the same suffixed popup value as hfPaidPopupClick but reports it through onShow.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.getEvents()
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                popupValue + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        QjStatistic.Companion.onShow(bean);
    }


    /**
     * 日历统计
     */

    public static void calendarClick(String elementContent) {
        // Uses the current page via QjPageId.Companion, sets an empty title and position, and
        // decodes the type.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.pageTitle = "";
        bean.elementContent = elementContent;
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 日期点击
     */
    public static void dateClick(String s, String elementContent) {
        // Only the current page and the caller's content reach the bean, alongside the decoded
        // code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }


    /**
     * 跳转页面点击
     */
    public static void nextClick(String pageId, String elementContent) {
        // A generic jump click; the caller chooses both the page and the content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * The name argument is stored as the page id, not as content.
     */
    public static void farmingPlayClick(String name, String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = name;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 商品订单提交统计
     */
    public static void goodsOrderSubmit(String type, String content, String alert_type, int likeType, String respContent) {
        // Sends a custom event with five properties. likeType is autoboxed to Integer; the others
        // are stored as given.
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), type);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), content);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), alert_type);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), likeType);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), respContent);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{},
                new byte[]{}), events);
    }

    /**
     * 订单页事件统计
     */
    public static void hfgoodsOrderSubmit(String order_id, int likeType, String content, String respContent) {
        // Four order properties go into a new map before onCustom is called.
        HashMap events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), order_id);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), likeType);
        // The content has a decoded suffix appended; a null content becomes "null" plus that
        // suffix.
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), content + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), respContent);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{},
                new byte[]{}), events);
    }


    /**
     * 弹窗点击统计
     */

    public static void hfretainPopupClick(String popupValue, String type) {
        // Type fills elementContent and the popup value becomes an extra property; no page id is
        // set.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = type;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        HashMap<String, Object> events = bean.getEvents();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), popupValue);
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 弹窗展示统计
     */
    public static void hfretainPopupShow(String popupValue) {
        // Show form: the popup value is the only extra property, and no element data is set.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        HashMap<String, Object> events = bean.getEvents();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), popupValue);
        QjStatistic.Companion.onShow(bean);

    }

    /**
     * 话费入口展示
     */
    public static void huaFeiEntryShow(String elementContent) {
        // A decoded page id with the caller's content, sent through onShow.
        QjEventBean bean = new QjEventBean();
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * The type argument is stored in clickContent, separate from elementContent, so both values
     * reach the report.
     */
    public static void huaFeiEntryClick(String elementContent, String type) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.clickContent = type;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);

    }

    /**
     * 话费页面展示
     */
    public static void huafeiPageShow() {
        // Sets only the event code, so page and element fields stay at the bean defaults.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 话费页面点击
     */
    public static void huafeiPageClick(String elementContent) {
        // Adds the caller's content to the decoded code. No page id is set.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = elementContent;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }


    /**
     * 弹窗运营位点击统计
     */

    public static void huafeiPopupClick(String popupValue, String type) {
        // The same mapping as hfretainPopupClick: type becomes content and the popup value becomes
        // an extra property, under its own event code.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = type;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        HashMap<String, Object> events = bean.getEvents();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), popupValue);
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 弹窗运营位展示统计
     */
    public static void huafeiPopupShow(String popupValue) {
        // Show counterpart with the popup value as the only extra property.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        HashMap<String, Object> events = bean.getEvents();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), popupValue);
        QjStatistic.Companion.onShow(bean);

    }


    /**
     * 号码异常上报
     */
    public static void hfNumberAbnormal() {
        // The map is empty, so only the decoded event name is reported.
        HashMap<String, Object> events = new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{},
                new byte[]{}), events);
    }

    /**
     * 订单页事件统计
     */
    public static void hfTicketOrderSubmit(String order_id, int likeType, String content, String respContent) {
        // Same keys pattern as hfgoodsOrderSubmit, except the content is stored as given with no
        // suffix. likeType is autoboxed to Integer.
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), order_id);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), likeType);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), content);
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), respContent);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{},
                new byte[]{}), events);
    }

    /**
     * 台风点击
     */
    public static void typhoonClick(String elementContent) {
        // Both the page id and the position are decoded strings; only the content varies.
        QjEventBean bean = new QjEventBean();
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 设置页各个cell点击
     */
    public static void setClick(String elementContent, String elementPosition) {
        // A decoded page id marks settings clicks; the content and position come from the caller.
        QjEventBean bean = new QjEventBean();
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 首页运营卡曝光
     */
    public static void homeOperationShow(String elementContent) {
        // No page id is set. The element content identifies which card was shown.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = elementContent;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 首页运营卡点击
     */
    public static void homeOperationClick(String elementContent, String clickContent) {
        // The content names the card and clickContent names what inside it was clicked, so both
        // are kept apart in the report.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 上报友盟用户ID
     */
    public static void uploadUmengUserId(String userId) {
        // Sends the user id as the only property of a custom event.
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), userId);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{},
                new byte[]{}), events);
    }

    /**
     * 启动页自营广告点击
     */
    public static void startSelfadClick(String content) {
        // Self-ad clicks at start-up carry the caller's content with no page id.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = content;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 启动页自营广告展示
     */
    public static void startSelfadShow() {
        // The show form sets only the event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 管家自营广告点击
     */
    public static void stewardSelfadClick(String content) {
        // Same shape as startSelfadClick under a different event code.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = content;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 管家自营广告展示
     */
    public static void stewardSelfadShow() {
        // Show form for this ad, carrying only the event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 退出统计
     */
    public static void statisticExit(String content, String file) {
        // The file argument becomes the page id and content goes into clickContent. elementContent
        // is a decoded string.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = file;
        bean.elementContent = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Empty-string concatenation makes a null content the text "null" instead of a null field.
        bean.clickContent = "" + content;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 3D入口展示
     */
    public static void threeDEntryShow(String type, String content) {
        // The type argument is used as the page id and the content as elementContent.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = type;
        bean.elementContent = content;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 3D图片页点击
     */
    public static void threeDPicPageClick(String elementContent, boolean time) {
        // The boolean argument is autoboxed into the extra-properties map; true is stored as
        // Boolean.TRUE.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.getEvents()
                .put(StringDecoder.decode(new byte[]{},
                new byte[]{}), time);
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 3D地图页点击
     */
    public static void threeDMapPageClick(String elementContent) {
        // Only the decoded code and the caller's content are set.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }
    /**
     * 3D引导展示
     */
    public static void threeDGuideShow() {
        // Argument-free show with just the event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 3D banner入口点击
     */
    public static void threeDBannerEntryClick(String pageId, String elementContent) {
        // The banner, mode, icon and add-city 3D entry clicks share one shape: the caller's page
        // id and content, each under its own decoded event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 3D模式入口点击
     */
    public static void threeDModeEntryClick(String pageId, String elementContent) {
        // Same shape as threeDBannerEntryClick; only the event code differs.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }
    /**
     * 3D图标入口点击
     */
    public static void threeDIconEntryClick(String pageId, String elementContent) {
        // Same shape again, under the icon entry's code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 3D添加城市入口点击
     */
    public static void threeDAddcityEntryClick(String pageId, String elementContent) {
        // Last of the 3D entry clicks, with the same caller-supplied page and content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }


    /**
     * 视频在线天气 播放点击
     */
    public static void videoPlayClick(String pageId, String elementContent) {
        // Caller-chosen page and content under the play-click code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 视频在线天气点击
     */
    public static void videoClick(String pageId, String elementContent) {
        // Adds an empty title and position and a decoded type to the page and content fields.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = pageId;
        bean.pageTitle = "";
        bean.elementContent = elementContent;
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 视频入口展示
     */
    public static void videoEntryShow(String content) {
        // A decoded page id with the caller's content, sent through onShow.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = content;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 视频入口点击
     */
    public static void videoEntryClick(String content, String elementContent) {
        // The argument named content fills elementContent, and the one named elementContent fills
        // clickContent; call sites must follow this mapping.
        QjEventBean bean = new QjEventBean();
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = content;
        bean.clickContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 视频在线天气播放
     */
    public static void weatherVideoShow(){
        // Uses the current QjPageId page, read through Companion, for the show.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 视频在线天气点击
     */
    public static void weatherVideoClick(){
        // Same page lookup as weatherVideoShow, with a decoded element content added for the
        // click.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.elementContent = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 浮标入口show
     */
    public static void weatherFloatIconShow(String name) {
        // The name identifies the float icon; no page id is set.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = name;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 浮标入口点击
     */
    public static void weatherFloatIconClick(String name, String clickName) {
        // The name goes into elementContent and clickName into clickContent.
        QjEventBean bean = new QjEventBean();
        bean.elementContent = name;
        bean.clickContent = clickName;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 天气预警弹窗点击统计
     */
    public static void weatherWarnPopupClick(String name) {
        // Tags the warning popup click with the current page via getInstance().
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = name;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 天气预警弹窗曝光统计
     */
    public static void weatherWarnPopupShow() {
        // Show form with the same current-page lookup and no element data.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 问一问点击
     */
    public static void askClick(String elementContent, String elementPosition) {
        // Sets every descriptive field: an empty title, a decoded page, type and name, and the
        // caller's content and position.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 返回点击
     */
    public static void backClick(String pageId) {
        // The caller picks the page. Content and position are blanked, and type and name are
        // decoded.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = pageId;
        bean.elementContent = "";
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 对比点击
     */
    public static void contrastClick(String elementContent) {
        // Current page id plus the caller's content under the contrast click code.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 对比展示
     */
    public static void contrastShow() {
        // Show form with only the current page and the code.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 弹窗点击
     */
    public static void dialogClick(String elementContent, String pageTitle) {
        // The current page is read through Companion, and the caller's title is stored in
        // pageTitle.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.pageTitle = pageTitle;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 弹窗展示
     */
    public static void dialogShow(String pageTitle, String pageId) {
        // Arguments run title first, then page id, and the page comes from the caller here, unlike
        // dialogClick.
        QjEventBean bean = new QjEventBean();
        bean.pageId = pageId;
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = pageTitle;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 意见反馈点击
     */
    public static void feedbackClick(String elementContent, String s) {
        // Current page via Companion. The position is empty, and the name and type are decoded.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 钓鱼点击
     */
    public static void fishClick(String elementContent, String elementPosition) {
        // Fully filled click: an empty title, decoded page, type and name, and the caller's
        // content and position.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 字体设置点击
     */
    public static void fontSettingsClick(String elementContent) {
        // Current page, empty title, and decoded position, type and name around the caller's
        // content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.pageTitle = "";
        bean.elementContent = elementContent;
        bean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 运势点击
     */
    public static void fortuneClick(String elementPosition, String elementContent) {
        // Like voiceSetPageClick, this takes position before content; the page and type are
        // decoded.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 全屏页点击
     */
    public static void fullPageClick(String elementContent) {
        // A decoded page and code with the caller's content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 健康点击
     */
    public static void healthClick(String elementContent, String s) {
        // The page id is a decoded string; only the first argument reaches the bean.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 帮助中心点击
     */
    public static void helpCenterClick(String elementContent) {
        // Same layout as fontSettingsClick under the help centre's code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.pageTitle = "";
        bean.elementContent = elementContent;
        bean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 生活指数展示
     */
    public static void livingShow(String s) {
        // Sends the decoded code and the current page via Companion through onShow.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 加载页点击
     */
    public static void loadingClick(String elementContent) {
        // A decoded page, type and name, an empty title and position, and the caller's content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 锁屏滑动
     */
    public static void lockScreenSlide(String elementContent) {
        // Slide report with a decoded page and type, empty title and position, and the caller's
        // content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(bean);
    }

    /**
     * 分钟级降水点击
     */
    public static void minuteClick(String elementContent, String elementPosition) {
        // A decoded page id with the caller's content and position.
        QjEventBean bean = new QjEventBean();
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 新手引导点击
     */
    public static void newGuideClick(String pageId, String elementContent) {
        // The caller picks the page. The title and position are empty, and the type and name are
        // decoded.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.pageId = pageId;
        bean.elementContent = elementContent;
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.eventName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 降雨点击
     */
    public static void rainClick(String elementContent) {
        // A decoded page and code with the caller's content.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 分享点击
     */
    public static void shareClick(String elementContent) {
        // Current page via Companion. The position is empty, and the name and type are decoded.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.Companion.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        bean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementPosition = "";
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 站点点击
     */
    public static void siteClick(String elementContent, String elementPosition) {
        // A decoded page and type, an empty title, and the caller's content and position.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageTitle = "";
        bean.elementContent = elementContent;
        bean.elementPosition = elementPosition;
        bean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 站点展示
     */
    public static void siteShow(String s, String elementContent) {
        // The show counterpart of siteClick; only the second argument, the content, reaches the
        // bean.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.pageId = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onShow(bean);
    }
}
