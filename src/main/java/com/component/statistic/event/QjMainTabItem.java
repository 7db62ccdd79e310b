/*
 * Lists the bottom tabs used in click statistics. Each constant starts with its page id and
 * content equal to its name, and both can be reassigned later.
 */
package com.component.statistic.event;

/**
 * 首页底部 tab: elementName 是 tab 的标识, pageId / elementContent 是点击统计带的页面和内容 (由页面在切换时填写)
 */
public enum QjMainTabItem {
    HOME_TAB("home"),
    EVERY_TAB("every"),
    VIDEO_TAB("video"),
    VOICE_TAB("voice"),
    AQI_TAB("aqi"),
    SET_TAB("set"),
    LUCK_DRAW_TAB("luck_draw"),
    SHOPPING_TAB("shopping"),
    SCENIC_VOTE_TAB("scenic_vote"),
    PERSONAL_RANK_TAB("personal_rank"),
    SEARCH_WEATHER_TAB("search_weather"),
    ACTIVITY_TAB("activity");

    public final String elementName;
    /**
     * Not final, and each tab has one shared constant, so a value set by one page is seen by every
     * later reader of that tab.
     */
    public String pageId;
    public String elementContent;

    QjMainTabItem(String elementName) {
        this.elementName = elementName;
        this.pageId = elementName;
        this.elementContent = elementName;
    }
}
