/*
 * Wraps the weather divider-line layout, whose root is a plain View with no child lookups. inflate
 * builds the view and bind stores it unchanged, so the holder carries only the root returned by
 * getRoot.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjEverydayDetailWeatherDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private QjEverydayDetailWeatherDividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root for bind; parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.qj_everyday_detail_weather_divider_line, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding bind(@NonNull View rootView) {
    // This is the only failure path: with no child ids to check, a null root is the one case that
    // throws a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }

    return new QjEverydayDetailWeatherDividerLineBinding(rootView);
  }
}
