/*
 * Card view that shows an air quality index. It inflates its layout into itself and enlarges the
 * value text in big-font mode. A tap anywhere on it opens the air quality screen. The bind methods
 * take either a QjDetail15AqiItemBean or a QjDetail15AirQualityItemBean, show the arrow only for
 * real-time data, and derive the value text, status text and background from the index through
 * WeatherResUtils. Binding can hide the card but never makes it visible again.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AqiItemBean;

import unnamed.BigFontManager;
import unnamed.NavigationHelper;
import unnamed.WeatherResUtils;

public class QjAirQualityItemView extends LinearLayout {
    public LinearLayout qualityLayout;
    public TextView valueText;
    public TextView statusText;
    public TextView tipsText;
    public ImageView arrowIcon;
    /**
     * Holds the construction context so the click listener can navigate with it.
     */
    public Context valueContext;

    public QjAirQualityItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjAirQualityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Static accessor that the anonymous click listener uses to reach valueContext.
     */
    public static Context getAppContext(QjAirQualityItemView view) {
        return view.valueContext;
    }


    public final void initView(Context context) {
        valueContext = context;
        // Inflating with this as root attaches the layout as children, so the findViewById calls
        // below search inside this card.
        View view = LayoutInflater.from(context).inflate(R.layout.qj_weather_detail_air_quality, this);

        qualityLayout = view.findViewById(R.id.layout_air_quality);
        valueText = view.findViewById(R.id.text_value_quality);
        statusText = view.findViewById(R.id.text_status_quality);
        tipsText = view.findViewById(R.id.text_air_quality_tips);
        arrowIcon = view.findViewById(R.id.arrow_right);

        // In big-font mode the value text is set to 34 in dip units; otherwise it keeps the
        // layout's size.
        boolean bigFont = BigFontManager.Companion.getInstance().isBigFont();
        if (bigFont){
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,  34);
        }
        // The listener is on the whole card, not just the arrow, and two empty strings are passed
        // as the extra navigation arguments.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // 进入空气质量
                NavigationHelper.openAirQuality(getAppContext(QjAirQualityItemView.this), "", "");
            }
        });
    }

    /** The air quality card of a day (its AQI and, for today, the live weather's). */
    public void bindAqi(boolean isRealTimeData, com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean day) {
        // Converts the day bean into the item form; if dayEntity is null, value and desc keep
        // whatever a new QjDetail15AqiItemBean starts with.
        QjDetail15AqiItemBean item = new QjDetail15AqiItemBean();
        item.isToday = day.isToday;
        item.realtimeBean = day.realtimeBean;
        if (day.dayEntity != null) {
            item.value = day.dayEntity.getAqiValue();
            item.desc = day.dayEntity.getAqiDesc();
        }
        bindAqi(isRealTimeData, item);
    }

    /**
     * 绑定空气质量指数
     */
    public void bindAqi(boolean isRealTimeData, QjDetail15AqiItemBean item) {

        // The arrow marks real-time data; for other days it is removed from layout with GONE.
        if (isRealTimeData) {
            arrowIcon.setVisibility(View.VISIBLE);
        } else {
            arrowIcon.setVisibility(View.GONE);
        }
        // A value of 0 hides the card, but the texts and background below are still set.
        if (item.value == 0) {
            setVisibility(View.GONE);
        }
        valueText.setText(WeatherResUtils.getAqiValueText(item.value));
        tipsText.setText(item.desc);
        statusText.setText(WeatherResUtils.getAqiText(item.value));
        qualityLayout.setBackgroundResource(WeatherResUtils.getAirQualityBgIcon(item.value));

    }

    /**
     * 绑定空气质量
     */
    public void bindAirQuality(boolean isRealTimeData, QjDetail15AirQualityItemBean item) {
        // The real-time path reads realtimeBean's value and detail text, and it hides the card
        // when item or realtimeBean is missing.
        if (isRealTimeData) {
            arrowIcon.setVisibility(View.VISIBLE);
            if (item != null && item.realtimeBean != null) {
                if (item.realtimeBean.getAirQualityValue() == 0) {
                    setVisibility(View.GONE);
                }
                // getAqiValueText and getAqiText receive the value boxed as a Double, while
                // getAirQualityBgIcon receives the raw value.
                valueText.setText(WeatherResUtils.getAqiValueText(Double.valueOf(item.realtimeBean.getAirQualityValue())));
                tipsText.setText(item.realtimeBean.getAqiDetail());
                statusText.setText(WeatherResUtils.getAqiText(Double.valueOf(item.realtimeBean.getAirQualityValue())));
                qualityLayout.setBackgroundResource(WeatherResUtils.getAirQualityBgIcon(item.realtimeBean.getAirQualityValue()));
            } else {
                setVisibility(View.GONE);
            }
        } else {
            arrowIcon.setVisibility(View.GONE);
            // On the day path the tip comes from noTodayAqiDes. If item or dayEntity is missing,
            // only the arrow changes and the card keeps its previous content and visibility.
            if (item != null && item.dayEntity != null) {
                if (item.dayEntity.getAqiValue() == 0) {
                    setVisibility(View.GONE);
                }
                valueText.setText(WeatherResUtils.getAqiValueText(Double.valueOf(item.dayEntity.getAqiValue())));
                tipsText.setText(item.noTodayAqiDes);
                statusText.setText(WeatherResUtils.getAqiText(Double.valueOf(item.dayEntity.getAqiValue())));
                qualityLayout.setBackgroundResource(WeatherResUtils.getAirQualityBgIcon(item.dayEntity.getAqiValue()));
            }
        }
    }
}
