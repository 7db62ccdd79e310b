/*
 * Draws a horizontally scrolling strip of hourly AQI cells, highlighting the current hour and
 * dimming earlier ones, and passes text-chain ad binding and events to a helper. bindData stores
 * the bean's real-time AQI. Then show24HourData checks the list, sizes the strip, finds the
 * current hour's index and calls addEachPart for each hour. addEachPart reuses the cell and click
 * view at the same index when they exist and inflates new ones otherwise, so both rows of children
 * stay in step across rebinds. The constructor registers the holder with the default EventBus so
 * that receiveItemEvent gets ad events.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.DensityUtils;
import unnamed.ListUtils;
import unnamed.LogUtils2;
import unnamed.StringDecoder;
import unnamed.TextChainAdCommonHelper;
import unnamed.TextChainAdHelper;
import unnamed.WeatherResUtils;

public class QjAirQuality24HoursHolderOld extends CommItemHolder<QjAirQuality24HoursBean> {
    private final float alpha = 1.0f;
    private final float beforeAlpha = 0.4f;
    @BindView(R.id.ll_twenty_four)
    public LinearLayout llTwentyFour;
    @BindView(R.id.home_hour24_rootview)
    public HorizontalScrollView homeHour24RootView;
    @BindView(R.id.ll_home_hour24_layout)
    public LinearLayout llHomeHour24Layout;

    @BindView(R.id.ll_hour_click_view)
    public LinearLayout llHourClickView;
    public int widthPer = 0;
    /**
     * Index of the current hour in the hourly list. It is -1 until one is found and keeps its last
     * value when a later list has no match.
     */
    private int mMowIndex = -1;
    private final Context mContext;
    private final Fragment mFragment;
    @BindView(R.id.fl_textline_ad)
    public AdRelativeLayoutContainer flTextlineAd;

    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;
    private final TextChainAdHelper mTextChainAdHelper = new TextChainAdHelper();
    private final TextChainAdCommonHelper textChainAdCommonHelper;
    /**
     * Real-time AQI from the last bound bean; addEachPart reads it, so bindData sets it before
     * drawing.
     */
    private long mCurrentAirQuality;
    /**
     * True until the first bindData reaches the ad-loading block at its end.
     */
    private boolean isFirstLoad;


    public QjAirQuality24HoursHolderOld(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
        textChainAdCommonHelper = new TextChainAdCommonHelper();

        tvModelTitle.setText(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        isFirstLoad = true;

        mFragment = fragment;

        EventBus.getDefault().register(this);
    }

    private void addEachPart(QjHours72Bean.HoursEntity hourlyEntity, int mWidthPer, int i) {

        TextView item_hours_time;
        LinearLayout layoutRoot;
        QjFontTextView tvAqi;
        QjRadiusTextView tvGrade;



        View hour24Part;
        View viewClick;
        // Children at index i already exist from an earlier draw, so the cell and its click view
        // are reused instead of added again.
        if (llHomeHour24Layout.getChildCount() > i) {
            hour24Part = llHomeHour24Layout.getChildAt(i);

            viewClick = llHourClickView.getChildAt(i);
        } else {
            viewClick = new View(mContext);
            hour24Part = LayoutInflater.from(QjMainApp.getContext()).inflate(R.layout.qj_item_air_qutality_hour24_view,
                    null);
            // Each new cell is widthPer wide and 95dp tall; the click view gets the same size plus
            // weight 1 in its own row.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mWidthPer, DensityUtils.dp2px(
                    QjMainApp.getContext(), 95));

            llHomeHour24Layout.addView(hour24Part, layoutParams);

            LinearLayout.LayoutParams viewClickLayut = new LinearLayout.LayoutParams(mWidthPer, DensityUtils.dp2px(
                    QjMainApp.getContext(), 95),1.0f);
             llHourClickView.addView(viewClick, viewClickLayut);
        }


        item_hours_time = hour24Part.findViewById(R.id.item_hours_time);
        layoutRoot = hour24Part.findViewById(R.id.layout_root);
        tvAqi = hour24Part.findViewById(R.id.tv_aqi);
        tvGrade = hour24Part.findViewById(R.id.tv_grade);

        // Hours before the current index draw at 0.4 alpha and the rest at full alpha; with
        // mMowIndex at -1 no hour is dimmed.
        if (i < mMowIndex) {
            //小于就是已过
            hour24Part.setAlpha(beforeAlpha);
        } else {
            hour24Part.setAlpha(alpha);
        }

        // Empty times or times shorter than two characters get a fixed decoded label, a time equal
        // to the decoded marker gets its own label, and any other time shows its first two
        // characters plus a decoded suffix.
        if (!TextUtils.isEmpty(hourlyEntity.time) && hourlyEntity.time.length() >= 2) {
            if (StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}).equals(hourlyEntity.time)) {
                item_hours_time.setText(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            } else {
                item_hours_time.setText(hourlyEntity.time.substring(0, 2) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }

        } else {
            item_hours_time.setText(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }


        if (i == mMowIndex) {
            //如果是当前，且实时数据大于0.则用实时数据
            if (mCurrentAirQuality > 0) {
                hourlyEntity.aqi = mCurrentAirQuality;
            }
            layoutRoot.setBackgroundResource(R.drawable.qj_bg_air_quality_check);
        } else {
            layoutRoot.setBackground(null);
        }
        // The number text and the grade tag both come from the same aqi value, which may have been
        // replaced above.
        tvAqi.setText(WeatherResUtils.getAqiValueText(Double.valueOf(hourlyEntity.aqi)));
        tvGrade.setAirQualityGrade(hourlyEntity.aqi);

        viewClick.setOnClickListener(v->{
            Tracker.onClick(v);
        });


    }


    private void show24HourData(QjHours72ItemBean dayItemBean, boolean show) {

        List<QjHours72Bean.HoursEntity> twentyFourHoursList = null;
        if (dayItemBean != null) {
            twentyFourHoursList = dayItemBean.hour24Data;
        }
        // A missing or empty list, or one with fewer than five hours, hides the whole section and
        // leaves the existing cells untouched.
        if (ListUtils.isNullOrEmpty(twentyFourHoursList)) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }
        if (twentyFourHoursList.size() < 5) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }

        if (show) {
            llTwentyFour.setVisibility(View.VISIBLE);
        } else {
            llTwentyFour.setVisibility(View.GONE);
        }

        homeHour24RootView.scrollTo(0, 0);
        // Cells are rebuilt only when the count changes; otherwise the existing children are
        // refilled in place and widthPer keeps its earlier value.
        if (llHomeHour24Layout.getChildCount() != twentyFourHoursList.size()) {
            llHomeHour24Layout.removeAllViews();
            llHourClickView.removeAllViews();
            //在这里计算出item的长度 最左边偏移10dp+最右边偏移10dp==20dp
            int margin = DensityUtils.dp2px(QjMainApp.getContext(), 10f) * 2;
            // The width fits 5.5 cells across the screen after 20dp of side margin. For example, a
            // 1080px screen at density 3 gives (1080 − 60) / 5.5 = 185px per cell, making a
            // 24-hour strip 4440px wide.
            widthPer = (int) ((DensityUtils.getScreenWidth(QjMainApp.getContext()) - margin) / 5.5f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthPer * twentyFourHoursList.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
            llHomeHour24Layout.setLayoutParams(params);
        }
        homeHour24RootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    event.getX();
                }

                return false;
            }
        });
        // Picks the entry whose time equals the decoded marker string. Its index comes from
        // indexOf, so it is the first element equal to that entry, and a later match overwrites an
        // earlier one.
        for (QjHours72Bean.HoursEntity hoursEntity : twentyFourHoursList) {
            if (StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}).equals(hoursEntity.time)) {
                mMowIndex = twentyFourHoursList.indexOf(hoursEntity);
            }
        }

        int size = twentyFourHoursList.size();
        for (int i = 0; i < size; i++) {
            QjHours72Bean.HoursEntity hour24ItemBean1 = twentyFourHoursList.get(i);
            addEachPart(hour24ItemBean1, widthPer, i);

        }

    }


    /**
     * Runs on the main thread for each ad event posted to the default bus, since the constructor
     * registered this holder.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent eventBean) {
        mTextChainAdHelper.onAdEvent(eventBean);

    }

    @Override
    public void bindData(QjAirQuality24HoursBean bean, List<Object> payloads) {
        if (bean == null) {
            return;
        }

        // Stored before any drawing because addEachPart puts it in place of the current hour's
        // aqi.
        mCurrentAirQuality = bean.mCurrentAirQuality;
        mTextChainAdHelper.bindLifecycle(flTextlineAd, mFragment.getLifecycle());

        LogUtils2.log(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decode(new byte[]{},
                new byte[]{}));


        int size;
        // Payloads are cast to WeatherDetailType one by one. The strip is redrawn at most once, at
        // the first HOURS_24, and other detail types are ignored.
        if (payloads != null && !payloads.isEmpty()) {
            size = payloads.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.WeatherDetailType detailType = (QjWeatherDetailTypeAdapter.WeatherDetailType) payloads.get(i);
                if (detailType != null) {
                    if (detailType == QjWeatherDetailTypeAdapter.WeatherDetailType.HOURS_24) {
                        show24HourData(bean.mHours72ItemBean, bean.mHaveQualityValue);
                        break;
                    }
                }
            }
        } else {
            show24HourData(bean.mHours72ItemBean, bean.mHaveQualityValue);
            // On a full bind, a pending refresh shows the text-chain ad and clears the flag, so
            // the same bean does not trigger it on the next bind.
            if (bean.refresh) {


                bean.refresh = false;
                mTextChainAdHelper.showAd(mContext,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
            }
        }

        // After a full bind the refresh flag is already false here, so in that case this runs only
        // on the first load; after a payload bind a pending refresh also triggers it.
        if (isFirstLoad || bean.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            bean.refresh = false;
        }
    }

    public void loadTextChainAd() {

    }

}
