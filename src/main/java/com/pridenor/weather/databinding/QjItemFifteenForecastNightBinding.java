/*
 * Binds a LinearLayout item holding seven children of several view types, including the custom
 * QjFontTextView, QjRadiusTextView and QjMarqueeTextView. The inflate overloads build the tree
 * from the layout and pass the root to bind, which looks the children up by id in field order and
 * hands them to the private constructor. No lookup is repeated later, so these final fields are
 * the only references the binding keeps.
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
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjItemFifteenForecastNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nightWeatherCondition;

  @NonNull
  public final ImageView nightWeatherIcon;

  @NonNull
  public final QjFontTextView nightWeatherTemper;

  @NonNull
  public final TextView rlWeatherWindAqiLayout;

  @NonNull
  public final QjRadiusTextView tvWeatherWindAqi;

  @NonNull
  public final QjMarqueeTextView weatherWindDirection;

  @NonNull
  public final QjFontTextView weatherWindLevel;

  /**
   * Argument order matches bind's lookup order, which is also the field order above.
   */
  private QjItemFifteenForecastNightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nightWeatherCondition, @NonNull ImageView nightWeatherIcon,
      @NonNull QjFontTextView nightWeatherTemper, @NonNull TextView rlWeatherWindAqiLayout,
      @NonNull QjRadiusTextView tvWeatherWindAqi, @NonNull QjMarqueeTextView weatherWindDirection,
      @NonNull QjFontTextView weatherWindLevel) {
    this.rootView = rootView;
    this.nightWeatherCondition = nightWeatherCondition;
    this.nightWeatherIcon = nightWeatherIcon;
    this.nightWeatherTemper = nightWeatherTemper;
    this.rlWeatherWindAqiLayout = rlWeatherWindAqiLayout;
    this.tvWeatherWindAqi = tvWeatherWindAqi;
    this.weatherWindDirection = weatherWindDirection;
    this.weatherWindLevel = weatherWindLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root. With true it would be parent,
    // and bind would then search the parent's tree instead.
    View root = inflater.inflate(R.layout.qj_item_fifteen_forecast_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return QjItemFifteenForecastNightBinding.bind(root);
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the exception can name it.
    int id;
    // Seven lookups in sequence. The first null stops the block, so only one missing id is
    // reported per call even if several are absent.
    missingId: {
      id = R.id.night_weather_condition;
      TextView nightWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherCondition == null) {
        break missingId;
      }

      id = R.id.night_weather_icon;
      ImageView nightWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherIcon == null) {
        break missingId;
      }

      id = R.id.night_weather_temper;
      QjFontTextView nightWeatherTemper = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherTemper == null) {
        break missingId;
      }

      // The id is looked up but the result is typed TextView, so a view of another kind under this
      // id fails with ClassCastException at this assignment.
      id = R.id.rl_weather_wind_aqi_layout;
      TextView rlWeatherWindAqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWeatherWindAqiLayout == null) {
        break missingId;
      }

      id = R.id.tv_weather_wind_aqi;
      QjRadiusTextView tvWeatherWindAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherWindAqi == null) {
        break missingId;
      }

      id = R.id.weather_wind_direction;
      QjMarqueeTextView weatherWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindDirection == null) {
        break missingId;
      }

      id = R.id.weather_wind_level;
      QjFontTextView weatherWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindLevel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The LinearLayout cast matches the type
      // getRoot returns.
      return new QjItemFifteenForecastNightBinding((LinearLayout) rootView, nightWeatherCondition,
          nightWeatherIcon, nightWeatherTemper, rlWeatherWindAqiLayout, tvWeatherWindAqi,
          weatherWindDirection, weatherWindLevel);
    }
    // id still holds the value assigned just before the failed lookup. The resource name appended
    // to the StringDecoder.decode result therefore identifies exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
