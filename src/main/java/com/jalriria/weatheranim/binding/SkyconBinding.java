/*
 * View binding for the sky-condition layout, which holds one Lottie view. inflate adds the layout
 * into the given parent and binds against that parent, so the binding's root is the parent itself.
 * bind fails fast with the resource name of the Lottie view when it can't be found.
 */
package com.jalriria.weatheranim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import java.util.Objects;

public final class SkyconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView skyconLottie;

  private SkyconBinding(@NonNull View rootView, @NonNull LottieAnimationView skyconLottie) {
    this.rootView = rootView;
    this.skyconLottie = skyconLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkyconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // A non-null root makes the inflater attach the layout to the parent, which is why bind can
    // search the parent.
    inflater.inflate(R.layout.xt_weatheranim_skycon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SkyconBinding bind(@NonNull View rootView) {
    LottieAnimationView skyconLottieview = rootView.findViewById(R.id.weatheranim_skycon_lottieview);
    if (skyconLottieview == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.weatheranim_skycon_lottieview);
      // The message carries the full resource name, so a missing view in a layout variant is easy
      // to spot.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkyconBinding((View) rootView, skyconLottieview);
  }
}
