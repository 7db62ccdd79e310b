/*
 * Binds the qj_fragment_aqi_map layout: a FrameLayout root containing a TextureMapView and three
 * ImageViews, for a sign image, a location button and a refresh button. Either inflate overload
 * inflates the layout unattached, attaches it when asked, and calls bind. bind checks the four
 * children in order and either builds the binding or throws naming the first missing one.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjFragmentAqiMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The map view found by the aqi_map_map_view id; lookup fails if that id is absent.
   */
  @NonNull
  public final TextureMapView aqiMapMapView;

  @NonNull
  public final ImageView imageMapSigns;

  @NonNull
  public final ImageView ivAqiMapLocation;

  @NonNull
  public final ImageView ivAqiMapRefresh;

  private QjFragmentAqiMapBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView aqiMapMapView, @NonNull ImageView imageMapSigns,
      @NonNull ImageView ivAqiMapLocation, @NonNull ImageView ivAqiMapRefresh) {
    this.rootView = rootView;
    this.aqiMapMapView = aqiMapMapView;
    this.imageMapSigns = imageMapSigns;
    this.ivAqiMapLocation = ivAqiMapLocation;
    this.ivAqiMapRefresh = ivAqiMapRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent only supplies layout parameters for the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.qj_fragment_aqi_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentAqiMapBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.aqi_map_map_view;
      TextureMapView aqiMapMapView = (TextureMapView) ViewBindings.findChildViewById(rootView, id);
      // A null here, for example, exits at once with id equal to R.id.aqi_map_map_view, skipping
      // the three image lookups.
      if (aqiMapMapView == null) {
        break missingId;
      }

      id = R.id.image_map_signs;
      ImageView imageMapSigns = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMapSigns == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_location;
      ImageView ivAqiMapLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapLocation == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_refresh;
      ImageView ivAqiMapRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapRefresh == null) {
        // Reaching past this check means all four views were found.
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new QjFragmentAqiMapBinding((FrameLayout) rootView, aqiMapMapView, imageMapSigns,
          ivAqiMapLocation, ivAqiMapRefresh);
    }
    // The resource name of the missing id is appended to the message so the failure shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
