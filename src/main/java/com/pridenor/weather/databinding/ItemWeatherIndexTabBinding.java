/*
 * Wraps one inflated item_weather_index_tab layout whose root is itself a TextView, exposed both
 * through getRoot and as btnTab. bind only casts the root; it does no child lookup.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ItemWeatherIndexTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final TextView btnTab;

  private ItemWeatherIndexTabBinding(@NonNull TextView rootView, @NonNull TextView btnTab) {
    this.rootView = rootView;
    this.btnTab = btnTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept below, so the returned binding wraps the TextView and not the parent.
    View root = inflater.inflate(R.layout.item_weather_index_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherIndexTabBinding bind(@NonNull View rootView) {
    // A null root throws here, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
          new byte[]{}));
    }
    // A root that is not a TextView fails here with a ClassCastException.
    TextView btnTab = (TextView) rootView;

    return new ItemWeatherIndexTabBinding((TextView) rootView, btnTab);
  }
}
