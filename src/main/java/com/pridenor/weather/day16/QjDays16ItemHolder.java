/*
 * Binds a card in a list that shows a short run of daily forecasts as columns over a day/night
 * temperature chart, with summary texts below. bindData copies at most the first seven days from
 * the bean into mDays16Entitys and remembers areaCode, then initView sizes the layout, draws the
 * columns and chart, and fills the summary texts. drawFifteenDayWeatherChart finds today's
 * position and works out the column width. It then either rebinds the existing column views in
 * place, when their count matches, or rebuilds them through refreshData. refreshData reuses views
 * cached by ViewPreloader under areaCode or inflates new ones asynchronously. While the columns
 * are built, the min and max arrays are filled one entry per day and then handed to the chart.
 */
package com.pridenor.weather.day16;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.gnweather.fuqi.R2;
import com.pridenor.weather.business.widget.QjDoubleLineChartView;
import com.pridenor.weather.business.widget.QjHomeDashHorizontalScrollView;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickThrottle2;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.DensityUtils2;
import unnamed.GuidePopupWindow;
import unnamed.ImageLoader;
import unnamed.RelativeDateFormatter;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewPreloader;

/**
 * Holds the views bound by ButterKnife together with the per-draw state that setData and
 * refreshData share: today, the index counter and the min and max arrays.
 */
public class QjDays16ItemHolder extends CommItemHolder<QjDays45ItemBean> implements View.OnClickListener {

    @BindView(R2.id.ll_home_fifteen_root)
    public LinearLayout homeFifteenRoot;
    @BindView(R2.id.tv_fifteen_title)
    public TextView tvFifteenTitle;
    @BindView(R2.id.dlcv_fifteen_day_temp_chart)
    public QjDoubleLineChartView fifteenDayTempChart;
    @BindView(R2.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;

    @BindView(R2.id.ll_click_view)
    public LinearLayout chickContain;
    @BindView(R2.id.dhsv_fifteen_forecast_item)
    public QjHomeDashHorizontalScrollView dhsvFifteenForecastItem;
    /**
     * Alpha applied to most views of the column being bound; setData sets it again for each
     * column.
     */
    public float alpha;
    /**
     * Alpha used only for the date-time text of the column being bound.
     */
    public float windLevel;
    /**
     * Position of today in the list being drawn; setData compares each column index against it.
     */
    public int today;
    @BindView(R2.id.llyBottom)
    public LinearLayout llyBottom;
    @BindView(R2.id.tv_jy_info)
    public TextView textJy;
    @BindView(R2.id.tv_max_wd)
    public TextView tvMaxWd;
    @BindView(R2.id.tv_min_wd)
    public TextView tvMinWd;

    /**
     * Night and day temperatures by column position, reallocated on every draw and passed to the
     * chart.
     */
    private int[] min, max;
    /**
     * Days actually drawn, at most seven; it is cleared and refilled on every full bind.
     */
    private final List<D45WeatherX> mDays16Entitys = new ArrayList<>();
    /**
     * Next list position for asynchronously preloaded views; the preload callback binds
     * datas.get(index) rather than its own position argument, so columns fill in the order the
     * callbacks run.
     */
    private int index = 0;
    /**
     * Cache key for ViewPreloader; it must be set before refreshData runs.
     */
    private String areaCode;

    private GuidePopupWindow mGuidePopupWindow;

    /**
     * Binds the annotated views and creates the guide popup with the given activity.
     */
    public QjDays16ItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mGuidePopupWindow = new GuidePopupWindow(activity, 1);

    }


    /**
     * Lays out one column and one click overlay per day, then feeds the temperature arrays and
     * today's position to the chart.
     */
    private void drawFifteenDayWeatherChart(List<D45WeatherX> datas) {
        // A null or empty list leaves the previous chart and columns untouched.
        if (StringUtils.isListEmpty(datas)) {
            return;
        }
        dhsvFifteenForecastItem.setVisibility(View.VISIBLE);

        // Both rebuild paths add one overlay per day, so the old overlays are removed first to
        // avoid duplicates.
        chickContain.removeAllViews();
        //预测7日、14日判断今天日期是否在当前集合中
        min = new int[datas.size()];
        max = new int[datas.size()];
        // If no day matches the current date, today stays 1.
        today = 1;
        Date now = DateUtils2.getNowDate();
        for (D45WeatherX item : datas) {
            if (DateUtils2.isSameDay(item.getCurDate(), now)) {
                // The break keeps the first matching day.
                today = datas.indexOf(item);
                break;
            }
        }

        int lineScreenLeft = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        int lineScreenRight = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        // Each column gets a fifth of the screen width minus the two side margins; for example, a
        // 1080 px screen with 24 px margins gives (1080 - 24 - 24) / 5 = 206 px.
        int width = (DensityUtils.getScreenWidth(itemView.getContext()) - lineScreenLeft - lineScreenRight) / 5;
        System.currentTimeMillis();
        // Reset so the asynchronous preload callbacks start binding from the first day.
        index = 0;
        /**
         * 这里对15日天气数据进行异步处理数据
         */
        if (llFifteenDayWeather != null && llFifteenDayWeather.getChildCount() > 0) {
            //直接刷新数据
            if (llFifteenDayWeather.getChildCount() == datas.size()) {
                // Same column count: reuse the existing children, with isAddView true so setData
                // also adds each overlay and records the temperatures.
                for (int index = 0; index < datas.size(); index++) {
                    View childAt = llFifteenDayWeather.getChildAt(index);
                    setData(childAt, datas.get(index), width, true, index);
                }
            } else {
                // The count changed, so the old columns are discarded and built again.
                llFifteenDayWeather.removeAllViews();

                refreshData(datas, width);
            }
        } else {
            // No columns yet, as on the first draw: build them all.
            if (llFifteenDayWeather != null) {
                llFifteenDayWeather.removeAllViews();
                refreshData(datas, width);
            }
        }
        System.currentTimeMillis();

        fifteenDayTempChart.setTempDay(max);
        fifteenDayTempChart.setTempNight(min);
        fifteenDayTempChart.setToday(today);
        fifteenDayTempChart.requestLayout();
        fifteenDayTempChart.invalidate();

        // Returning false leaves every touch event to the scroll view's own handling.
        dhsvFifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float downX = 0, upX = 0;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();

                        break;
                }
                return false;
            }
        });

    }


    /**
     * Scans from -100 with a strict greater-than, so on ties the earliest day wins; today gets a
     * fixed decoded label instead of its month-date. An empty list yields -100 with an empty time.
     */
    private String getMaxWd() {
        int maxWd = -100;
        String maxWdTime = "";
        for (int i = 0; i < mDays16Entitys.size(); i++) {
            D45WeatherX d45 = mDays16Entitys.get(i);
            if (d45.getMaxTemp() > maxWd) {
                maxWd = d45.getMaxTemp();
                maxWdTime = d45.isToday() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : d45.getCurrentDateForMonth();
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + maxWd + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxWdTime;
    }

    /**
     * Mirror of getMaxWd: it starts from 100 and keeps the earliest day with the lowest night
     * temperature.
     */
    private String getMinWd() {
        int minWd = 100;
        String minWdTime = "";
        for (int i = 0; i < mDays16Entitys.size(); i++) {
            D45WeatherX d45 = mDays16Entitys.get(i);
            if (d45.getMinTemp() < minWd) {

                minWd = d45.getMinTemp();
                minWdTime = d45.isToday() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : d45.getCurrentDateForMonth();
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + minWd + StringDecoder.decode(new byte[]{}, new byte[]{}) + minWdTime;
    }

    /**
     * Counts rain or snow days by distinct normal-date string, so entries sharing a date count
     * once.
     */
    private String getRainOrSnowNum() {

        //雨雪天数
        Map<String, String> rainList = new HashMap<>();
        for (int i = 0; i < mDays16Entitys.size(); i++) {
            D45WeatherX d45 = mDays16Entitys.get(i);
            if (d45.getIsRainOr()) {

                rainList.put(d45.getCurrentDateForNormal(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


        return StringDecoder.decode(new byte[]{}, new byte[]{}) + rainList.size() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds one column per day from cached or freshly preloaded views and adds an overlay for
     * each day. It also records the min and max temperatures synchronously, so the chart arrays
     * are complete even while inflation is still pending.
     */
    private void refreshData(List<D45WeatherX> datas, int width) {
        //首先判断当前ViewPreloader的缓存中有没有
        for (int index = 0; index < datas.size(); index++) {
            D45WeatherX data = datas.get(index);

            List<View> viewList = ViewPreloader.getInstance(mContext).getViews(areaCode);

            // A cached view exists at this position, so it is bound and added at once.
            if (viewList != null && viewList.size() > index) {
                //配置过了
                D45WeatherX bannerBean = datas.get(index);
                View view = viewList.get(index);
                //首先设置数据
                setData(view, bannerBean, width, false, index);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams == null) {
                    // Fallback size for cached views is the column width by 375 dp.
                    layoutParams = new ViewGroup.LayoutParams(width, DensityUtils.dpToPx(mContext, 375));
                }
                view.setLayoutParams(layoutParams);
                llFifteenDayWeather.addView(view);

            } else {
                // No cached view here: a view is inflated asynchronously and bound in the
                // callback.
                ViewPreloader.getInstance(mContext).preload(R.layout.qj_fifteen_item_forecast_news, null, index, (view, i, viewGroup, viewKey) -> {
                    // Extra callbacks beyond the list length are ignored, which keeps datas.get
                    // within range.
                    if (this.index >= datas.size()) {//个数不符合，直接返回
                        return;
                    }
                    D45WeatherX news = datas.get(this.index);
                    setData(view, news, width, false, this.index);
                    this.index = this.index + 1;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams == null) {
                        // Inflated views fall back to the column width by 367 dp.
                        layoutParams = new ViewGroup.LayoutParams(width, DensityUtils.dpToPx(mContext, 367));
                    }
                    view.setLayoutParams(layoutParams);
                    llFifteenDayWeather.addView(view);
                });
            }
            View click = new View(itemView.getContext());
            //自动适应
            LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(width, DensityUtils.dpToPx(mContext, 375), 1);
            btnLayoutParams.bottomMargin = DensityUtils2.dip2px(mContext, 8f);

            click.setLayoutParams(btnLayoutParams);
            // Only the overlay for the current date gets the highlighted background.
            if (DateUtils2.isSameDay(data.getCurDate(), DateUtils2.getNowDate())) {
                click.setBackground(mContext.getResources().getDrawable(R.drawable.qj_bg_comm_item_selected_corner10));
            }
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (!ClickThrottle2.isDoubleClick()) {
                    }
                }
            });
            chickContain.addView(click);

            // indexOf matches the loop position unless the list holds equal entries.
            min[datas.indexOf(data)] = data.getMinTemp();
            max[datas.indexOf(data)] = data.getMaxTemp();
        }
        //当前数据已加载完毕
        ViewPreloader.getInstance(mContext).clearViews(areaCode);
    }

    /**
     * Fills one column view from a day; i is its position relative to today, and isAddView is true
     * only on the in-place rebind path.
     */
    private void setData(View view, D45WeatherX news, int width, boolean isAddView, int i) {
        alpha = 1;
        windLevel = 0.6f;
        // Days before today are dimmed to 0.3. Today and later days stay fully opaque, with the
        // date-time text at 0.6.
        if (i < today) {
            alpha = 0.3f;
            windLevel = 0.3f;
        } else if (i == today) {
            alpha = 1;
        } else {
            alpha = 1;
            windLevel = 0.6f;
        }
        //星期
        TextView weatherWeekDayText = (TextView) view.findViewById(R.id.weather_week_day_txt);
        TextView weatherWeekDayTime = (TextView) view.findViewById(R.id.weather_week_day_time);
        //白天描述
        TextView dayWeatherCodition = (TextView) view.findViewById(R.id.day_weather_condition);
        //白天天气图标
        ImageView dayWeatherIcon = (ImageView) view.findViewById(R.id.day_weather_icon);
        //温度显示(第一个是最高温度)
        TextView dayTemper = (TextView) view.findViewById(R.id.day_weather_temper);
        //温度显示(第一个是最低温度)
        TextView nightTemper = (TextView) view.findViewById(R.id.night_weather_temper);
        //显示夜间天气图标
        ImageView nightWeatherIcon = (ImageView) view.findViewById(R.id.night_weather_icon);
        //显示夜间天气描述
        TextView nightWeatherCondition = (TextView) view.findViewById(R.id.night_weather_condition);
        // The relative-date formatter needs its reference dates computed before the first format
        // call.
        if (RelativeDateFormatter.yesterdayDate == null) {
            RelativeDateFormatter.refreshDates();
        }
        String dateStr = RelativeDateFormatter.formatRelativeDate(news.getCurDate());
        weatherWeekDayText.setText(dateStr);

        // When the icon's activity is no longer alive the method returns here, leaving the rest of
        // the column unchanged and, on the in-place path, adding no overlay or temperatures.
        if (dayWeatherIcon != null && dayWeatherIcon.getContext() instanceof Activity && !ImageLoader.isActivityAlive((Activity) dayWeatherIcon.getContext())) {
            return;
        }
        // The day icon and the night icon both use the same getSkycon drawable.
        dayWeatherIcon.setImageDrawable(news.getSkycon(mContext));

        //白天气温最高
        dayTemper.setText(news.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        weatherWeekDayTime.setText(DateUtils2.formatDate(news.getCurDate()));
        weatherWeekDayText.setAlpha(alpha);
        weatherWeekDayTime.setAlpha(windLevel);
        dayWeatherCodition.setAlpha(alpha);
        dayWeatherIcon.setAlpha(alpha);
        dayTemper.setAlpha(alpha);
        nightWeatherIcon.setAlpha(alpha);
        nightWeatherCondition.setAlpha(alpha);
        nightTemper.setAlpha(alpha);
        String wea = news.getWeatherStatus(false);

        // Descriptions longer than three characters shrink to 12 dp, so a four-character text gets
        // 12 dp and a two-character one gets 16 dp.
        if (!TextUtils.isEmpty(wea) && wea.length() > 3) {
            dayWeatherCodition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            dayWeatherCodition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        // 白天描述
        dayWeatherCodition.setText(wea);
        String weaNight = news.getWeatherStatus(true);

        if (!TextUtils.isEmpty(weaNight) && weaNight.length() > 3) {
            nightWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            nightWeatherCondition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        nightWeatherIcon.setImageDrawable(news.getSkycon(mContext));

        nightWeatherCondition.setText(weaNight);
        //夜里气温最低
        nightTemper.setText(news.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // refreshData adds its own overlays, so only the in-place path adds them here.
        if (isAddView) {

            View click = new View(itemView.getContext());
            //自动适应
            LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(width, DensityUtils.dpToPx(mContext, 375), 1);
            btnLayoutParams.bottomMargin = DensityUtils2.dip2px(itemView.getContext(), 8f);
            click.setLayoutParams(btnLayoutParams);
            if (DateUtils2.isSameDay(news.getCurDate(), DateUtils2.getNowDate())) {
                click.setBackground(mContext.getResources().getDrawable(R.drawable.qj_bg_comm_item_selected_corner10));
            }
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (!ClickThrottle2.isDoubleClick()) {
                    }
                }
            });
            chickContain.addView(click);

            min[i] = news.getMinTemp();
            max[i] = news.getMaxTemp();
        }
    }

    /**
     * The full list is used only for the empty check and the size threshold; the columns come from
     * mDays16Entitys, which was filled in bindData.
     */
    public void initView(QjDays45ItemBean bean, List<D45WeatherX> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Six or more days switch the root to the custom layout params.
        if (data.size() >= 6) {
            homeFifteenRoot.setLayoutParams(getCustomLayoutParams(homeFifteenRoot));
        }
        drawFifteenDayWeatherChart(mDays16Entitys);
        setHomeBottomLayoutParams(llyBottom);
        // The rain summary wraps bean.rainInfo between two decoded constants.
        textJy.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.rainInfo + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvMaxWd.setText(getMaxWd());
        tvMinWd.setText(getMinWd());
    }

    /**
     * Sets the bottom bar to match its parent's width, with a height taken from the dp_50
     * dimension run through dip2px; it reuses the existing params when present.
     */
    public void setHomeBottomLayoutParams(LinearLayout contaner) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contaner.getLayoutParams();
        int dp40 = (int) mContext.getResources().getDimension(R.dimen.dp_50);
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dip2px(mContext, dp40));

        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtils2.dip2px(mContext, dp40);
        }
        contaner.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(QjDays45ItemBean itemData, List<Object> payloads) {
        // Returns early for a null bean, for a missing or empty day list, and for any non-empty
        // payload, so partial updates never redraw the card.
        super.bindData(itemData, payloads);
        if (itemData == null) {
            return;
        }
        ArrayList<D45WeatherX> day45List = itemData.day45List;

        if (day45List == null || day45List.isEmpty() || (payloads != null && !payloads.isEmpty())) {
            return;
        }
        mDays16Entitys.clear();
        // Caps the drawn days at seven; for example, a 45-day list yields days 0 to 6.
        if (itemData.day45List.size() > 7) {
            mDays16Entitys.addAll(itemData.day45List.subList(0, 7));
        } else {
            mDays16Entitys.addAll(itemData.day45List);
        }
        // Stored before initView because refreshData keys the view cache by it.
        areaCode = itemData.areaCode;
        initView(itemData, itemData.day45List);
    }

    /**
     * Passes the fragment to the base holder.
     */
    public QjDays16ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }


    /**
     * Reports the click to the tracker.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
    }
}
