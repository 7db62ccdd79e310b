/*
 * Binds the qj_item_detail_days15_weather_details_view layout, a LinearLayout root holding six
 * included sub-layouts. Each sub-layout is wrapped by
 * QjItemDetailDays15WeatherEveydayInfoViewBinding.bind, so one instance gives access to six nested
 * bindings of the same type. Both inflate overloads inflate the layout and then call bind. bind
 * finds each include by id, binds it at once, then moves to the next include. The root is stored
 * both as rootView and as weathDetailDetailsview.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemDetailDays15WeatherDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six include fields share one binding type, so each exposes the same set of views for a
   * different included copy of the layout.
   */
  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeFeng;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeNeng;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeQuality;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeQy;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeSd;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeZi;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout weathDetailDetailsview;

  private QjItemDetailDays15WeatherDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeFeng,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeNeng,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeQuality,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeQy,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeSd,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeZi,
      @NonNull LinearLayout weathDetailDetailsview) {
    this.rootView = rootView;
    this.includeFeng = includeFeng;
    this.includeNeng = includeNeng;
    this.includeQuality = includeQuality;
    this.includeQy = includeQy;
    this.includeSd = includeSd;
    this.includeZi = includeZi;
    this.weathDetailDetailsview = weathDetailDetailsview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by addView, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_detail_days15_weather_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each include is found and then bound before the next id is tried, in the order include_feng,
    // include_neng, include_quality, include_qy, include_sd, include_zi; id is updated first, so a
    // break reports the first include not found.
    missingId: {
      id = R.id.include_feng;
      View includeFeng = ViewBindings.findChildViewById(rootView, id);
      if (includeFeng == null) {
        break missingId;
      }
      // The nested bind receives the found include root, and its own lookups run before the next
      // include of this layout is searched for.
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeFeng = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeFeng);

      id = R.id.include_neng;
      View includeNeng = ViewBindings.findChildViewById(rootView, id);
      if (includeNeng == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeNeng = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeNeng);

      id = R.id.include_quality;
      View includeQuality = ViewBindings.findChildViewById(rootView, id);
      if (includeQuality == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeQuality = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeQuality);

      id = R.id.include_qy;
      View includeQy = ViewBindings.findChildViewById(rootView, id);
      if (includeQy == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeQy = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeQy);

      id = R.id.include_sd;
      View includeSd = ViewBindings.findChildViewById(rootView, id);
      if (includeSd == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeSd = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeSd);

      id = R.id.include_zi;
      View includeZi = ViewBindings.findChildViewById(rootView, id);
      if (includeZi == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeZi = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeZi);

      // The root fills this field instead of a lookup, so this field never causes a missing-id
      // failure; the cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout weathDetailDetailsview = (LinearLayout) rootView;

      return new QjItemDetailDays15WeatherDetailsViewBinding((LinearLayout) rootView,
          binding_includeFeng, binding_includeNeng, binding_includeQuality, binding_includeQy,
          binding_includeSd, binding_includeZi, weathDetailDetailsview);
    }
    // Reached only when an include id is absent under the root; the message is the decoded prefix
    // followed by that include's resource name, for example the name for R.id.include_qy when that
    // include alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
