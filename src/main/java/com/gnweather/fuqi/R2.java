/*
 * Holds static int copies of ten view ids from R.id, each assigned straight from its R field so
 * the two always agree.
 */
package com.gnweather.fuqi;

/** ButterKnife's copy of R's ids as constants for @BindView (what its build plugin makes), for the ids bound by name. */
public final class R2 {
    /**
     * Private: the class only carries constants and is never created.
     */
    private R2() {
    }

    /**
     * Nested as id so references read R2.id.name, matching R.id.name.
     */
    public static final class id {
        public static final int dhsv_fifteen_forecast_item = R.id.dhsv_fifteen_forecast_item;
        public static final int dlcv_fifteen_day_temp_chart = R.id.dlcv_fifteen_day_temp_chart;
        public static final int ll_click_view = R.id.ll_click_view;
        public static final int ll_fifteen_day_weather = R.id.ll_fifteen_day_weather;
        public static final int ll_home_fifteen_root = R.id.ll_home_fifteen_root;
        public static final int llyBottom = R.id.llyBottom;
        public static final int tv_fifteen_title = R.id.tv_fifteen_title;
        public static final int tv_jy_info = R.id.tv_jy_info;
        public static final int tv_max_wd = R.id.tv_max_wd;
        public static final int tv_min_wd = R.id.tv_min_wd;
    }
}
