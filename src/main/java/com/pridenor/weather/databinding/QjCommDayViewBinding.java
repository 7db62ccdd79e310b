/*
 * Binds the qj_comm_day_view layout, a RelativeLayout root holding four plain views and a
 * QjFontTextView, into final fields. inflate produces the tree and hands it to bind. bind can also
 * wrap a tree built elsewhere, as long as all five ids are found below the root. The first missing
 * id ends the lookups and goes into a NullPointerException message, so the binding is never
 * created half-filled.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjCommDayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView weatherWeatherToday;

  @NonNull
  public final TextView weatherWeatherTodayAirquality;

  @NonNull
  public final TextView weatherWeatherTodayDesc;

  @NonNull
  public final ImageView weatherWeatherTodayIcon;

  /**
   * Typed as QjFontTextView, so the view under weather_weather_today_temperature must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final QjFontTextView weatherWeatherTodayTemperature;

  private QjCommDayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView weatherWeatherToday, @NonNull TextView weatherWeatherTodayAirquality,
      @NonNull TextView weatherWeatherTodayDesc, @NonNull ImageView weatherWeatherTodayIcon,
      @NonNull QjFontTextView weatherWeatherTodayTemperature) {
    this.rootView = rootView;
    this.weatherWeatherToday = weatherWeatherToday;
    this.weatherWeatherTodayAirquality = weatherWeatherTodayAirquality;
    this.weatherWeatherTodayDesc = weatherWeatherTodayDesc;
    this.weatherWeatherTodayIcon = weatherWeatherTodayIcon;
    this.weatherWeatherTodayTemperature = weatherWeatherTodayTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCommDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root then has no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCommDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.qj_comm_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCommDayViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      id = R.id.weather_weather_today;
      TextView weatherWeatherToday = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherToday == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_airquality;
      TextView weatherWeatherTodayAirquality = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayAirquality == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_desc;
      TextView weatherWeatherTodayDesc = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayDesc == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_icon;
      ImageView weatherWeatherTodayIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayIcon == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_temperature;
      // The unchecked generic result is cast to QjFontTextView on this assignment. A plain
      // TextView under this id throws ClassCastException here rather than reaching the missing-id
      // path.
      QjFontTextView weatherWeatherTodayTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayTemperature == null) {
        break missingId;
      }

      return new QjCommDayViewBinding((RelativeLayout) rootView, weatherWeatherToday,
          weatherWeatherTodayAirquality, weatherWeatherTodayDesc, weatherWeatherTodayIcon,
          weatherWeatherTodayTemperature);
    }
    // id holds whichever of the five lookups failed first. For example, if
    // weather_weather_today_desc is missing, the message names it even when later ids are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
  
}
