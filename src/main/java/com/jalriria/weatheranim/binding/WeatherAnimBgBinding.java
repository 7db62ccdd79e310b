/*
 * View binding for the weather background layout. It has a current set and a next set of views,
 * each made of a gyroscope Lottie back layer, a background image, a frame and a foreground Lottie,
 * plus one low view. bind looks up all ten views in a fixed order and throws at the first one
 * missing, naming its resource; the binding is built only when every lookup succeeds. The outer
 * frame is looked up and checked but not kept as a field.
 */
package com.jalriria.weatheranim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.weatheranim.view.XtGyroscopeLottieView;
import com.gnweather.fuqi.R;

import java.util.Objects;

public final class WeatherAnimBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Back layers use the XtGyroscopeLottieView type, while fore layers are plain
   * LottieAnimationView.
   */
  @NonNull
  public final XtGyroscopeLottieView currentBackLottieView;

  @NonNull
  public final ImageView currentBgImage;

  @NonNull
  public final FrameLayout currentLayout;

  @NonNull
  public final LottieAnimationView currentForeLottieView;

  @NonNull
  public final ImageView lowView;

  @NonNull
  public final XtGyroscopeLottieView nextBackLottieView;

  @NonNull
  public final ImageView nextBgImage;

  @NonNull
  public final FrameLayout nextLayout;

  @NonNull
  public final LottieAnimationView nextForeLottieView;

  /**
   * Receives the outer frame as well, but stores only rootView and the nine inner views.
   */
  private WeatherAnimBgBinding(@NonNull View rootView,
      @NonNull FrameLayout weatheranimBgFlyt,
      @NonNull XtGyroscopeLottieView currentBackLottieView, @NonNull ImageView currentBgImage,
      @NonNull FrameLayout currentLayout, @NonNull LottieAnimationView currentForeLottieView,
      @NonNull ImageView lowView, @NonNull XtGyroscopeLottieView nextBackLottieView,
      @NonNull ImageView nextBgImage, @NonNull FrameLayout nextLayout,
      @NonNull LottieAnimationView nextForeLottieView) {
    this.rootView = rootView;
    this.currentBackLottieView = currentBackLottieView;
    this.currentBgImage = currentBgImage;
    this.currentLayout = currentLayout;
    this.currentForeLottieView = currentForeLottieView;
    this.lowView = lowView;
    this.nextBackLottieView = nextBackLottieView;
    this.nextBgImage = nextBgImage;
    this.nextLayout = nextLayout;
    this.nextForeLottieView = nextForeLottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAnimBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the inflated layout is attached to it, so binding against the parent
    // finds the views; the root is the parent, not the layout's top view.
    inflater.inflate(R.layout.xt_weatheranim_bg_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WeatherAnimBgBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup records its ID and breaks out to the shared throw below,
    // so only the first missing view in this order is reported. For example, if both the current
    // background image and the low view are absent, the message names weatheranim_current_bg_iv.
    missingId: {
      // Checked first, so a layout without its outer frame is reported before any inner view.
      FrameLayout weatheranimBgFlyt = rootView.findViewById(R.id.weatheranim_bg_flyt);
      if (weatheranimBgFlyt == null) {
        id = R.id.weatheranim_bg_flyt;
        break missingId;
      }
      XtGyroscopeLottieView currentBackLottieview = rootView.findViewById(R.id.weatheranim_current_back_lottieview);
      if (currentBackLottieview == null) {
        id = R.id.weatheranim_current_back_lottieview;
        break missingId;
      }
      ImageView currentBgIv = rootView.findViewById(R.id.weatheranim_current_bg_iv);
      if (currentBgIv == null) {
        id = R.id.weatheranim_current_bg_iv;
        break missingId;
      }
      FrameLayout currentFlyt = rootView.findViewById(R.id.weatheranim_current_flyt);
      if (currentFlyt == null) {
        id = R.id.weatheranim_current_flyt;
        break missingId;
      }
      LottieAnimationView currentForeLottieview = rootView.findViewById(R.id.weatheranim_current_fore_lottieview);
      if (currentForeLottieview == null) {
        id = R.id.weatheranim_current_fore_lottieview;
        break missingId;
      }
      ImageView lowview = rootView.findViewById(R.id.weatheranim_lowview);
      if (lowview == null) {
        id = R.id.weatheranim_lowview;
        break missingId;
      }
      XtGyroscopeLottieView nextBackLottieview = rootView.findViewById(R.id.weatheranim_next_back_lottieview);
      if (nextBackLottieview == null) {
        id = R.id.weatheranim_next_back_lottieview;
        break missingId;
      }
      ImageView nextBgIv = rootView.findViewById(R.id.weatheranim_next_bg_iv);
      if (nextBgIv == null) {
        id = R.id.weatheranim_next_bg_iv;
        break missingId;
      }
      FrameLayout nextFlyt = rootView.findViewById(R.id.weatheranim_next_flyt);
      if (nextFlyt == null) {
        id = R.id.weatheranim_next_flyt;
        break missingId;
      }
      LottieAnimationView nextForeLottieview = rootView.findViewById(R.id.weatheranim_next_fore_lottieview);
      if (nextForeLottieview == null) {
        id = R.id.weatheranim_next_fore_lottieview;
        break missingId;
      }
      // Reached only when all ten lookups succeeded; returning here skips the throw after the
      // block.
      return new WeatherAnimBgBinding(rootView, weatheranimBgFlyt, currentBackLottieview,
          currentBgIv, currentFlyt, currentForeLottieview, lowview, nextBackLottieview, nextBgIv,
          nextFlyt, nextForeLottieview);
    }
    // id is always assigned at this point, because every break sets it first; it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
