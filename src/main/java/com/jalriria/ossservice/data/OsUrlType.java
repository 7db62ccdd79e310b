package com.jalriria.ossservice.data;

/**
 * Constant string keys for month-view and day-view animation resources, available to any code that
 * references or implements this interface.
 */
public interface OsUrlType {

    //脚印动画
    String MONTH_WAISTCOAST = "month_waistcoast";

    //海浪头部上
    String MONTH_HEAD_UP = "month_headup";

    //海浪头部下
    String MONTH_HEAD_DOWN = "month_headdown";

    //月差异
    String MONTH_DIFF = "month_diff";

    //月 人物字 45帧
    String MONTH_DAY = "month_day45";

    //海浪
    String DAY_WAISTCOAST = "day_waistcoast";

    //今天
    String DAY_CURRENT = "day_current";

    //明天
    String DAY_NEXT = "day_next";

    //小风车
    String DAY_WIND = "day_wind";

    //恶劣天气
    String DAY_WARNING = "day_warning";

    /**
     * These are separate keys from DAY_CURRENT and DAY_NEXT, with different values.
     */
    String DAY_TODAY = "day_today";
    String DAY_TOMORROW = "day_tomorrow";


}
