/*
 * Wraps the qj_item_video_info_realtime layout, exposing its five child views as final fields
 * under a LinearLayout root. Inflation and binding are separate steps: inflate produces the views
 * and bind checks them. bind confirms that every expected id exists before the private constructor
 * stores the references, and a missing one ends binding with a NullPointerException that names it.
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

public final class QjItemVideoInfoRealtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoRealtimeAddress;

  @NonNull
  public final TextView videoInfoRealtimeDes;

  @NonNull
  public final TextView videoInfoRealtimeDq;

  /**
   * The temperature text uses TsFontTextView, so the view in the layout must be of that type for
   * the generic lookup's assignment to succeed.
   */
  @NonNull
  public final TsFontTextView videoInfoRealtimeTemp;

  /**
   * This is the RelativeLayout that holds the temperature display. It is bound as its own field so
   * it can be handled apart from its children.
   */
  @NonNull
  public final RelativeLayout videoInfoRealtimeTempView;

  private QjItemVideoInfoRealtimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoRealtimeAddress, @NonNull TextView videoInfoRealtimeDes,
      @NonNull TextView videoInfoRealtimeDq, @NonNull TsFontTextView videoInfoRealtimeTemp,
      @NonNull RelativeLayout videoInfoRealtimeTempView) {
    this.rootView = rootView;
    this.videoInfoRealtimeAddress = videoInfoRealtimeAddress;
    this.videoInfoRealtimeDes = videoInfoRealtimeDes;
    this.videoInfoRealtimeDq = videoInfoRealtimeDq;
    this.videoInfoRealtimeTemp = videoInfoRealtimeTemp;
    this.videoInfoRealtimeTempView = videoInfoRealtimeTempView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. addView performs the attachment when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_video_info_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoRealtimeBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id, searches, and breaks on null, so the error path always knows which
    // lookup failed. For example, a layout missing only video_info_realtime_dq fails on the third
    // step with id equal to R.id.video_info_realtime_dq.
    missingId: {
      id = R.id.video_info_realtime_address;
      TextView videoInfoRealtimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeAddress == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_des;
      TextView videoInfoRealtimeDes = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeDes == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_dq;
      TextView videoInfoRealtimeDq = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeDq == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_temp;
      TsFontTextView videoInfoRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.video_info_realtime_temp_view;
      RelativeLayout videoInfoRealtimeTempView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoRealtimeTempView == null) {
        break missingId;
      }

      // All five children were found, so the binding is built. The cast requires the root view to
      // be a LinearLayout.
      return new QjItemVideoInfoRealtimeBinding((LinearLayout) rootView, videoInfoRealtimeAddress,
          videoInfoRealtimeDes, videoInfoRealtimeDq, videoInfoRealtimeTemp, videoInfoRealtimeTempView);
    }
    // The message ends with the missing id's full type/entry resource name, which ties the failure
    // to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
