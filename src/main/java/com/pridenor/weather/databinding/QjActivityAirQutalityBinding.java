/*
 * Wraps the root FrameLayout of the qj_activity_air_qutality layout, which exposes no child views.
 * bind therefore only checks and casts the root, and getRoot returns it. Both inflate overloads
 * end in bind.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityAirQutalityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QjActivityAirQutalityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAirQutalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAirQutalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_air_qutality, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAirQutalityBinding bind(@NonNull View rootView) {
    // The one failure checked here is a null view, which throws NullPointerException. A root that
    // is not a FrameLayout fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return new QjActivityAirQutalityBinding((FrameLayout) rootView);
  }
}
