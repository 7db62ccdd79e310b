/*
 * Binds the five QjCommDayView fields by looking up each layout id under source as its required
 * type, and unbind clears them again. Binding and unbinding pair one to one, because a second
 * unbind finds target null and throws.
 */
package com.pridenor.weather.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjCommDayView_ViewBinding implements Unbinder {
    public QjCommDayView target;

    @UiThread
    public QjCommDayView_ViewBinding(QjCommDayView target, View source) {
        this.target = target;

        // Each lookup is passed the same view id as the matching @BindView annotation and the
        // field's declared type.
        target.dayTipsTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.temperatureTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_temperature, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
        target.airQualityTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_airquality, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.dayIconIV = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.dayDescTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjCommDayView target = this.target;
        // A second unbind, or an unbind after target was cleared, throws IllegalStateException.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Dropping target first means this binding no longer holds the view; nulling the fields
        // then releases the child views the view held.
        this.target = null;
        target.dayTipsTv = null;
        target.temperatureTv = null;
        target.airQualityTv = null;
        target.dayIconIV = null;
        target.dayDescTv = null;
    }
}
