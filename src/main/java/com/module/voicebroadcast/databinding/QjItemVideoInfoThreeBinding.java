/*
 * Binds the three-section layout qj_item_video_info_three, with eleven child views under a
 * LinearLayout root. There are three RelativeLayout containers, four TsFontTextView values and
 * four plain TextView labels. Callers use inflate to create and bind in one step, or bind for a
 * view already inflated. bind looks up every id in a fixed order and passes them all to a
 * constructor that only stores them. Because of this, a live instance always has all eleven fields
 * populated. If any id is absent, binding stops with a NullPointerException naming that id.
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

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is one of four TsFontTextView fields in this binding. The matching element in the layout
   * must be that class or a subclass, or bind throws a ClassCastException when assigning it.
   */
  @NonNull
  public final TsFontTextView videoInfoThreeHpa;

  @NonNull
  public final TextView videoInfoThreeHumidity;

  /**
   * The humidity, pressure and wind levels are all TsFontTextView, while their labels are plain
   * TextView. Changing either type here requires the same change in the layout XML.
   */
  @NonNull
  public final TsFontTextView videoInfoThreeHumidityLevel;

  /**
   * This is one of three RelativeLayout containers, one each for humidity, pressure and wind. Each
   * container is bound apart from the text views it holds.
   */
  @NonNull
  public final RelativeLayout videoInfoThreeHumidityView;

  @NonNull
  public final TextView videoInfoThreeJi;

  @NonNull
  public final TextView videoInfoThreePressure;

  @NonNull
  public final TsFontTextView videoInfoThreePressureLevel;

  @NonNull
  public final RelativeLayout videoInfoThreePressureView;

  @NonNull
  public final TextView videoInfoThreeWind;

  @NonNull
  public final TsFontTextView videoInfoThreeWindLevel;

  @NonNull
  public final RelativeLayout videoInfoThreeWindView;

  /**
   * The constructor is private and does no checks. Every argument has already been found non-null
   * by bind, which is the only place an instance is created.
   */
  private QjItemVideoInfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView videoInfoThreeHpa, @NonNull TextView videoInfoThreeHumidity,
      @NonNull TsFontTextView videoInfoThreeHumidityLevel,
      @NonNull RelativeLayout videoInfoThreeHumidityView, @NonNull TextView videoInfoThreeJi,
      @NonNull TextView videoInfoThreePressure,
      @NonNull TsFontTextView videoInfoThreePressureLevel,
      @NonNull RelativeLayout videoInfoThreePressureView, @NonNull TextView videoInfoThreeWind,
      @NonNull TsFontTextView videoInfoThreeWindLevel,
      @NonNull RelativeLayout videoInfoThreeWindView) {
    this.rootView = rootView;
    this.videoInfoThreeHpa = videoInfoThreeHpa;
    this.videoInfoThreeHumidity = videoInfoThreeHumidity;
    this.videoInfoThreeHumidityLevel = videoInfoThreeHumidityLevel;
    this.videoInfoThreeHumidityView = videoInfoThreeHumidityView;
    this.videoInfoThreeJi = videoInfoThreeJi;
    this.videoInfoThreePressure = videoInfoThreePressure;
    this.videoInfoThreePressureLevel = videoInfoThreePressureLevel;
    this.videoInfoThreePressureView = videoInfoThreePressureView;
    this.videoInfoThreeWind = videoInfoThreeWind;
    this.videoInfoThreeWindLevel = videoInfoThreeWindLevel;
    this.videoInfoThreeWindView = videoInfoThreeWindView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes are dropped. The caller's
    // container must provide layout parameters when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only informs layout parameters during inflation. The
    // conditional addView attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_item_video_info_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id checks, so an inflated layout missing a child fails here, before the caller
    // receives anything.
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declaration order. A null result exits this block with id still set to
    // the id just searched. For example, if video_info_three_pressure_view is the only missing
    // child, lookups one through seven succeed and the eighth breaks with that id. If several are
    // missing, only the earliest is reported.
    missingId: {
      id = R.id.video_info_three_hpa;
      TsFontTextView videoInfoThreeHpa = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHpa == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity;
      TextView videoInfoThreeHumidity = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidity == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity_level;
      TsFontTextView videoInfoThreeHumidityLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidityLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity_view;
      RelativeLayout videoInfoThreeHumidityView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidityView == null) {
        break missingId;
      }

      id = R.id.video_info_three_ji;
      TextView videoInfoThreeJi = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeJi == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure;
      TextView videoInfoThreePressure = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressure == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure_level;
      TsFontTextView videoInfoThreePressureLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressureLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure_view;
      RelativeLayout videoInfoThreePressureView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressureView == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind;
      TextView videoInfoThreeWind = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWind == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind_level;
      TsFontTextView videoInfoThreeWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWindLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind_view;
      RelativeLayout videoInfoThreeWindView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWindView == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed. The root view is cast to LinearLayout, so a
      // layout with a different root type throws a ClassCastException here.
      return new QjItemVideoInfoThreeBinding((LinearLayout) rootView, videoInfoThreeHpa,
          videoInfoThreeHumidity, videoInfoThreeHumidityLevel, videoInfoThreeHumidityView,
          videoInfoThreeJi, videoInfoThreePressure, videoInfoThreePressureLevel,
          videoInfoThreePressureView, videoInfoThreeWind, videoInfoThreeWindLevel,
          videoInfoThreeWindView);
    }
    // getResourceName turns the numeric id into its type/entry name, and the decoded prefix is
    // joined to it as the exception message. This path runs only after a break, so id always
    // refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
