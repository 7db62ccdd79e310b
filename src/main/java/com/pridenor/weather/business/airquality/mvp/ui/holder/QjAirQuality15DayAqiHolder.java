/*
 * Renders the 15-day air-quality forecast row. The row is a horizontally scrolling strip with one
 * cell per day, a line chart of the daily AQI laid across the same width, and a transparent view
 * under each cell that reports clicks. bindData uses the payloads to decide whether to rebuild the
 * strip. setAirFifteenDayChart then sizes the strip so that five cells fill the screen, labels the
 * days relative to today, dims past days, highlights today and passes the rounded AQI values and
 * their colours to the chart. Cell views are created once and reused while the day count stays the
 * same.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.chart.QjSingleLineChartView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.Date;
import java.util.List;

import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.LocaleHelper;
import unnamed.StringDecoder;
import unnamed.TextChainAdHelper;
import unnamed.WeatherResUtils;
import unnamed.ListUtils;
import unnamed.Logger;

/**
 * 空气-空气质量15天预报
 */
public class QjAirQuality15DayAqiHolder extends CommItemHolder<QjAirQuality15DaysAqiBean> {
    /**
     * Cells before today's index are drawn at 0.4 alpha, and today and later days at full alpha.
     */
    private final float beforeAlpha = 0.4F;//过期日期文本透明度
    private final float alpha = 1.0f;//未过期日期文本透明度
    @BindView(R.id.ll_fifteen)
    public LinearLayout llFifteen;

    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    @BindView(R.id.tv_title)
    public TextView tvModelTitle;
    @BindView(R.id.fifteen_forecast_item)
    public HorizontalScrollView fifteenForecastItem;
    @BindView(R.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R.id.ll_fifteen_click_view)
    public LinearLayout llFifteenClickView;

    @BindView(R.id.air_fifteen_day_chart)
    public QjSingleLineChartView airFifteenDayChart;

    /**
     * Computed only when the strip is rebuilt, and used for every cell and click view created in
     * that pass.
     */
    private int mAirFifteenWith;//每天一个格子的宽度，一屏显示5天

    /**
     * Strip width, equal to cell width times day count; it is also applied to the chart so the
     * chart's points line up with the cells.
     */
    private int totalWidth;
    /**
     * True until the first bindData, which loads the text-chain ad and clears this flag.
     */
    private boolean isFirstLoad;

    private final TextChainAdHelper textChainAdCommonHelper;

    public QjAirQuality15DayAqiHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        textChainAdCommonHelper = new TextChainAdHelper();

        tvModelTitle.setText(StringDecoder.decode(new byte[]{},new byte[]{}));

        isFirstLoad = true;

    }

    /**
     * The listener only forwards the tapped view to Tracker.onClick.
     */
    private void fifteenItemClick(View clickView, int position) {
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
            }
        });
    }


    private void setAirFifteenDayChart(List<QjDayAqiBean> fifteenDayList, boolean haveAirValue) {
        // A null or empty list, or fewer than five days, hides the whole section, because each
        // cell is one fifth of the screen width.
        if (ListUtils.isEmpty(fifteenDayList)) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        if (fifteenDayList.size() < 5) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        // Without an AQI value the section is hidden, but the strip and chart below are still
        // built, so a later bind that shows the section finds them ready.
        if (haveAirValue) {
            llFifteen.setVisibility(View.VISIBLE);
        } else {
            llFifteen.setVisibility(View.GONE);
        }
        // Every rebind scrolls the strip back to its first day.
        fifteenForecastItem.scrollTo(0, 0);
        // The strip is rebuilt only when the day count changes; otherwise the existing cells are
        // reused by index. Example: a 1080 px screen at 3x density gives 24 px padding and 1032 px
        // of content, so each cell is 1032 / 5 = 206 px (integer division); 15 days then make the
        // strip 3090 px wide and 143 dp tall.
        if (llFifteenDayWeather.getChildCount() != fifteenDayList.size()) {
            llFifteenDayWeather.removeAllViews();
            llFifteenClickView.removeAllViews();

            int padding = DensityUtils.dp2px(mContext, 8f);
            int screenW = DensityUtils.getScreenWidth(QjMainApp.getContext());
            int contentWidth = screenW - padding * 2;

            mAirFifteenWith = contentWidth / 5;
            totalWidth = mAirFifteenWith * fifteenDayList.size();
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(totalWidth, DensityUtils.dp2px(QjMainApp.getContext(), 143f));
            llFifteenDayWeather.setLayoutParams(params);
        }

        int[] aqiList = new int[fifteenDayList.size()];
        Date todayAir = DateUtils2.today();
        // Ends up holding the index of the item dated today, or 0 when no item matches; the
        // labels, dimming and highlight below all depend on it.
        int minTempIndex = 0;
        for (QjDayAqiBean item : fifteenDayList) {
            if (item == null) {
                continue;
            }
            // Each non-null day gets its week-day text from its parsed date, and null items are
            // skipped in this pass.
            Date dayDate = DateUtils2.parseDate("" + item.getDate());
            String weekDay = DateUtils2.getWeekDayText(dayDate);
            item.setWeekDay(weekDay);
            if (DateUtils2.isSameDay(dayDate, todayAir)) {
                minTempIndex = fifteenDayList.indexOf(item);
            }
        }
        // Overwrites the week-day text of yesterday, today, tomorrow and the day after with fixed
        // labels, and the bounds checks skip neighbours outside the list. Example: with today at
        // index 0, indexes 0, 1 and 2 are relabelled and index -1 is skipped.
        if (minTempIndex < fifteenDayList.size()) {
            try {
                if (minTempIndex - 1 >= 0 && minTempIndex - 1 < fifteenDayList.size()) {
                    fifteenDayList.get(minTempIndex - 1).setWeekDay(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (minTempIndex < fifteenDayList.size()) {
                    fifteenDayList.get(minTempIndex).setWeekDay(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (minTempIndex + 1 < fifteenDayList.size()) {
                    fifteenDayList.get(minTempIndex + 1).setWeekDay(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (minTempIndex + 2 < fifteenDayList.size()) {
                    fifteenDayList.get(minTempIndex + 2).setWeekDay(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        fifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    event.getX();
                }
                return false;
            }
        });
        int index = 0;
        for (QjDayAqiBean item : fifteenDayList) {
            final View clickView;
            View itemView;
            // The existing cell and click view at this index are reused when present. Otherwise a
            // new cell of width mAirFifteenWith is inflated, and a matching transparent 170 dp
            // click view with weight 1 is added.
            if (llFifteenDayWeather.getChildCount() > index) {
                itemView = llFifteenDayWeather.getChildAt(index);
                clickView = llFifteenClickView.getChildAt(index);
            } else {
                LayoutInflater inflater = LayoutInflater.from(QjMainApp.getContext());
                @SuppressLint("InflateParams") View temItem = inflater.inflate(R.layout.qj_air_quality_item_fifteen_day, null);
                ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(mAirFifteenWith, ViewGroup.LayoutParams.MATCH_PARENT);
                llFifteenDayWeather.addView(temItem, params1);

                //加透明图层监听view
                clickView = new View(QjMainApp.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mAirFifteenWith, DensityUtils.dp2px(QjMainApp.getContext(), 170f), 1f);
                llFifteenClickView.addView(clickView, layoutParams);
                itemView = temItem;
            }
            TextView weekDayTv = itemView.findViewById(R.id.weather_week_day_txt);
            QjRadiusTextView weather_air_grade_txt = itemView.findViewById(R.id.weather_air_grade);
            weather_air_grade_txt.setAirQualityGrade(item.getAirAqi());//空气质量类型

            // A week-day text that contains a given substring has that substring replaced before
            // it is shown, and an empty text falls back to a fixed label.
            if (!TextUtils.isEmpty(item.getWeekDay())) {
                String weekDay = item.getWeekDay().contains(StringDecoder.decode(new byte[]{},new byte[]{}))
                        ? item.getWeekDay().replace(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}))
                        : item.getWeekDay();

                weekDayTv.setText(weekDay);
            } else {
                weekDayTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            // Example: with today at index 2, cells 0 and 1 are dimmed to 0.4 and cells from 2 on
            // are drawn at 1.0. Alpha is set on every pass, so a reused cell takes the value for
            // its current index.
            if (index < minTempIndex) {
                itemView.setAlpha(beforeAlpha);
            } else {
                itemView.setAlpha(alpha);
            }
            //更新日期
            QjFontTextView weatherWeekTimeDay = itemView.findViewById(R.id.weather_week_day_time);
            weatherWeekTimeDay.setText(item.getMMDD());

            TextView weatherAqiTv = itemView.findViewById(R.id.weather_aqi);
            weatherAqiTv.setText(WeatherResUtils.getAqiValueText(Double.valueOf(item.getAirAqi())));
            // Only the cell whose item sits at today's index gets the highlight background.
            if (fifteenDayList.indexOf(item) == minTempIndex) {
                itemView.setBackgroundResource(R.drawable.qj_bg_air_quality_check);
            }
            LocaleHelper.setTypeface(weatherAqiTv, LocaleHelper.FontStyle.Regular);
            // The chart gets one rounded AQI value per day, stored at that item's list position.
            aqiList[fifteenDayList.indexOf(item)] = WeatherResUtils.roundAqi(item.getAirAqi());
            fifteenItemClick(clickView, index);
            index++;
        }
        // The point colours are derived from the same rounded values that the chart plots.
        int[] mThemeColorDay = WeatherResUtils.createThemeColorArray(aqiList);
        RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) airFifteenDayChart.getLayoutParams();
        // Widening the chart to totalWidth keeps it aligned with the strip; requestLayout applies
        // the new width and invalidate redraws the points.
        if (llParams != null) {
            llParams.width = totalWidth;
        }
        airFifteenDayChart.setTempDay(aqiList);
        airFifteenDayChart.setmPointColorDay(mThemeColorDay);
        airFifteenDayChart.requestLayout();
        airFifteenDayChart.invalidate();//重绘
    }

    @Override
    public void bindData(QjAirQuality15DaysAqiBean fifteenDaysAqiBean, List<Object> payloads) {
        if (fifteenDaysAqiBean == null) {
            return;
        }
        Logger.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        List<QjDayAqiBean> fifteenDayList = fifteenDaysAqiBean.dayAqiBeanList;
        // With payloads, only a WeatherDetailType of AIR_QUALITY_CHART rebuilds the strip, and it
        // does so once even if it appears several times; other payloads leave the views unchanged.
        if (payloads != null && !payloads.isEmpty()) {
            //部分更新
            int payloadsSize = payloads.size();
            for (int i = 0; i < payloadsSize; i++) {
                QjWeatherDetailTypeAdapter.WeatherDetailType weatherDetailType = (QjWeatherDetailTypeAdapter.WeatherDetailType) payloads.get(i);
                if (weatherDetailType != null && weatherDetailType == QjWeatherDetailTypeAdapter.WeatherDetailType.AIR_QUALITY_CHART) {
                    setAirFifteenDayChart(fifteenDayList, fifteenDaysAqiBean.mHaveQualityValue);
                    break;
                }
            }
        } else {
            // A full bind without payloads always rebuilds the strip and chart.
            setAirFifteenDayChart(fifteenDayList, fifteenDaysAqiBean.mHaveQualityValue);
        }


        // Runs on the first bind after construction and whenever the bean is flagged for refresh;
        // clearing the bean's flag stops later binds of the same bean from loading again.
        if (isFirstLoad || fifteenDaysAqiBean.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            fifteenDaysAqiBean.refresh = false;
        }
    }

    public void loadTextChainAd() {
    }
}
