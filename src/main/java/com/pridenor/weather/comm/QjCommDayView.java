/*
 * Groups one day's weather summary views: tips, temperature range, air quality, icon and
 * description. QjCommDayView_ViewBinding fills the fields from the layout ids in the annotations,
 * and each setter writes straight to its view, so binding must happen before any setter is called.
 */
package com.pridenor.weather.comm;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjFontTextView;

public class QjCommDayView extends RelativeLayout {
    @BindView(R.id.weather_weather_today)
    public TextView dayTipsTv;
    @BindView(R.id.weather_weather_today_temperature)
    public QjFontTextView temperatureTv;
    @BindView(R.id.weather_weather_today_airquality)
    public TextView airQualityTv;
    @BindView(R.id.weather_weather_today_icon)
    public ImageView dayIconIV;
    @BindView(R.id.weather_weather_today_desc)
    public TextView dayDescTv;

    /**
     * 设置描述为单行跑马灯滚动
     */
    public void setupDescMarquee() {
        // A marquee scrolls only on a single-line view that is selected; the focus flags let it
        // keep that state.
        dayDescTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        dayDescTv.setSingleLine(true);
        dayDescTv.setSelected(true);
        dayDescTv.setFocusable(true);
        dayDescTv.setFocusableInTouchMode(true);
    }

    public void setAirQuality(String airQuality) {
        airQualityTv.setText(airQuality);
    }

    public void setArrQualityIndicator(Drawable drawable) {
        // The drawable goes into the bottom compound slot, below the air quality text, sized to
        // its intrinsic bounds.
        airQualityTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
    }

    public void setDayDesc(String desc) {
        // The marquee setup is re-applied on every call, so each new description scrolls without a
        // separate setup call.
        setupDescMarquee();
        dayDescTv.setText(desc);
    }

    public void setDayIcon(@DrawableRes int iconId) {
        dayIconIV.setImageResource(iconId);
    }

    public void setDayTips(String tips) {
        dayTipsTv.setText(tips);
    }

    public void setTempRang(String tempRang) {
        temperatureTv.setText(tempRang);
    }

    protected QjCommDayView() {
        super(null);
    }
}
