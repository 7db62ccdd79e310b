/*
 * Binds one hourly item of the item_home_24_hour layout, whose root is a LinearLayout, to typed
 * fields. inflate reads the layout and passes the root to bind. bind finds every child by id in a
 * fixed order before the private constructor stores them. Unlike the root-cast fields in the other
 * row bindings here, rlRoot is a child found by id, not the root. A missing child ends binding
 * with a NullPointerException naming its id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ItemHome24HourBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from rlRoot, which is a RelativeLayout inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TsFontTextView tvTemp;

  @NonNull
  public final TsFontTextView tvTempMm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindPower;

  @NonNull
  public final ImageView vLine;

  /**
   * Private so only bind, after checking each child, creates instances.
   */
  private ItemHome24HourBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llTomorrow, @NonNull LottieAnimationView lottieBg,
      @NonNull RelativeLayout rlRoot, @NonNull TsFontTextView tvTemp,
      @NonNull TsFontTextView tvTempMm, @NonNull TextView tvTime, @NonNull TextView tvWeather,
      @NonNull TextView tvWind, @NonNull TextView tvWindPower, @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llTomorrow = llTomorrow;
    this.lottieBg = lottieBg;
    this.rlRoot = rlRoot;
    this.tvTemp = tvTemp;
    this.tvTempMm = tvTempMm;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindPower = tvWindPower;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome24HourBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent; attaching,
    // if asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome24HourBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      // Lookup order decides which child is reported: if ivWeather and vLine are both missing,
      // only ivWeather is named.
      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.llTomorrow;
      LinearLayout llTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (llTomorrow == null) {
        break missingId;
      }

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      // Found by id like the other children; the root itself is a LinearLayout and is not this
      // view.
      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TsFontTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTempMm;
      TsFontTextView tvTempMm = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMm == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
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

      id = R.id.vLine;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the layout's root is of
      // another type.
      return new ItemHome24HourBinding((LinearLayout) rootView, ivWeather, llTomorrow, lottieBg,
          rlRoot, tvTemp, tvTempMm, tvTime, tvWeather, tvWind, tvWindPower, vLine);
    }
    // getResourceName turns the failing id into a package:type/entry name, for example ending in
    // id/tvTime when tvTime is missing; it is appended to the decoded prefix of the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
