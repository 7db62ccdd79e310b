/*
 * Gives typed access to the views of the qj_layout_item_home_video_banner layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. bind casts the root, looks up each remaining
 * view by id and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.custom.RecyclerCoverFlow;
import com.comm.widget.radius.RadiusFrameLayout;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemHomeVideoBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentVideoNameTv;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final FrameLayout layoutVideoRootview;

  @NonNull
  public final RadiusFrameLayout layoutVideoWatchMore;

  @NonNull
  public final LinearLayout linearLayoutVideoContent;

  @NonNull
  public final RecyclerCoverFlow recyclerCoverFlow;

  @NonNull
  public final AppCompatTextView tvModelTitle;

  private QjLayoutItemHomeVideoBannerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentVideoNameTv, @NonNull FrameLayout layoutVideoRootview,
      @NonNull RadiusFrameLayout layoutVideoWatchMore,
      @NonNull LinearLayout linearLayoutVideoContent, @NonNull RecyclerCoverFlow recyclerCoverFlow,
      @NonNull AppCompatTextView tvModelTitle) {
    this.rootView = rootView;
    this.currentVideoNameTv = currentVideoNameTv;
    this.layoutVideoRootview = layoutVideoRootview;
    this.layoutVideoWatchMore = layoutVideoWatchMore;
    this.linearLayoutVideoContent = linearLayoutVideoContent;
    this.recyclerCoverFlow = recyclerCoverFlow;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent. parent only
    // supplies layout params here, and the attaching happens below.
    View root = inflater.inflate(R.layout.qj_layout_item_home_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHomeVideoBannerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    // The first null stops the search. For example, if current_video_name_tv is absent, id still
    // holds R.id.current_video_name_tv when the block is left, and the other lookups never run.
    missingId: {
      id = R.id.current_video_name_tv;
      TextView currentVideoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVideoNameTv == null) {
        break missingId;
      }

      // The child search skips the root, so the root is cast directly. If the root is not a
      // FrameLayout, this throws ClassCastException instead of the error below.
      FrameLayout layoutVideoRootview = (FrameLayout) rootView;

      id = R.id.layout_video_watch_more;
      RadiusFrameLayout layoutVideoWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoWatchMore == null) {
        break missingId;
      }

      id = R.id.linear_layout_video_content;
      LinearLayout linearLayoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideoContent == null) {
        break missingId;
      }

      id = R.id.recyclerCoverFlow;
      RecyclerCoverFlow recyclerCoverFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoverFlow == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      AppCompatTextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; both FrameLayout values here are the root.
      return new QjLayoutItemHomeVideoBannerBinding((FrameLayout) rootView, currentVideoNameTv,
          layoutVideoRootview, layoutVideoWatchMore, linearLayoutVideoContent, recyclerCoverFlow,
          tvModelTitle);
    }
    // The numeric id becomes a package:id/entry name, so the message points at the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
