/*
 * Binds the day-summary layout qj_item_video_info_day, resolving its seven child views by id under
 * a LinearLayout root. inflate creates the view hierarchy and always hands it to bind. bind finds
 * each child in turn and passes all of them to the private constructor, which only stores them.
 * Because the constructor is reached only after every lookup succeeds, any instance a caller holds
 * has all seven fields set.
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

public final class QjItemVideoInfoDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a TsFontTextView rather than a plain TextView. The layout must declare a matching type
   * for this id, or bind fails with a ClassCastException when it assigns the result.
   */
  @NonNull
  public final TsFontTextView videoInfoDayMax;

  @NonNull
  public final TextView videoInfoDayMin;

  @NonNull
  public final TextView videoInfoDaySkycon;

  /**
   * This is the RelativeLayout container for the temperature area. It is bound as its own field
   * apart from the text views inside it.
   */
  @NonNull
  public final RelativeLayout videoInfoDayTempView;

  @NonNull
  public final TextView videoInfoDayTitle;

  @NonNull
  public final TextView videoInfoDayZd;

  @NonNull
  public final TextView videoInfoDayZg;

  private QjItemVideoInfoDayBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView videoInfoDayMax, @NonNull TextView videoInfoDayMin,
      @NonNull TextView videoInfoDaySkycon, @NonNull RelativeLayout videoInfoDayTempView,
      @NonNull TextView videoInfoDayTitle, @NonNull TextView videoInfoDayZd,
      @NonNull TextView videoInfoDayZg) {
    this.rootView = rootView;
    this.videoInfoDayMax = videoInfoDayMax;
    this.videoInfoDayMin = videoInfoDayMin;
    this.videoInfoDaySkycon = videoInfoDaySkycon;
    this.videoInfoDayTempView = videoInfoDayTempView;
    this.videoInfoDayTitle = videoInfoDayTitle;
    this.videoInfoDayZd = videoInfoDayZd;
    this.videoInfoDayZg = videoInfoDayZg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment. The returned root is free
    // to be added anywhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView is called only when asked. A true
    // attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.qj_item_video_info_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoDayBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order, and id is updated before each one. For example, if only
    // video_info_day_zd is missing, the first five succeed, the sixth returns null, and the error
    // path reports R.id.video_info_day_zd.
    missingId: {
      id = R.id.video_info_day_max;
      TsFontTextView videoInfoDayMax = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayMax == null) {
        break missingId;
      }

      id = R.id.video_info_day_min;
      TextView videoInfoDayMin = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayMin == null) {
        break missingId;
      }

      id = R.id.video_info_day_skycon;
      TextView videoInfoDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDaySkycon == null) {
        break missingId;
      }

      id = R.id.video_info_day_temp_view;
      RelativeLayout videoInfoDayTempView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayTempView == null) {
        break missingId;
      }

      id = R.id.video_info_day_title;
      TextView videoInfoDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayTitle == null) {
        break missingId;
      }

      id = R.id.video_info_day_zd;
      TextView videoInfoDayZd = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayZd == null) {
        break missingId;
      }

      id = R.id.video_info_day_zg;
      TextView videoInfoDayZg = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoDayZg == null) {
        break missingId;
      }

      // This line is reached only when no lookup broke out. The root must be a LinearLayout for
      // the cast to succeed.
      return new QjItemVideoInfoDayBinding((LinearLayout) rootView, videoInfoDayMax, videoInfoDayMin,
          videoInfoDaySkycon, videoInfoDayTempView, videoInfoDayTitle, videoInfoDayZd, videoInfoDayZg);
    }
    // The resource name of the missing id is appended to the decoded prefix. It is thrown as a
    // NullPointerException, so a layout that lacks an expected id fails at bind time rather than
    // later on field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
