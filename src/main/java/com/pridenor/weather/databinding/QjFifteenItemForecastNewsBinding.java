/*
 * Holds the root LinearLayout of the qj_fifteen_item_forecast_news layout, which has no named
 * child views to look up. The one-argument inflate passes a null parent with no attaching, the
 * three-argument one attaches manually when asked, and both end in bind, which rejects null and
 * wraps the cast root.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjFifteenItemForecastNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjFifteenItemForecastNewsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFifteenItemForecastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFifteenItemForecastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent is used only to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.qj_fifteen_item_forecast_news, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; with a null parent and true, addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFifteenItemForecastNewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new QjFifteenItemForecastNewsBinding((LinearLayout) rootView);
  }
}
