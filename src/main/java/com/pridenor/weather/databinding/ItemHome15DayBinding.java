/*
 * Binds the views of one row of the item_home_15_day layout to typed fields, including two
 * QjHome15DayChartView instances and several TsFontTextView texts. inflate reads the layout and
 * gives its root to bind. bind looks up each child by id in a fixed order and only then calls the
 * private constructor, so a returned binding has every field set. The root is a RelativeLayout,
 * kept both as the private root and as rlRoot. The first absent child stops binding with a
 * NullPointerException naming its id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.widget.QjHome15DayChartView;

import unnamed.StringDecoder;

public final class ItemHome15DayBinding implements ViewBinding {
  /**
   * Same object as rlRoot; getRoot hands it out as the row's view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgSelected;

  @NonNull
  public final QjHome15DayChartView chartViewDay;

  @NonNull
  public final QjHome15DayChartView chartViewNight;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  @NonNull
  public final LottieAnimationView lottieDay;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TsFontTextView tvDate;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TsFontTextView tvTempMax;

  @NonNull
  public final TsFontTextView tvTempMaxM;

  @NonNull
  public final TsFontTextView tvTempMin;

  @NonNull
  public final TsFontTextView tvTempMinM;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindPower;

  /**
   * Private so that only bind, after its null checks, can build an instance; arguments are stored
   * as given.
   */
  private ItemHome15DayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgSelected, @NonNull QjHome15DayChartView chartViewDay,
      @NonNull QjHome15DayChartView chartViewNight, @NonNull ImageView ivWeatherDay,
      @NonNull ImageView ivWeatherNight, @NonNull LottieAnimationView lottieDay,
      @NonNull RelativeLayout rlRoot, @NonNull TsFontTextView tvDate, @NonNull TextView tvDateInfo,
      @NonNull TsFontTextView tvTempMax, @NonNull TsFontTextView tvTempMaxM,
      @NonNull TsFontTextView tvTempMin, @NonNull TsFontTextView tvTempMinM,
      @NonNull TextView tvWeatherDay, @NonNull TextView tvWeatherNight, @NonNull TextView tvWind,
      @NonNull TextView tvWindPower) {
    this.rootView = rootView;
    this.bgSelected = bgSelected;
    this.chartViewDay = chartViewDay;
    this.chartViewNight = chartViewNight;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.lottieDay = lottieDay;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvDateInfo = tvDateInfo;
    this.tvTempMax = tvTempMax;
    this.tvTempMaxM = tvTempMaxM;
    this.tvTempMin = tvTempMin;
    this.tvTempMinM = tvTempMinM;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
    this.tvWind = tvWind;
    this.tvWindPower = tvWindPower;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attachToRoot true it would return the parent
    // instead of the row root that bind needs; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_home_15_day, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome15DayBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      // Children are checked in field order, so with both bgSelected and tvWindPower missing, the
      // error names bgSelected.
      id = R.id.bgSelected;
      RelativeLayout bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.chartViewDay;
      // The generic lookup returns the view typed as the custom chart class; a view with this id
      // but of another class would fail the assignment with a ClassCastException.
      QjHome15DayChartView chartViewDay = ViewBindings.findChildViewById(rootView, id);
      if (chartViewDay == null) {
        break missingId;
      }

      id = R.id.chartViewNight;
      QjHome15DayChartView chartViewNight = ViewBindings.findChildViewById(rootView, id);
      if (chartViewNight == null) {
        break missingId;
      }

      id = R.id.ivWeatherDay;
      ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDay == null) {
        break missingId;
      }

      id = R.id.ivWeatherNight;
      ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNight == null) {
        break missingId;
      }

      id = R.id.lottieDay;
      LottieAnimationView lottieDay = ViewBindings.findChildViewById(rootView, id);
      if (lottieDay == null) {
        break missingId;
      }

      // rlRoot is the root itself, taken by cast rather than lookup, so a root of another type
      // fails here with a ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvDate;
      TsFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TsFontTextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMaxM;
      TsFontTextView tvTempMaxM = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxM == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TsFontTextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tvTempMinM;
      TsFontTextView tvTempMinM = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMinM == null) {
        break missingId;
      }

      id = R.id.tvWeatherDay;
      TextView tvWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDay == null) {
        break missingId;
      }

      id = R.id.tvWeatherNight;
      TextView tvWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNight == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tvWindPower;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      // The same root object goes in twice: once as the private root, once as rlRoot.
      return new ItemHome15DayBinding((RelativeLayout) rootView, bgSelected, chartViewDay,
          chartViewNight, ivWeatherDay, ivWeatherNight, lottieDay, rlRoot, tvDate, tvDateInfo,
          tvTempMax, tvTempMaxM, tvTempMin, tvTempMinM, tvWeatherDay, tvWeatherNight, tvWind,
          tvWindPower);
    }
    // getResourceName expands the failing id to its package:type/entry form, so a missing tvWind
    // gives a name ending in id/tvWind.
    String missingId = rootView.getResources().getResourceName(id);
    // That name follows the decoded prefix in the message of the thrown NullPointerException, so a
    // layout missing a child fails at bind time.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
