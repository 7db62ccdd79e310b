/*
 * Binds the news video fragment layout, rooted at an AdRelativeLayoutContainer, to final fields.
 * These cover a refresh layout with its header parts, a recycler list, a status view,
 * recommendation refresh tip views and a bottom view. inflate passes the inflated root to bind,
 * which searches each child id in turn and throws on the first absent one, so the constructor only
 * receives found views. videoContainer is not searched for; bind takes it from the root, so
 * videoContainer and getRoot refer to the same object.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.gnweather.fuqi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjFragmentNewsVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final TextView newsRecommendsRefreshTips;

  @NonNull
  public final RelativeLayout newsRecommendsRefreshTipsLlyt;

  @NonNull
  public final RelativeLayout rlInfoStreamLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsIcon;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final StatusView statusView;

  /**
   * Holds the same instance as rootView, reachable here by name as well as through getRoot.
   */
  @NonNull
  public final AdRelativeLayoutContainer videoContainer;

  @NonNull
  public final ChildRecyclerView videoRecyclerView;

  @NonNull
  public final View viewBottom;

  /**
   * Arguments are stored without checks; bind passes only views it found non-null, with
   * videoContainer equal to rootView.
   */
  private QjFragmentNewsVideoLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull RelativeLayout newsRecommendsRefresh,
      @NonNull ImageView newsRecommendsRefreshImage,
      @NonNull TextView newsRecommendsRefreshTips,
      @NonNull RelativeLayout newsRecommendsRefreshTipsLlyt,
      @NonNull RelativeLayout rlInfoStreamLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout srlClassicsCenter, @NonNull ImageView srlClassicsIcon,
      @NonNull TextView srlClassicsTitle, @NonNull StatusView statusView,
      @NonNull AdRelativeLayoutContainer videoContainer,
      @NonNull ChildRecyclerView videoRecyclerView, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.newsRecommendsRefreshTips = newsRecommendsRefreshTips;
    this.newsRecommendsRefreshTipsLlyt = newsRecommendsRefreshTipsLlyt;
    this.rlInfoStreamLayout = rlInfoStreamLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsIcon = srlClassicsIcon;
    this.srlClassicsTitle = srlClassicsTitle;
    this.statusView = statusView;
    this.videoContainer = videoContainer;
    this.videoRecyclerView = videoRecyclerView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching, if requested, happens below
    // so that both paths end in bind.
    View root = inflater.inflate(R.layout.qj_fragment_news_video_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentNewsVideoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id holding the id just searched, so the code
    // after the block can report which child was absent; success returns from inside the block.
    missingId: {
      id = R.id.news_recommends_refresh;
      // findChildViewById searches the descendants of rootView but not rootView itself, returning
      // null when the id is not found.
      RelativeLayout newsRecommendsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefresh == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_image;
      ImageView newsRecommendsRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshImage == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips;
      TextView newsRecommendsRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTips == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips_llyt;
      RelativeLayout newsRecommendsRefreshTipsLlyt = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshTipsLlyt == null) {
        break missingId;
      }

      id = R.id.rl_info_stream_layout;
      RelativeLayout rlInfoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoStreamLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      RelativeLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_icon;
      ImageView srlClassicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsIcon == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step never takes the missing-id path; a
      // root of another type throws ClassCastException. id is left at R.id.statusView, and the
      // next step overwrites it before any break.
      AdRelativeLayoutContainer videoContainer = (AdRelativeLayoutContainer) rootView;

      // Example: if the recycler list is missing, id becomes R.id.video_recycler_view before the
      // break, so that id, not statusView, is reported.
      id = R.id.video_recycler_view;
      ChildRecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; both casts give the same reference as
      // videoContainer.
      return new QjFragmentNewsVideoLayoutBinding((AdRelativeLayoutContainer) rootView,
          newsRecommendsRefresh, newsRecommendsRefreshImage, newsRecommendsRefreshTips,
          newsRecommendsRefreshTipsLlyt, rlInfoStreamLayout, smartRefreshLayout,
          srlClassicsCenter, srlClassicsIcon, srlClassicsTitle, statusView, videoContainer,
          videoRecyclerView, viewBottom);
    }
    // The message is the decoded prefix followed by the package:type/name resource name of the
    // last id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
