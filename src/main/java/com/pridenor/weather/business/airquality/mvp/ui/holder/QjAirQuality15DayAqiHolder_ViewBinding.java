/*
 * Connects the fifteen-day AQI holder's public view fields to views found under an inflated
 * layout, and releases them on unbind. The constructor fills all seven fields from source, and
 * each lookup is typed to the class that field needs, so it has to run before the holder reads any
 * of them. unbind nulls the same seven fields and clears its own target, so a second call on one
 * binding throws instead of running again.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.chart.QjSingleLineChartView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality15DayAqiHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the binding as already released.
   */
  public QjAirQuality15DayAqiHolder target;

  @UiThread
  public QjAirQuality15DayAqiHolder_ViewBinding(QjAirQuality15DayAqiHolder target, View source) {
    this.target = target;

    // Each field gets the view with the given layout ID under source, typed to the listed class,
    // with a decoded string as the lookup's extra argument.
    target.llFifteen = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.llFifteenClickView = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen_click_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.fifteenForecastItem = ViewFinder.findRequiredViewAsType(source, R.id.air_quality_fifteen_forecast_item, StringDecoder.decode(new byte[]{}, new byte[]{}), HorizontalScrollView.class);
    target.llFifteenDayWeather = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.airFifteenDayChart = ViewFinder.findRequiredViewAsType(source, R.id.air_fifteen_day_chart, StringDecoder.decode(new byte[]{}, new byte[]{}), QjSingleLineChartView.class);
    target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQuality15DayAqiHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(
        new byte[]{},
        new byte[]{}));
    // Cleared before the fields so this binding stops holding the holder and the check above
    // catches a repeat.
    this.target = null;

    target.llFifteen = null;
    target.llFifteenClickView = null;
    target.fifteenForecastItem = null;
    target.llFifteenDayWeather = null;
    target.airFifteenDayChart = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
  }
}
