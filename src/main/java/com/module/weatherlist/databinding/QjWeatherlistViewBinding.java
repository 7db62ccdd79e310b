/*
 * Binds qj_weatherlist_view, a ConstraintLayout holding three ImageViews named for air quality,
 * high temperature and low temperature, which bind finds by id. The inflate overloads only create
 * the view tree and delegate to bind.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjWeatherlistViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airQuality;

  @NonNull
  public final ImageView highTemp;

  @NonNull
  public final ImageView lowTemp;

  private QjWeatherlistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airQuality, @NonNull ImageView highTemp, @NonNull ImageView lowTemp) {
    this.rootView = rootView;
    this.airQuality = airQuality;
    this.highTemp = highTemp;
    this.lowTemp = lowTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, reaches bind; adding it
    // to the parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_weatherlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherlistViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it identifies the missing view; lookups
      // stop at the first one not found.
      id = R.id.air_quality;
      ImageView airQuality = ViewBindings.findChildViewById(rootView, id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.high_temp;
      ImageView highTemp = ViewBindings.findChildViewById(rootView, id);
      if (highTemp == null) {
        break missingId;
      }

      id = R.id.low_temp;
      ImageView lowTemp = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new QjWeatherlistViewBinding((ConstraintLayout) rootView, airQuality, highTemp,
          lowTemp);
    }
    // The message ends with the missing view's full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
