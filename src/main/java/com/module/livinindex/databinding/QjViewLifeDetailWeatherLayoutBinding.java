/*
 * Holds typed references to the views of the qj_view_life_detail_weather_layout layout: a
 * MagicIndicator and a ViewPager2 under a LinearLayout root. Both inflate overloads end in bind.
 * bind returns an instance only if both views are found by id, and otherwise throws a
 * NullPointerException ending with the resource name of the first missing id.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gnweather.fuqi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjViewLifeDetailWeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator lifeIndicatorDetail;

  @NonNull
  public final ViewPager2 lifeViewPager;

  private QjViewLifeDetailWeatherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator lifeIndicatorDetail, @NonNull ViewPager2 lifeViewPager) {
    this.rootView = rootView;
    this.lifeIndicatorDetail = lifeIndicatorDetail;
    this.lifeViewPager = lifeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the view is attached by hand below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_life_detail_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, leaving id at the id that failed.
    missingId: {
      id = R.id.life_indicator_detail;
      MagicIndicator lifeIndicatorDetail = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndicatorDetail == null) {
        break missingId;
      }

      id = R.id.life_viewPager;
      // A view with this id that is not a ViewPager2 fails with a ClassCastException at this
      // assignment.
      ViewPager2 lifeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lifeViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new QjViewLifeDetailWeatherLayoutBinding((LinearLayout) rootView, lifeIndicatorDetail,
          lifeViewPager);
    }
    // The indicator is looked up before the pager, so if both are absent only
    // life_indicator_detail is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
