/*
 * Binds the qj_layout_item_h24_weather_index layout: a RelativeLayout root holding a LinearLayout
 * emptyView, two ImageViews, an inner RelativeLayout, two RecyclerViewAtViewPager2 lists and a
 * TextView. inflate creates the tree and hands it to bind, which looks up all seven children in
 * declaration order. The binding is built only when each child is present. The first absent id
 * aborts with a NullPointerException whose message ends with that id's resource name, so a layout
 * edit that drops or renames any of these ids breaks every caller of bind.
 */
package com.pridenor.weather.databinding;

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

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemH24WeatherIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final RelativeLayout ll15day;

  /**
   * recyclerView and rvTab share one class but are distinct views, found under separate ids.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvTab;

  @NonNull
  public final TextView tvTitle;

  private QjLayoutItemH24WeatherIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView ivBg, @NonNull ImageView ivWind,
      @NonNull RelativeLayout ll15day, @NonNull RecyclerViewAtViewPager2 recyclerView,
      @NonNull RecyclerViewAtViewPager2 rvTab, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBg = ivBg;
    this.ivWind = ivWind;
    this.ll15day = ll15day;
    this.recyclerView = recyclerView;
    this.rvTab = rvTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemH24WeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemH24WeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflation from adding the root itself, so addView below attaches it
    // exactly once, and only when asked.
    View root = inflater.inflate(R.layout.qj_layout_item_h24_weather_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemH24WeatherIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven ids are checked in order: emptyView, ivBg, ivWind, ll15day, recyclerView, rvTab,
      // tvTitle. For example, a layout missing both ivWind and tvTitle reports ivWind.
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivWind;
      ImageView ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.ll15day;
      RelativeLayout ll15day = ViewBindings.findChildViewById(rootView, id);
      if (ll15day == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerViewAtViewPager2 rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven references are non-null here, matching the @NonNull fields; the root must be a
      // RelativeLayout or the cast throws.
      return new QjLayoutItemH24WeatherIndexBinding((RelativeLayout) rootView, emptyView, ivBg,
          ivWind, ll15day, recyclerView, rvTab, tvTitle);
    }
    // id is set before every break in this method, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
