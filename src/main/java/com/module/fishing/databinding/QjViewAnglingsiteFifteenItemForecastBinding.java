/*
 * Binds the qj_view_anglingsite_fifteen_item_forecast layout, whose only bound view is its
 * FrameLayout root. inflate creates the tree and bind wraps it, so the binding holds no child
 * references.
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

public final class QjViewAnglingsiteFifteenItemForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QjViewAnglingsiteFifteenItemForecastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params, unattached. addView is called only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_fifteen_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only case that fails with
    // NullPointerException. The message is built from the decoded bytes alone, without a resource
    // name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // A non-null root that is not a FrameLayout makes this cast throw ClassCastException.
    return new QjViewAnglingsiteFifteenItemForecastBinding((FrameLayout) rootView);
  }
}
