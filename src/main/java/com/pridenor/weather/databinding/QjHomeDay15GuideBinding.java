/*
 * Binds the `qj_home_day15_guide` layout, whose root must be a `RelativeLayout`. The layout holds
 * a Lottie animation view and two text views. The `inflate` overloads inflate without attaching,
 * optionally add the root to the parent, then delegate to `bind`. `bind` casts the root and looks
 * up the three children by id. It returns a binding only if all three are found, and otherwise
 * throws a `NullPointerException` naming the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjHomeDay15GuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root returned by `getRoot()`, not a separate child view.
   */
  @NonNull
  public final RelativeLayout guideRootLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvGuideTitle;

  private QjHomeDay15GuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideRootLayout, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvGuideContent, @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.guideRootLayout = guideRootLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeDay15GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeDay15GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual `addView` below handles attaching, and fails on a null
    // parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.qj_home_day15_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeDay15GuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, while `id` is still unassigned. This is allowed because
      // every `break` comes after `id` is set. A wrong root type throws `ClassCastException` here.
      RelativeLayout guideRootLayout = (RelativeLayout) rootView;

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_guide_content;
      TextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // This is reached only after all three lookups return non-null. The root is passed both as
      // `rootView` and as `guideRootLayout`.
      return new QjHomeDay15GuideBinding((RelativeLayout) rootView, guideRootLayout,
          lottieAnimationView, tvGuideContent, tvGuideTitle);
    }
    // `id` holds the last id tried, which is the one that returned null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
