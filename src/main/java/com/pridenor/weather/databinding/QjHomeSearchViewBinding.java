/*
 * Binds the qj_home_search_view layout, a RelativeLayout with a marquee text view, an icon and a
 * Lottie animation, into typed final fields. inflate creates the tree and delegates to bind. bind
 * looks up three children by id, and commTipsRootview is the root itself, the same object
 * getRoot() returns. The first missing id ends binding with an exception naming it.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjHomeSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's QjMarqueeTextView, so a plain TextView under comm_tips_desc would fail the
   * assignment from findChildViewById with ClassCastException.
   */
  @NonNull
  public final QjMarqueeTextView commTipsDesc;

  @NonNull
  public final ImageView commTipsIcon;

  /**
   * Same object as rootView, taken by cast in bind and never by id lookup.
   */
  @NonNull
  public final RelativeLayout commTipsRootview;

  @NonNull
  public final LottieAnimationView lavLottieView;

  private QjHomeSearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull QjMarqueeTextView commTipsDesc, @NonNull ImageView commTipsIcon,
      @NonNull RelativeLayout commTipsRootview, @NonNull LottieAnimationView lavLottieView) {
    this.rootView = rootView;
    this.commTipsDesc = commTipsDesc;
    this.commTipsIcon = commTipsIcon;
    this.commTipsRootview = commTipsRootview;
    this.lavLottieView = lavLottieView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_home_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeSearchViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Children are checked in the order desc, icon, then lottie, with the root cast between icon
      // and lottie.
      id = R.id.comm_tips_desc;
      QjMarqueeTextView commTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (commTipsDesc == null) {
        break missingId;
      }

      id = R.id.comm_tips_icon;
      ImageView commTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commTipsIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below the
      // given view. The cast runs after desc and icon are found, so a non-RelativeLayout root
      // throws ClassCastException before the lottie lookup.
      RelativeLayout commTipsRootview = (RelativeLayout) rootView;

      id = R.id.lav_lottie_view;
      LottieAnimationView lavLottieView = ViewBindings.findChildViewById(rootView, id);
      if (lavLottieView == null) {
        break missingId;
      }

      return new QjHomeSearchViewBinding((RelativeLayout) rootView, commTipsDesc, commTipsIcon,
          commTipsRootview, lavLottieView);
    }
    // Reached only through a break, so id names one of the three looked-up children, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
