/*
 * Declares the typed data-binding class for the qjactivity_weather_list_air layout. It exposes its
 * twelve id'd views as public final fields and provides the static entry points that produce an
 * instance. The inflate and bind methods all route into ViewDataBinding, which inflates or maps
 * the layout and builds the concrete subclass that fills these fields. Overloads without a
 * component argument use DataBindingUtil's default component. The overloads that take one are
 * marked deprecated.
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
import com.gnweather.fuqi.R;

/**
 * Abstract because the subclass produced through ViewDataBinding supplies the binding logic. This
 * class only declares the view references.
 */
public abstract class QjactivityWeatherListAirBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final MarqueeTextView badCityname;

  @NonNull
  public final TextView badQuality;

  @NonNull
  public final TextView badTitle;

  @NonNull
  public final MarqueeTextView goodCityname;

  @NonNull
  public final TextView goodQuality;

  @NonNull
  public final TextView goodTitle;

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
   * The subclass passes views in this parameter order, which does not follow their order in the
   * layout. _localFieldCount is the number of observable fields the binding tracks.
   */
  public QjactivityWeatherListAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, MarqueeTextView badCityname, TextView badQuality,
      TextView badTitle, MarqueeTextView goodCityname, TextView goodQuality, TextView goodTitle,
      TextView rank, ImageView rankExchange, RelativeLayout rankingTitle, RecyclerView recyclerview,
      ConstraintLayout topClt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.badCityname = badCityname;
    this.badQuality = badQuality;
    this.badTitle = badTitle;
    this.goodCityname = goodCityname;
    this.goodQuality = goodQuality;
    this.goodTitle = goodTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerview = recyclerview;
    this.topClt = topClt;
  }

  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, with the default component as the only difference.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it. With attachToRoot true, the new view is added to root as well.
    return ViewDataBinding.<QjactivityWeatherListAirBinding>inflateInternal(inflater, R.layout.qjactivity_weather_list_air, root, attachToRoot, component);
  }

  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, matching the one-argument form, and adds the given
    // component.
    return ViewDataBinding.<QjactivityWeatherListAirBinding>inflateInternal(inflater, R.layout.qjactivity_weather_list_air, null, false, component);
  }

  /**
   * For a view that was already inflated from qj_activity_weather_list_air, for example one
   * inflated by an activity's setContentView.
   */
  public static QjactivityWeatherListAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjactivityWeatherListAirBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (QjactivityWeatherListAirBinding)bind(component, view, R.layout.qjactivity_weather_list_air);
  }
}
