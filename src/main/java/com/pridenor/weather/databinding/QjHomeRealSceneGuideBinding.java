/*
 * Binds the qj_home_real_scene_guide layout, a RelativeLayout with a Lottie hand animation and
 * three text views, into typed final fields. The two inflate overloads share one path: inflate
 * without attaching, optionally add to the parent, then bind. bind resolves the four children in a
 * fixed order and stops at the first one absent, throwing an exception whose message ends with
 * that view's resource name. getRoot exposes the inflated RelativeLayout.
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

public final class QjHomeRealSceneGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its name is built from lav_home_motion_hand_guide, the id bind looks up, not from the layout
   * name as in the text fields.
   */
  @NonNull
  public final LottieAnimationView lavHomeMotionHandGuide;

  @NonNull
  public final TextView tvHomeRealSceneGuideContent;

  @NonNull
  public final TextView tvHomeRealSceneGuideTitle;

  /**
   * Fourth child, checked last. If only this view is missing, bind still runs the three earlier
   * lookups before it fails.
   */
  @NonNull
  public final TextView tvHomeRealSceneTry;

  private QjHomeRealSceneGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lavHomeMotionHandGuide,
      @NonNull TextView tvHomeRealSceneGuideContent, @NonNull TextView tvHomeRealSceneGuideTitle,
      @NonNull TextView tvHomeRealSceneTry) {
    this.rootView = rootView;
    this.lavHomeMotionHandGuide = lavHomeMotionHandGuide;
    this.tvHomeRealSceneGuideContent = tvHomeRealSceneGuideContent;
    this.tvHomeRealSceneGuideTitle = tvHomeRealSceneGuideTitle;
    this.tvHomeRealSceneTry = tvHomeRealSceneTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment follows by hand, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_home_real_scene_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate call ends in bind, so a layout missing any of the four ids fails at inflation
    // time, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookup order is animation, content, title, try. For example, with content and try both
      // absent, the exception names tv_home_real_scene_guide_content.
      id = R.id.lav_home_motion_hand_guide;
      LottieAnimationView lavHomeMotionHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeMotionHandGuide == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_guide_content;
      TextView tvHomeRealSceneGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_guide_title;
      TextView tvHomeRealSceneGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_try;
      TextView tvHomeRealSceneTry = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneTry == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A non-RelativeLayout root
      // therefore surfaces as ClassCastException at this point.
      return new QjHomeRealSceneGuideBinding((RelativeLayout) rootView, lavHomeMotionHandGuide,
          tvHomeRealSceneGuideContent, tvHomeRealSceneGuideTitle, tvHomeRealSceneTry);
    }
    // id is whatever was last assigned before the break, always the id whose lookup failed, and
    // getResourceName expands it to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
