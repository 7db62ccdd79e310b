/*
 * Wraps the inflated qj_item_video_info_tip layout in an object holding typed references to its
 * views, plus four nested bindings for included sub-layouts. Callers either inflate the layout
 * through an inflate overload or pass an existing view to bind; both paths end in bind. bind looks
 * up every required view and builds the binding, or throws a NullPointerException naming the first
 * id it cannot find. Once built, the object only hands out those references.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final FrameLayout layoutPlayTop;

  @NonNull
  public final FrameLayout skyconFlyt;

  @NonNull
  public final ImageView topVoiceIcon;

  /**
   * This field and the next three hold child bindings, not views; each is built by calling that
   * class's bind on the view found under the matching id.
   */
  @NonNull
  public final QjItemVideoInfoAir1Binding videoItemAirLlyt;

  @NonNull
  public final QjItemVideoInfoDayBinding videoItemDayLlyt;

  @NonNull
  public final QjItemVideoInfoRealtimeBinding videoItemRealtimeLlyt;

  @NonNull
  public final QjItemVideoInfoWindBinding videoItemWindLlyt;

  @NonNull
  public final RelativeLayout videoLeftTxt;

  @NonNull
  public final LinearLayout videoPaly;

  @NonNull
  public final TsFontTextView videoTxt;

  private QjItemVideoInfoTipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutPlayTop,
      @NonNull FrameLayout skyconFlyt, @NonNull ImageView topVoiceIcon,
      @NonNull QjItemVideoInfoAir1Binding videoItemAirLlyt,
      @NonNull QjItemVideoInfoDayBinding videoItemDayLlyt,
      @NonNull QjItemVideoInfoRealtimeBinding videoItemRealtimeLlyt,
      @NonNull QjItemVideoInfoWindBinding videoItemWindLlyt,
      @NonNull RelativeLayout videoLeftTxt, @NonNull LinearLayout videoPaly,
      @NonNull TsFontTextView videoTxt) {
    this.rootView = rootView;
    this.layoutPlayTop = layoutPlayTop;
    this.skyconFlyt = skyconFlyt;
    this.topVoiceIcon = topVoiceIcon;
    this.videoItemAirLlyt = videoItemAirLlyt;
    this.videoItemDayLlyt = videoItemDayLlyt;
    this.videoItemRealtimeLlyt = videoItemRealtimeLlyt;
    this.videoItemWindLlyt = videoItemWindLlyt;
    this.videoLeftTxt = videoLeftTxt;
    this.videoPaly = videoPaly;
    this.videoTxt = videoTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot forced to false lets the inflater take layout params
    // from the parent and still return the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.qj_item_video_info_tip, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoTipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; id still
    // holds the last id tried, so the error names the first missing view in the order below.
    missingId: {
      // This is a cast, not a lookup: a root that is not a FrameLayout throws ClassCastException
      // before any id is checked.
      FrameLayout layoutPlayTop = (FrameLayout) rootView;
      id = R.id.skyconFlyt;
      FrameLayout skyconFlyt = ViewBindings.findChildViewById(rootView, id);
      if (skyconFlyt == null) {
        break missingId;
      }

      id = R.id.top_voice_icon;
      ImageView topVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (topVoiceIcon == null) {
        break missingId;
      }

      id = R.id.video_item_air_llyt;
      View videoItemAirLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemAirLlyt == null) {
        break missingId;
      }
      // The child binding is built at once, so a view missing inside the included layout throws
      // from QjItemVideoInfoAir1Binding.bind, not from this method's missing-id path.
      QjItemVideoInfoAir1Binding binding_videoItemAirLlyt = QjItemVideoInfoAir1Binding.bind(videoItemAirLlyt);

      id = R.id.video_item_day_llyt;
      View videoItemDayLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemDayLlyt == null) {
        break missingId;
      }
      QjItemVideoInfoDayBinding binding_videoItemDayLlyt = QjItemVideoInfoDayBinding.bind(videoItemDayLlyt);

      id = R.id.video_item_realtime_llyt;
      View videoItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemRealtimeLlyt == null) {
        break missingId;
      }
      QjItemVideoInfoRealtimeBinding binding_videoItemRealtimeLlyt = QjItemVideoInfoRealtimeBinding.bind(videoItemRealtimeLlyt);

      id = R.id.video_item_wind_llyt;
      View videoItemWindLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoItemWindLlyt == null) {
        break missingId;
      }
      QjItemVideoInfoWindBinding binding_videoItemWindLlyt = QjItemVideoInfoWindBinding.bind(videoItemWindLlyt);

      id = R.id.video_left_txt;
      RelativeLayout videoLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoLeftTxt == null) {
        break missingId;
      }

      id = R.id.videoPaly;
      LinearLayout videoPaly = ViewBindings.findChildViewById(rootView, id);
      if (videoPaly == null) {
        break missingId;
      }

      id = R.id.video_txt;
      TsFontTextView videoTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoTxt == null) {
        break missingId;
      }

      return new QjItemVideoInfoTipBinding((FrameLayout) rootView, layoutPlayTop, skyconFlyt,
          topVoiceIcon, binding_videoItemAirLlyt, binding_videoItemDayLlyt,
          binding_videoItemRealtimeLlyt, binding_videoItemWindLlyt, videoLeftTxt, videoPaly,
          videoTxt);
    }
    // Reached only through a break; the numeric id is turned into its resource name, which is
    // appended to the decoded prefix in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
