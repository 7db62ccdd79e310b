/*
 * Binds the qj_aqi_infowindow_view layout, a LinearLayout holding two TextViews with ids
 * tv_aqi_station_location and tv_aqi_station_name. Callers either inflate it here or hand an
 * existing tree to bind. Either way the fields are looked up once, so later reads need no view
 * search.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAqiInfowindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAqiStationLocation;

  @NonNull
  public final TextView tvAqiStationName;

  private QjAqiInfowindowViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAqiStationLocation, @NonNull TextView tvAqiStationName) {
    this.rootView = rootView;
    this.tvAqiStationLocation = tvAqiStationLocation;
    this.tvAqiStationName = tvAqiStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.qj_aqi_infowindow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAqiInfowindowViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Location is checked before name, so if both are absent only tv_aqi_station_location is
      // reported.
      id = R.id.tv_aqi_station_location;
      TextView tvAqiStationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiStationLocation == null) {
        break missingId;
      }

      id = R.id.tv_aqi_station_name;
      TextView tvAqiStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiStationName == null) {
        break missingId;
      }

      return new QjAqiInfowindowViewBinding((LinearLayout) rootView, tvAqiStationLocation,
          tvAqiStationName);
    }
    // Runs only after a break. The NullPointerException message is the StringDecoder output with
    // the missing id's resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
  
}
