/*
 * Binds the qj_home_tab_guide layout, a LinearLayout with a Lottie hand animation, a content text
 * and a title text, into typed final fields. Both inflate overloads funnel into bind. bind looks
 * up each child by id and throws on the first missing one, naming it by resource name. getRoot
 * returns the inflated LinearLayout.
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

public final class QjHomeTabGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeTabHandGuide;

  @NonNull
  public final TextView tvTabGuideContent;

  @NonNull
  public final TextView tvTabGuideTitle;

  private QjHomeTabGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavHomeTabHandGuide, @NonNull TextView tvTabGuideContent,
      @NonNull TextView tvTabGuideTitle) {
    this.rootView = rootView;
    this.lavHomeTabHandGuide = lavHomeTabHandGuide;
    this.tvTabGuideContent = tvTabGuideContent;
    this.tvTabGuideTitle = tvTabGuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeTabGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The returned root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeTabGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_home_tab_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout without one of the three ids fails here and not at
    // first field access.
    return bind(root);
  }

  @NonNull
  public static QjHomeTabGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order is animation, content, title. If content and title are both missing, the message
      // names tv_tab_guide_content.
      id = R.id.lav_home_tab_hand_guide;
      LottieAnimationView lavHomeTabHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeTabHandGuide == null) {
        break missingId;
      }

      id = R.id.tv_tab_guide_content;
      TextView tvTabGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_guide_title;
      TextView tvTabGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGuideTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three lookups succeed. A root of another
      // type fails here with ClassCastException.
      return new QjHomeTabGuideBinding((LinearLayout) rootView, lavHomeTabHandGuide,
          tvTabGuideContent, tvTabGuideTitle);
    }
    // id keeps the value it had when the break happened, the id of the failed lookup.
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
