/*
 * Binds the views of the dialog_home_weather_reminder layout to typed fields, so callers reach
 * each view without their own lookups. Either inflate overload reads the layout and hands the new
 * root to bind. bind finds every child by id in a fixed order and only then calls the private
 * constructor, so a returned binding always has every field set. The root is a RelativeLayout,
 * kept both as the private root and as rlRootLayout. The first absent child stops binding with a
 * NullPointerException naming its id, so no partly filled binding is ever built.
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
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class DialogHomeWeatherReminderBinding implements ViewBinding {
  /**
   * Holds the same object as rlRootLayout, because bind passes the cast root for both; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer1;

  @NonNull
  public final RelativeLayout adContainer2;

  @NonNull
  public final ImageView bgRain;

  @NonNull
  public final ImageView bgTemperature;

  @NonNull
  public final ImageView ivDianZan;

  @NonNull
  public final ImageView ivFestival;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final LottieAnimationView lottieDianZan;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRain;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvDianZan;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView vClose;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null; the constructor just stores them and does no lookup of its own.
   */
  private DialogHomeWeatherReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer1, @NonNull RelativeLayout adContainer2,
      @NonNull ImageView bgRain, @NonNull ImageView bgTemperature, @NonNull ImageView ivDianZan,
      @NonNull ImageView ivFestival, @NonNull ImageView ivRain, @NonNull ImageView ivTemperature,
      @NonNull LottieAnimationView lottieDianZan, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlRain, @NonNull RelativeLayout rlRootLayout,
      @NonNull RelativeLayout rlTemperature, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvDianZan, @NonNull TextView tvRain, @NonNull TextView tvTemperature,
      @NonNull TextView vClose) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.bgRain = bgRain;
    this.bgTemperature = bgTemperature;
    this.ivDianZan = ivDianZan;
    this.ivFestival = ivFestival;
    this.ivRain = ivRain;
    this.ivTemperature = ivTemperature;
    this.lottieDianZan = lottieDianZan;
    this.rlContent = rlContent;
    this.rlRain = rlRain;
    this.rlRootLayout = rlRootLayout;
    this.rlTemperature = rlTemperature;
    this.text1 = text1;
    this.text2 = text2;
    this.tvDianZan = tvDianZan;
    this.tvRain = tvRain;
    this.tvTemperature = tvTemperature;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view of the inflated layout, which is what a caller attaches or shows; its
    // children are reached through the public fields.
    return rootView;
  }

  @NonNull
  public static DialogHomeWeatherReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeWeatherReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attaching: with true,
    // LayoutInflater would return the parent rather than the new root, and bind must receive the
    // root. Passing the parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.dialog_home_weather_reminder, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeWeatherReminderBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several children are missing only the first is
      // reported; with both adContainer1 and vClose absent, the error names adContainer1.
      id = R.id.adContainer1;
      RelativeLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.adContainer2;
      RelativeLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.bgRain;
      ImageView bgRain = ViewBindings.findChildViewById(rootView, id);
      if (bgRain == null) {
        break missingId;
      }

      id = R.id.bgTemperature;
      ImageView bgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (bgTemperature == null) {
        break missingId;
      }

      id = R.id.ivDianZan;
      ImageView ivDianZan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianZan == null) {
        break missingId;
      }

      id = R.id.ivFestival;
      ImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivFestival == null) {
        break missingId;
      }

      id = R.id.ivRain;
      ImageView ivRain = ViewBindings.findChildViewById(rootView, id);
      if (ivRain == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      ImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.lottieDianZan;
      LottieAnimationView lottieDianZan = ViewBindings.findChildViewById(rootView, id);
      if (lottieDianZan == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlRain;
      RelativeLayout rlRain = ViewBindings.findChildViewById(rootView, id);
      if (rlRain == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so a root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-id error.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rlTemperature;
      RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperature == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvDianZan;
      TextView tvDianZan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianZan == null) {
        break missingId;
      }

      id = R.id.tvRain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.vClose;
      TextView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The root cast is passed twice, once as the private root and once as rlRootLayout.
      return new DialogHomeWeatherReminderBinding((RelativeLayout) rootView, adContainer1,
          adContainer2, bgRain, bgTemperature, ivDianZan, ivFestival, ivRain, ivTemperature,
          lottieDianZan, rlContent, rlRain, rlRootLayout, rlTemperature, text1, text2, tvDianZan,
          tvRain, tvTemperature, vClose);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name, so a missing vClose gives a name ending in id/vClose.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to that name and thrown as a NullPointerException, so the
    // failure surfaces at bind time rather than at a later use of the absent view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
