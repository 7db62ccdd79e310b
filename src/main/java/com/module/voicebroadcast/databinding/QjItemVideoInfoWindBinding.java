/*
 * Holds typed references to the views of the qj_item_video_info_wind layout, whose root is a
 * LinearLayout. The inflate overloads create that layout and pass its root to bind. bind finds
 * five child views by id in a fixed order and builds the binding, or throws a NullPointerException
 * carrying the resource name of the first id that was not found.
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

public final class QjItemVideoInfoWindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoWindDirection;

  @NonNull
  public final TextView videoInfoWindJi;

  /**
   * findChildViewById is generic, so a view with this id that is not a TsFontTextView raises
   * ClassCastException at this assignment rather than taking the missing-id path.
   */
  @NonNull
  public final TsFontTextView videoInfoWindLevel;

  @NonNull
  public final RelativeLayout videoInfoWindLevelView;

  @NonNull
  public final TextView videoInfoWindTitle;

  private QjItemVideoInfoWindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoWindDirection, @NonNull TextView videoInfoWindJi,
      @NonNull TsFontTextView videoInfoWindLevel,
      @NonNull RelativeLayout videoInfoWindLevelView, @NonNull TextView videoInfoWindTitle) {
    this.rootView = rootView;
    this.videoInfoWindDirection = videoInfoWindDirection;
    this.videoInfoWindJi = videoInfoWindJi;
    this.videoInfoWindLevel = videoInfoWindLevel;
    this.videoInfoWindLevelView = videoInfoWindLevelView;
    this.videoInfoWindTitle = videoInfoWindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.qj_item_video_info_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoWindBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the lookup that failed, so if several views are
    // absent, direction is reported first.
    missingId: {
      id = R.id.video_info_wind_direction;
      TextView videoInfoWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindDirection == null) {
        break missingId;
      }

      id = R.id.video_info_wind_ji;
      TextView videoInfoWindJi = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindJi == null) {
        break missingId;
      }

      id = R.id.video_info_wind_level;
      TsFontTextView videoInfoWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindLevel == null) {
        break missingId;
      }

      id = R.id.video_info_wind_level_view;
      RelativeLayout videoInfoWindLevelView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindLevelView == null) {
        break missingId;
      }

      id = R.id.video_info_wind_title;
      TextView videoInfoWindTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoWindTitle == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top view is a LinearLayout; otherwise
      // ClassCastException is thrown after all five lookups have passed.
      return new QjItemVideoInfoWindBinding((LinearLayout) rootView, videoInfoWindDirection,
          videoInfoWindJi, videoInfoWindLevel, videoInfoWindLevelView, videoInfoWindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
