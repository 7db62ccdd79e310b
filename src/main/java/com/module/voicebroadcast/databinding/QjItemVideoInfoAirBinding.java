/*
 * Looks up and holds the six child views of the qj_item_video_info_air layout under its
 * LinearLayout root. This layout has two RelativeLayout containers, each with text views that
 * callers fill in through the public fields. Instances come only from bind, reached directly or
 * through inflate. Bind searches for the ids in a fixed order and builds the object only if every
 * one is present, so no field is ever left null.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoAirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoAirQuality;

  /**
   * This container is held separately from its text views, so callers can change it as a whole,
   * for example its visibility.
   */
  @NonNull
  public final RelativeLayout videoInfoAirQualityView;

  @NonNull
  public final TextView videoInfoAirUv;

  @NonNull
  public final TextView videoInfoAirUvDesc;

  @NonNull
  public final RelativeLayout videoInfoAirUvView;

  @NonNull
  public final TextView videoInfoThreeQualityLevel;

  private QjItemVideoInfoAirBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoAirQuality, @NonNull RelativeLayout videoInfoAirQualityView,
      @NonNull TextView videoInfoAirUv, @NonNull TextView videoInfoAirUvDesc,
      @NonNull RelativeLayout videoInfoAirUvView, @NonNull TextView videoInfoThreeQualityLevel) {
    this.rootView = rootView;
    this.videoInfoAirQuality = videoInfoAirQuality;
    this.videoInfoAirQualityView = videoInfoAirQualityView;
    this.videoInfoAirUv = videoInfoAirUv;
    this.videoInfoAirUvDesc = videoInfoAirUvDesc;
    this.videoInfoAirUvView = videoInfoAirUvView;
    this.videoInfoThreeQualityLevel = videoInfoThreeQualityLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // own layout attributes in the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false and attaches by hand so that a non-null parent can still shape the root's
    // layout parameters. When attachToParent is true, addView is called on parent with no null
    // check.
    View root = inflater.inflate(R.layout.qj_item_video_info_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoAirBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id it just searched for. Lookups run in declaration order, so if two views are
    // missing, the error names the earlier one.
    missingId: {
      id = R.id.video_info_air_quality;
      TextView videoInfoAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirQuality == null) {
        break missingId;
      }

      id = R.id.video_info_air_quality_view;
      RelativeLayout videoInfoAirQualityView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirQualityView == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv;
      TextView videoInfoAirUv = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUv == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv_desc;
      TextView videoInfoAirUvDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUvDesc == null) {
        break missingId;
      }

      id = R.id.video_info_air_uv_view;
      RelativeLayout videoInfoAirUvView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirUvView == null) {
        break missingId;
      }

      id = R.id.video_info_three_quality_level;
      TextView videoInfoThreeQualityLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeQualityLevel == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast fails unless the root is a
      // LinearLayout.
      return new QjItemVideoInfoAirBinding((LinearLayout) rootView, videoInfoAirQuality,
          videoInfoAirQualityView, videoInfoAirUv, videoInfoAirUvDesc, videoInfoAirUvView,
          videoInfoThreeQualityLevel);
    }
    // Binding aborts with a NullPointerException whose message ends in the resource name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
