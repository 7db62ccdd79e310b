/*
 * Holds typed references to the views of the centre bottom tab: a background image, a static icon
 * image and a Lottie animation view, under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind. bind resolves all three children by id and returns an immutable holder,
 * or throws on the first one not found.
 */
package com.pridenor.main.databinding;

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

import unnamed.StringDecoder;

public final class QjViewCenterBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iconTabImg;

  /**
   * An animated icon that sits next to the static iconTabImg; both are always present once bind
   * succeeds.
   */
  @NonNull
  public final LottieAnimationView iconTabLottie;

  private QjViewCenterBottomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iconTabImg, @NonNull LottieAnimationView iconTabLottie) {
    this.rootView = rootView;
    this.bg = bg;
    this.iconTabImg = iconTabImg;
    this.iconTabLottie = iconTabLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewCenterBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewCenterBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. The parent, if given, only
    // supplies layout params unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.qj_view_center_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewCenterBottomTabBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // Checked in the order bg, icon_tab_img, icon_tab_lottie. The first absent one is the id
      // reported.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon_tab_img;
      ImageView iconTabImg = ViewBindings.findChildViewById(rootView, id);
      if (iconTabImg == null) {
        break missingId;
      }

      id = R.id.icon_tab_lottie;
      LottieAnimationView iconTabLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconTabLottie == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; otherwise ClassCastException is
      // thrown here, not the missing-view error.
      return new QjViewCenterBottomTabBinding((RelativeLayout) rootView, bg, iconTabImg,
          iconTabLottie);
    }
    // Names the failed id as package:type/entry and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
