/*
 * Gives typed access to the five child views of the qj_item_video_info_air1 layout, whose root is
 * a LinearLayout. Callers get an instance from inflate, which inflates the layout and passes it to
 * bind, or they call bind on a view that is already inflated. The private constructor runs only
 * after bind has found every child, so each public field is non-null whenever an instance exists.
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

public final class QjItemVideoInfoAir1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoAirDes;

  @NonNull
  public final TextView videoInfoAirTitle;

  /**
   * This field is typed as TsFontTextView, so the element with this id must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TsFontTextView videoInfoAirValue;

  @NonNull
  public final RelativeLayout videoInfoAirValueView;

  @NonNull
  public final TextView videoInfoAirZhishu;

  private QjItemVideoInfoAir1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoAirDes, @NonNull TextView videoInfoAirTitle,
      @NonNull TsFontTextView videoInfoAirValue, @NonNull RelativeLayout videoInfoAirValueView,
      @NonNull TextView videoInfoAirZhishu) {
    this.rootView = rootView;
    this.videoInfoAirDes = videoInfoAirDes;
    this.videoInfoAirTitle = videoInfoAirTitle;
    this.videoInfoAirValue = videoInfoAirValue;
    this.videoInfoAirValueView = videoInfoAirValueView;
    this.videoInfoAirZhishu = videoInfoAirZhishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout parameters and
    // addView below does the attaching. Parent must therefore be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.qj_item_video_info_air1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoAir1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a null result breaks out, id still names
    // the view that was not found. For example, if video_info_air_value is absent, the first two
    // lookups succeed and the third breaks with id set to R.id.video_info_air_value.
    missingId: {
      id = R.id.video_info_air_des;
      TextView videoInfoAirDes = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirDes == null) {
        break missingId;
      }

      id = R.id.video_info_air_title;
      TextView videoInfoAirTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirTitle == null) {
        break missingId;
      }

      id = R.id.video_info_air_value;
      TsFontTextView videoInfoAirValue = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirValue == null) {
        break missingId;
      }

      id = R.id.video_info_air_value_view;
      RelativeLayout videoInfoAirValueView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirValueView == null) {
        break missingId;
      }

      id = R.id.video_info_air_zhishu;
      TextView videoInfoAirZhishu = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoAirZhishu == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed; the cast requires the root view to be
      // a LinearLayout.
      return new QjItemVideoInfoAir1Binding((LinearLayout) rootView, videoInfoAirDes,
          videoInfoAirTitle, videoInfoAirValue, videoInfoAirValueView, videoInfoAirZhishu);
    }
    // The full type/entry resource name of the missing id becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
