/*
 * Binds the ts_view_item_ad_tip_before_landscape layout, whose binding holds only its
 * ConstraintLayout root and no child fields. inflate creates the tree and passes the root to bind.
 * bind performs no id lookups, so it only checks for a null view and casts it. Code that needs
 * views inside this layout must find them through getRoot.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class TsViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TsViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so any parent only supplies LayoutParams. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.ts_view_item_ad_tip_before_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
    // With no child to look up, a null argument is the only failure checked here. It throws
    // NullPointerException whose message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new TsViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
  }
}
