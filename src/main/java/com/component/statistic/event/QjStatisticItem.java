/*
 * Holds fixed click-statistics data for the typhoon page's buttons. All four share one event code
 * and differ only in position key and content.
 */
package com.component.statistic.event;

/**
 * 页面上带固定事件码和位置的点击项 (台风页的操作按钮)
 */
public enum QjStatisticItem {
    TYPHOON_LOCATION("typhoon_click", "location", "定位"),
    TYPHOON_PLUS("typhoon_click", "plus", "放大"),
    TYPHOON_MINUS("typhoon_click", "minus", "缩小"),
    TYPHOON_REFRESH("typhoon_click", "refresh", "刷新");

    /**
     * All three values are final, so these constants never change at run time.
     */
    public final String eventCode;
    public final String elementPosition;
    public final String elementContent;

    QjStatisticItem(String eventCode, String elementPosition, String elementContent) {
        this.eventCode = eventCode;
        this.elementPosition = elementPosition;
        this.elementContent = elementContent;
    }
}
