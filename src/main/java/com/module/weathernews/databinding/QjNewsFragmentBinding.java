/*
 * Holds the views of a news feed screen whose root is an AdFrameLayoutContainer: a loading status
 * view, a SmartRefreshLayout with a ChildRecyclerView, and the refresh tip and header views. Both
 * inflate overloads delegate to bind. bind looks each child up by id in a fixed order and either
 * returns a populated instance or throws on the first missing view. The layoutContainer field is
 * not a child at all but the root itself.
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

import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.gnweather.fuqi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

/**
 * Built only by bind, so no public field is null once an instance exists.
 */
public final class QjNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final AdFrameLayoutContainer rootView;

  @NonNull
  public final StatusView commLoadingStatusview;

  /**
   * Not found by id. bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final AdFrameLayoutContainer layoutContainer;

  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final TextView newsRecommendsRefreshTips;

  @NonNull
  public final RelativeLayout newsRecommendsRefreshTipsLlyt;

  @NonNull
  public final ChildRecyclerView newsRecyclerview;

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

  private QjNewsFragmentBinding(@NonNull AdFrameLayoutContainer rootView,
      @NonNull StatusView commLoadingStatusview, @NonNull AdFrameLayoutContainer layoutContainer,
      @NonNull RelativeLayout newsRecommendsRefresh,
      @NonNull ImageView newsRecommendsRefreshImage, @NonNull TextView newsRecommendsRefreshTips,
      @NonNull RelativeLayout newsRecommendsRefreshTipsLlyt,
      @NonNull ChildRecyclerView newsRecyclerview, @NonNull RelativeLayout rlInfoStreamLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout srlClassicsCenter,
      @NonNull ImageView srlClassicsIcon, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.commLoadingStatusview = commLoadingStatusview;
    this.layoutContainer = layoutContainer;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.newsRecommendsRefreshTips = newsRecommendsRefreshTips;
    this.newsRecommendsRefreshTipsLlyt = newsRecommendsRefreshTipsLlyt;
    this.newsRecyclerview = newsRecyclerview;
    this.rlInfoStreamLayout = rlInfoStreamLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsIcon = srlClassicsIcon;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public AdFrameLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The optional attach below adds the root to parent
    // afterwards, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the most recent lookup so the exception after the block can name the
    // missing view.
    int id;
    // A null from any lookup leaves this block early, skipping the return and reaching the
    // exception.
    missingId: {
      id = R.id.comm_loading_statusview;
      StatusView commLoadingStatusview = ViewBindings.findChildViewById(rootView, id);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a missing comm_loading_statusview is reported
      // before the cast is tried. A root that is not an AdFrameLayoutContainer fails here with a
      // ClassCastException instead of the missing-id exception.
      AdFrameLayoutContainer layoutContainer = (AdFrameLayoutContainer) rootView;

      id = R.id.news_recommends_refresh;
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

      id = R.id.news_recyclerview;
      ChildRecyclerView newsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerview == null) {
        break missingId;
      }

      id = R.id.rl_info_stream_layout;
      RelativeLayout rlInfoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoStreamLayout == null) {
        break missingId;
      }

      // Looked up from the root like the others, so this view may sit at any depth under rootView.
      // The srl_classics ids that follow are also searched from the root, not from inside this
      // layout.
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

      // rootView is passed twice, once as the root and once as layoutContainer, with both cast to
      // the same type.
      return new QjNewsFragmentBinding((AdFrameLayoutContainer) rootView, commLoadingStatusview,
          layoutContainer, newsRecommendsRefresh, newsRecommendsRefreshImage,
          newsRecommendsRefreshTips, newsRecommendsRefreshTipsLlyt, newsRecyclerview,
          rlInfoStreamLayout, smartRefreshLayout, srlClassicsCenter, srlClassicsIcon,
          srlClassicsTitle);
    }
    // With a missing news_recyclerview, for example, the break leaves id equal to
    // R.id.news_recyclerview. getResourceName then gives its full package:type/entry name for the
    // end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
