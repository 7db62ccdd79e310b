/*
 * Binds a LinearLayout item holding a TextView, an ImageView, two QjFontTextView fields and a
 * QjMarqueeTextView. Either inflate overload creates the tree and delegates to bind, which
 * resolves the five children by id in field order and stores them as final references. Each lookup
 * result is cast to its declared local type, so the custom view classes must match the layout's
 * declarations for those ids.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemFifteenForecastDayNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayWeatherCondition;

  @NonNull
  public final ImageView dayWeatherIcon;

  @NonNull
  public final QjFontTextView dayWeatherTemper;

  @NonNull
  public final QjFontTextView weatherWeekDayTime;

  @NonNull
  public final QjMarqueeTextView weatherWeekDayTxt;

  /**
   * Private so that every instance comes through bind, where each argument was checked to be
   * non-null.
   */
  private QjItemFifteenForecastDayNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayWeatherCondition, @NonNull ImageView dayWeatherIcon,
      @NonNull QjFontTextView dayWeatherTemper, @NonNull QjFontTextView weatherWeekDayTime,
      @NonNull QjMarqueeTextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.dayWeatherCondition = dayWeatherCondition;
    this.dayWeatherIcon = dayWeatherIcon;
    this.dayWeatherTemper = dayWeatherTemper;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenForecastDayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no generated layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenForecastDayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the item root. With attachToRoot true it
    // would be parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.qj_item_fifteen_forecast_day_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return QjItemFifteenForecastDayNewsBinding.bind(root);
  }

  @NonNull
  public static QjItemFifteenForecastDayNewsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the exception can name it.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the child that was not
    // found. For example, a missing weather_week_day_time stops the block after three successes,
    // and weather_week_day_txt is never searched.
    missingId: {
      id = R.id.day_weather_condition;
      TextView dayWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherCondition == null) {
        break missingId;
      }

      id = R.id.day_weather_icon;
      ImageView dayWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherIcon == null) {
        break missingId;
      }

      id = R.id.day_weather_temper;
      QjFontTextView dayWeatherTemper = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherTemper == null) {
        break missingId;
      }

      id = R.id.weather_week_day_time;
      QjFontTextView weatherWeekDayTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = R.id.weather_week_day_txt;
      QjMarqueeTextView weatherWeekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      // All five children were found. The cast requires a LinearLayout root, the type getRoot
      // returns.
      return new QjItemFifteenForecastDayNewsBinding((LinearLayout) rootView, dayWeatherCondition,
          dayWeatherIcon, dayWeatherTemper, weatherWeekDayTime, weatherWeekDayTxt);
    }
    // The resource name of the failed id is appended to the StringDecoder.decode result to form
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
