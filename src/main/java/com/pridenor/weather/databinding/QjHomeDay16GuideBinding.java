/*
 * Wraps the qj_home_day16_guide layout, a LinearLayout holding a Lottie hand animation and two
 * text views, in typed final fields so callers skip repeated lookups. Both inflate overloads end
 * in bind. bind looks up each child by id and either builds the binding or throws a
 * NullPointerException whose message ends with the resource name of the first missing id. getRoot
 * returns the inflated LinearLayout for the caller to place on screen.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjHomeDay16GuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeDay16HandGuide;

  @NonNull
  public final TextView tvHomeDay16GuideContent;

  @NonNull
  public final TextView tvHomeDay16GuideTitle;

  private QjHomeDay16GuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavHomeDay16HandGuide,
      @NonNull TextView tvHomeDay16GuideContent, @NonNull TextView tvHomeDay16GuideTitle) {
    this.rootView = rootView;
    this.lavHomeDay16HandGuide = lavHomeDay16HandGuide;
    this.tvHomeDay16GuideContent = tvHomeDay16GuideContent;
    this.tvHomeDay16GuideTitle = tvHomeDay16GuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left false and done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_home_day16_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeDay16GuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order (animation, content, title), so when several children are
      // missing the exception names the animation view first.
      id = R.id.lav_home_day16_hand_guide;
      LottieAnimationView lavHomeDay16HandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeDay16HandGuide == null) {
        break missingId;
      }

      id = R.id.tv_home_day16_guide_content;
      TextView tvHomeDay16GuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDay16GuideContent == null) {
        break missingId;
      }

      id = R.id.tv_home_day16_guide_title;
      TextView tvHomeDay16GuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDay16GuideTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout. Any other root passed to
      // bind fails here with ClassCastException, not with the missing-id exception.
      return new QjHomeDay16GuideBinding((LinearLayout) rootView, lavHomeDay16HandGuide,
          tvHomeDay16GuideContent, tvHomeDay16GuideTitle);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one whose
    // lookup returned null, and getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
