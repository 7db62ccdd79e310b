/*
 * Binds the qj_video_view_item_ad_tip_before_landscape layout, which exposes no child views: the
 * binding holds only its ConstraintLayout root. Both inflate overloads feed bind, which rejects a
 * null view and casts the rest.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjVideoViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private QjVideoViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. It is attached below when requested, and then it must be
    // non-null.
    View root = inflater.inflate(R.layout.qj_video_view_item_ad_tip_before_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. Its message carries no
    // resource name because there is no id to report.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new QjVideoViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
  }
}
