/*
 * Binds the views of the qj_layout_item_video_weather layout to typed fields, so callers reach its
 * ten child views directly. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each child id in a fixed order and builds the binding only when all of them are
 * found. The first missing id ends the lookups with a NullPointerException carrying that id's
 * resource name.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.videoplayer.QjQSVideoView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.video_common_item_await, the same id the Ag binding uses, while the card,
   * picker, list, date, tips and title fields use video_weather_item ids.
   */
  @NonNull
  public final ImageView videoCommonItemAwait;

  /**
   * If the view with this id is not a QjQSVideoView, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final QjQSVideoView videoCommonItemVideoview;

  @NonNull
  public final CardView videoWeatherItemCardview;

  @NonNull
  public final FrameLayout videoWeatherItemPickflyt;

  @NonNull
  public final RecyclerView videoWeatherItemRecyclerview;

  @NonNull
  public final TextView videoWeatherItemSelectDate;

  @NonNull
  public final ImageView videoWeatherItemSelectTips;

  @NonNull
  public final RelativeLayout videoWeatherItemSelectrlyt;

  @NonNull
  public final ImageView videoWeatherItemTips;

  @NonNull
  public final TextView videoWeatherItemTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already been null-checked.
   */
  private QjLayoutItemVideoWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoCommonItemAwait, @NonNull QjQSVideoView videoCommonItemVideoview,
      @NonNull CardView videoWeatherItemCardview, @NonNull FrameLayout videoWeatherItemPickflyt,
      @NonNull RecyclerView videoWeatherItemRecyclerview,
      @NonNull TextView videoWeatherItemSelectDate, @NonNull ImageView videoWeatherItemSelectTips,
      @NonNull RelativeLayout videoWeatherItemSelectrlyt, @NonNull ImageView videoWeatherItemTips,
      @NonNull TextView videoWeatherItemTitle) {
    this.rootView = rootView;
    this.videoCommonItemAwait = videoCommonItemAwait;
    this.videoCommonItemVideoview = videoCommonItemVideoview;
    this.videoWeatherItemCardview = videoWeatherItemCardview;
    this.videoWeatherItemPickflyt = videoWeatherItemPickflyt;
    this.videoWeatherItemRecyclerview = videoWeatherItemRecyclerview;
    this.videoWeatherItemSelectDate = videoWeatherItemSelectDate;
    this.videoWeatherItemSelectTips = videoWeatherItemSelectTips;
    this.videoWeatherItemSelectrlyt = videoWeatherItemSelectrlyt;
    this.videoWeatherItemTips = videoWeatherItemTips;
    this.videoWeatherItemTitle = videoWeatherItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemVideoWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the method returns
    // the inflated FrameLayout, not the parent, while the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.qj_layout_item_video_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemVideoWeatherBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id set to the id
    // that was being looked up.
    missingId: {
      id = R.id.video_common_item_await;
      ImageView videoCommonItemAwait = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemAwait == null) {
        break missingId;
      }

      // Here the video view is checked second, while the Ag binding checks it last, so the two
      // bindings can report different ids when several children are missing.
      id = R.id.video_common_item_videoview;
      QjQSVideoView videoCommonItemVideoview = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemVideoview == null) {
        break missingId;
      }

      id = R.id.video_weather_item_cardview;
      CardView videoWeatherItemCardview = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemCardview == null) {
        break missingId;
      }

      id = R.id.video_weather_item_pickflyt;
      FrameLayout videoWeatherItemPickflyt = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemPickflyt == null) {
        break missingId;
      }

      id = R.id.video_weather_item_recyclerview;
      RecyclerView videoWeatherItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_weather_item_select_date;
      TextView videoWeatherItemSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemSelectDate == null) {
        break missingId;
      }

      id = R.id.video_weather_item_select_tips;
      ImageView videoWeatherItemSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemSelectTips == null) {
        break missingId;
      }

      id = R.id.video_weather_item_selectrlyt;
      RelativeLayout videoWeatherItemSelectrlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemSelectrlyt == null) {
        break missingId;
      }

      id = R.id.video_weather_item_tips;
      ImageView videoWeatherItemTips = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemTips == null) {
        break missingId;
      }

      id = R.id.video_weather_item_title;
      TextView videoWeatherItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoWeatherItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new QjLayoutItemVideoWeatherBinding((FrameLayout) rootView, videoCommonItemAwait,
          videoCommonItemVideoview, videoWeatherItemCardview, videoWeatherItemPickflyt,
          videoWeatherItemRecyclerview, videoWeatherItemSelectDate, videoWeatherItemSelectTips,
          videoWeatherItemSelectrlyt, videoWeatherItemTips, videoWeatherItemTitle);
    }
    // Example: if the first eight lookups succeed but the tips view is missing, id is
    // R.id.video_weather_item_tips, and its name has the form package:id/video_weather_item_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins StringDecoder's decoded text with that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
