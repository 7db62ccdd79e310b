/*
 * Binds the qj_fortyfive_activity_main layout to typed public fields. Its root is a RelativeLayout
 * holding a status view, a title bar with a marquee title, a frame and a recycler view. inflate
 * always delegates to bind. bind checks eight child ids in a fixed order, stops at the first one
 * not found and throws with that id's resource name. layoutContainerRoot is never looked up: bind
 * assigns it the root itself, so it and rootView are the same RelativeLayout.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.marquee.XtOverlappingRenderLinearLayout;
import com.comm.widget.marquee.XtOverlappingRenderMarqueeTextView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjFortyfiveActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageBack;

  @NonNull
  public final StatusView jkStatusView;

  /**
   * The same object as rootView, set by casting the root instead of by a child lookup.
   */
  @NonNull
  public final RelativeLayout layoutContainerRoot;

  @NonNull
  public final XtOverlappingRenderLinearLayout llOut;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final XtOverlappingRenderMarqueeTextView tvTitle;

  @NonNull
  public final FrameLayout weatherMainJdad;

  @NonNull
  public final ParentRecyclerView weatherRecyclerview;

  private QjFortyfiveActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageBack, @NonNull StatusView jkStatusView,
      @NonNull RelativeLayout layoutContainerRoot,
      @NonNull XtOverlappingRenderLinearLayout llOut, @NonNull RelativeLayout relTitle,
      @NonNull LinearLayout titleView, @NonNull XtOverlappingRenderMarqueeTextView tvTitle,
      @NonNull FrameLayout weatherMainJdad, @NonNull ParentRecyclerView weatherRecyclerview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.jkStatusView = jkStatusView;
    this.layoutContainerRoot = layoutContainerRoot;
    this.llOut = llOut;
    this.relTitle = relTitle;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.weatherMainJdad = weatherMainJdad;
    this.weatherRecyclerview = weatherRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching happens separately so that bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.qj_fortyfive_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the throw below can report which one failed.
    int id;
    // Each null result breaks out to the throw; falling through to the return means all eight
    // children were found.
    missingId: {
      id = R.id.imageBack;
      TextView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, before ll_out is searched.
      RelativeLayout layoutContainerRoot = (RelativeLayout) rootView;

      id = R.id.ll_out;
      XtOverlappingRenderLinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      XtOverlappingRenderMarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.weather_main_jdad;
      FrameLayout weatherMainJdad = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainJdad == null) {
        break missingId;
      }

      id = R.id.weather_recyclerview;
      ParentRecyclerView weatherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (weatherRecyclerview == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and layoutContainerRoot.
      return new QjFortyfiveActivityMainBinding((RelativeLayout) rootView, imageBack, jkStatusView,
          layoutContainerRoot, llOut, relTitle, titleView, tvTitle, weatherMainJdad,
          weatherRecyclerview);
    }
    // id still holds the failed lookup. If only weather_recyclerview is absent, the first seven
    // checks pass and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
