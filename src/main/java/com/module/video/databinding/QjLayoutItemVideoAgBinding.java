/*
 * Binds the views of the qj_layout_item_video_ag layout to typed fields, so callers reach its ten
 * child views without calling findViewById themselves. Both inflate overloads create the layout
 * and pass its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere, and it looks up each child id in a fixed order. An instance is built only when every
 * child is found, so each public field is non-null for the life of the binding.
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

public final class QjLayoutItemVideoAgBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view bind was given, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoCommonItemAwait;

  @NonNull
  public final CardView videoCommonItemCardview;

  @NonNull
  public final FrameLayout videoCommonItemPickflyt;

  @NonNull
  public final RecyclerView videoCommonItemRecyclerview;

  @NonNull
  public final TextView videoCommonItemSelectDate;

  @NonNull
  public final ImageView videoCommonItemSelectTips;

  @NonNull
  public final RelativeLayout videoCommonItemSelectrlyt;

  @NonNull
  public final ImageView videoCommonItemTips;

  @NonNull
  public final TextView videoCommonItemTitle;

  /**
   * If the view with this id has another type, the assignment in bind fails with
   * ClassCastException, because findChildViewById's generic result is cast there.
   */
  @NonNull
  public final QjQSVideoView videoCommonItemVideoview;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already null-checked.
   */
  private QjLayoutItemVideoAgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoCommonItemAwait, @NonNull CardView videoCommonItemCardview,
      @NonNull FrameLayout videoCommonItemPickflyt,
      @NonNull RecyclerView videoCommonItemRecyclerview,
      @NonNull TextView videoCommonItemSelectDate, @NonNull ImageView videoCommonItemSelectTips,
      @NonNull RelativeLayout videoCommonItemSelectrlyt, @NonNull ImageView videoCommonItemTips,
      @NonNull TextView videoCommonItemTitle, @NonNull QjQSVideoView videoCommonItemVideoview) {
    this.rootView = rootView;
    this.videoCommonItemAwait = videoCommonItemAwait;
    this.videoCommonItemCardview = videoCommonItemCardview;
    this.videoCommonItemPickflyt = videoCommonItemPickflyt;
    this.videoCommonItemRecyclerview = videoCommonItemRecyclerview;
    this.videoCommonItemSelectDate = videoCommonItemSelectDate;
    this.videoCommonItemSelectTips = videoCommonItemSelectTips;
    this.videoCommonItemSelectrlyt = videoCommonItemSelectrlyt;
    this.videoCommonItemTips = videoCommonItemTips;
    this.videoCommonItemTitle = videoCommonItemTitle;
    this.videoCommonItemVideoview = videoCommonItemVideoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // but still return the layout's own root. Attaching by hand afterwards keeps root as the
    // inflated FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.qj_layout_item_video_ag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemVideoAgBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.video_common_item_await;
      // findChildViewById searches the views below the root, not the root itself.
      ImageView videoCommonItemAwait = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemAwait == null) {
        break missingId;
      }

      id = R.id.video_common_item_cardview;
      CardView videoCommonItemCardview = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemCardview == null) {
        break missingId;
      }

      id = R.id.video_common_item_pickflyt;
      FrameLayout videoCommonItemPickflyt = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemPickflyt == null) {
        break missingId;
      }

      id = R.id.video_common_item_recyclerview;
      RecyclerView videoCommonItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_common_item_select_date;
      TextView videoCommonItemSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemSelectDate == null) {
        break missingId;
      }

      id = R.id.video_common_item_select_tips;
      ImageView videoCommonItemSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemSelectTips == null) {
        break missingId;
      }

      id = R.id.video_common_item_selectrlyt;
      RelativeLayout videoCommonItemSelectrlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemSelectrlyt == null) {
        break missingId;
      }

      id = R.id.video_common_item_tips;
      ImageView videoCommonItemTips = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemTips == null) {
        break missingId;
      }

      id = R.id.video_common_item_title;
      TextView videoCommonItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemTitle == null) {
        break missingId;
      }

      id = R.id.video_common_item_videoview;
      QjQSVideoView videoCommonItemVideoview = ViewBindings.findChildViewById(rootView, id);
      if (videoCommonItemVideoview == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a FrameLayout, even when
      // every child id is present.
      return new QjLayoutItemVideoAgBinding((FrameLayout) rootView, videoCommonItemAwait,
          videoCommonItemCardview, videoCommonItemPickflyt, videoCommonItemRecyclerview,
          videoCommonItemSelectDate, videoCommonItemSelectTips, videoCommonItemSelectrlyt,
          videoCommonItemTips, videoCommonItemTitle, videoCommonItemVideoview);
    }
    // Example: if the await view is found but the card view is missing, id is
    // R.id.video_common_item_cardview here, and getResourceName returns a name of the form
    // package:id/video_common_item_cardview.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder's decoded text followed by that resource name. It surfaces as
    // an unchecked NullPointerException, which the caller does not have to declare.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
