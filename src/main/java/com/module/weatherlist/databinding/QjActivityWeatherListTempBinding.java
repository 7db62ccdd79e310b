/*
 * Binds the views of layout qj_activity_weather_list_temp: a title layout, a ranking header with
 * the rank text and rankExchange image, a RecyclerView, and a top block with high and low titles,
 * city names and temperatures. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind attaches a binding to an already inflated view. A concrete subclass
 * fills the public fields through the constructor.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.marquee.MarqueeTextView;
import com.comm.widget.title.CommonTitleLayout;
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

public abstract class QjActivityWeatherListTempBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final MarqueeTextView highCityname;

  @NonNull
  public final TsFontTextView highTemp;

  @NonNull
  public final TextView highTitle;

  @NonNull
  public final MarqueeTextView lowCityname;

  @NonNull
  public final TsFontTextView lowTemp;

  @NonNull
  public final TextView lowTitle;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankExchange;

  @NonNull
  public final RelativeLayout rankingTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout topClt;

  /**
   * Each view arrives already found by the subclass, in this parameter order; _localFieldCount is
   * handed unchanged to ViewDataBinding.
   */
  public QjActivityWeatherListTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, MarqueeTextView highCityname, TsFontTextView highTemp,
      TextView highTitle, MarqueeTextView lowCityname, TsFontTextView lowTemp, TextView lowTitle,
      TextView rank, ImageView rankExchange, RelativeLayout rankingTitle, RecyclerView recyclerview,
      ConstraintLayout topClt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.highCityname = highCityname;
    this.highTemp = highTemp;
    this.highTitle = highTitle;
    this.lowCityname = lowCityname;
    this.lowTemp = lowTemp;
    this.lowTitle = lowTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerview = recyclerview;
    this.topClt = topClt;
  }

  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without a custom
    // DataBindingComponent need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the annotation allows null for it,
    // as it does for root.
    return ViewDataBinding.<QjActivityWeatherListTempBinding>inflateInternal(inflater, R.layout.qj_activity_weather_list_temp, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<QjActivityWeatherListTempBinding>inflateInternal(inflater, R.layout.qj_activity_weather_list_temp, null, false, component);
  }

  public static QjActivityWeatherListTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityWeatherListTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the binding made for the view matches
    // qj_activity_weather_list_temp before the cast.
    return (QjActivityWeatherListTempBinding)bind(component, view, R.layout.qj_activity_weather_list_temp);
  }
}
