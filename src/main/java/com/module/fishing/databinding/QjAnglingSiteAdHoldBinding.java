/*
 * Binds the qj_angling_site_ad_hold layout without any child lookup: bind reuses the FrameLayout
 * root as flyAd, so both fields reference the same view.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteAdHoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyAd;

  private QjAnglingSiteAdHoldBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyAd) {
    this.rootView = rootView;
    this.flyAd = flyAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind needs for its cast; addView
    // is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_angling_site_ad_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, the failure here is a null root rather than a missing child, and
    // no resource name is appended to the message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // The root layout itself is the ad container
    FrameLayout flyAd = (FrameLayout) rootView;

    // A root that is not a FrameLayout fails with ClassCastException at the flyAd cast above,
    // before this line runs.
    return new QjAnglingSiteAdHoldBinding((FrameLayout) rootView, flyAd);
  }
}
