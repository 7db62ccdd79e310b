/*
 * Wraps the qj_fortyfive_holder_item_calendar layout, whose root must be a LinearLayout. It looks
 * up seventeen child views by id and keeps them as final fields. inflate creates the view tree and
 * always hands it to bind, so every binding is built through that one lookup path. bind checks the
 * ids in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException whose message ends with that id's resource name, so a layout missing a view
 * fails at bind time rather than on first use.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.gnweather.fuqi.R;
import unnamed.StringDecoder;

/**
 * Final and with a private constructor, so instances come only from inflate or bind.
 */
public final class QjFortyfiveHolderItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 calendarSelectPager;

  @NonNull
  public final LinearLayout calendarSelectRoot;

  @NonNull
  public final TextView ivLeftTips;

  @NonNull
  public final TextView ivRightTips;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final TextView textDirectionWind;

  @NonNull
  public final TextView textGoToDetail;

  @NonNull
  public final TextView textPressureUnit;

  @NonNull
  public final TextView textTopHumidity;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  /**
   * Receives only views that bind has already found to be non-null.
   */
  private QjFortyfiveHolderItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 calendarSelectPager, @NonNull LinearLayout calendarSelectRoot, @NonNull TextView ivLeftTips, @NonNull TextView ivRightTips, @NonNull ImageView ivWeatherDay, @NonNull ImageView ivWeatherNight, @NonNull RelativeLayout layoutIndicator, @NonNull TextView textDirectionWind, @NonNull TextView textGoToDetail, @NonNull TextView textPressureUnit, @NonNull TextView textTopHumidity, @NonNull TextView textTopPressure, @NonNull TextView textTopWindLevel, @NonNull TextView tvTempMax, @NonNull TextView tvTempMin, @NonNull TextView tvWeatherDay, @NonNull TextView tvWeatherNight) {
    this.rootView = rootView;
    this.calendarSelectPager = calendarSelectPager;
    this.calendarSelectRoot = calendarSelectRoot;
    this.ivLeftTips = ivLeftTips;
    this.ivRightTips = ivRightTips;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.layoutIndicator = layoutIndicator;
    this.textDirectionWind = textDirectionWind;
    this.textGoToDetail = textGoToDetail;
    this.textPressureUnit = textPressureUnit;
    this.textTopHumidity = textTopHumidity;
    this.textTopPressure = textTopPressure;
    this.textTopWindLevel = textTopWindLevel;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params. The caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply, but never attaches inside inflate. Attaching is
    // done below only when asked.
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflation goes through bind, so a layout that lacks a view fails here too.
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the exception code after the block still knows which
    // id was tried last.
    int id;
    // Every null check breaks out of this block. Reaching its end without a return means some view
    // was not found.
    missingId: {
      // Each lookup first stores its id in id and then searches rootView's descendants for it.
      id = R.id.calendar_select_pager;
      ViewPager2 calendarSelectPager = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view. If text_top_humidity were missing, id would still hold
      // R.id.text_top_humidity, and the lookups after it would not run.
      if (calendarSelectPager == null) {
        break missingId;
      }

      id = R.id.calendar_select_root;
      LinearLayout calendarSelectRoot = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelectRoot == null) {
        break missingId;
      }

      id = R.id.iv_left_tips;
      TextView ivLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTips == null) {
        break missingId;
      }

      id = R.id.iv_right_tips;
      TextView ivRightTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTips == null) {
        break missingId;
      }

      id = R.id.iv_weather_day;
      ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDay == null) {
        break missingId;
      }

      id = R.id.iv_weather_night;
      ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNight == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.text_direction_wind;
      TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionWind == null) {
        break missingId;
      }

      id = R.id.text_go_to_detail;
      TextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (textGoToDetail == null) {
        break missingId;
      }

      id = R.id.text_pressure_unit;
      TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPressureUnit == null) {
        break missingId;
      }

      id = R.id.text_top_humidity;
      TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidity == null) {
        break missingId;
      }

      id = R.id.text_top_pressure;
      TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressure == null) {
        break missingId;
      }

      id = R.id.text_top_wind_level;
      TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLevel == null) {
        break missingId;
      }

      id = R.id.tv_temp_max;
      TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tv_temp_min;
      TextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tv_weather_day;
      TextView tvWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDay == null) {
        break missingId;
      }

      id = R.id.tv_weather_night;
      TextView tvWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNight == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The root cast needs rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new QjFortyfiveHolderItemCalendarBinding((LinearLayout) rootView, calendarSelectPager, calendarSelectRoot, ivLeftTips, ivRightTips, ivWeatherDay, ivWeatherNight, layoutIndicator, textDirectionWind, textGoToDetail, textPressureUnit, textTopHumidity, textTopPressure, textTopWindLevel, tvTempMax, tvTempMin, tvWeatherDay, tvWeatherNight);
    }
    // Converts the numeric id into its name in the package:type/entry form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringDecoder followed by that name. The exception ends
    // binding, and no partial binding is returned.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
