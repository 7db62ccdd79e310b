/*
 * Inflates the qj_item_news_big_pic layout and exposes its LinearLayout root, a FrameLayout, two
 * ImageViews, a plain View named line and a TextView. Both inflate overloads pass the inflated
 * root to bind, which finds five children by id and builds the binding through the private
 * constructor. llInfoStreamRoot is the root itself, so it and getRoot() refer to the same
 * LinearLayout. A child missing from the layout makes bind throw a NullPointerException with that
 * child's resource name.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemNewsBigPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llInfoStreamRoot;

  @NonNull
  public final TextView tvTitle;

  private QjItemNewsBigPicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivBigImg, @NonNull View line, @NonNull LinearLayout llInfoStreamRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.ivAdClose = ivAdClose;
    this.ivBigImg = ivBigImg;
    this.line = line;
    this.llInfoStreamRoot = llInfoStreamRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemNewsBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemNewsBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params that suit parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.qj_item_news_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemNewsBigPicBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_big_img;
      ImageView ivBigImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This step sits between the line and tv_title lookups but searches for nothing: the root is
      // cast directly, since findChildViewById searches only descendants. It never breaks out with
      // a null; it fails only with a ClassCastException if the root is not a LinearLayout.
      LinearLayout llInfoStreamRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llInfoStreamRoot.
      return new QjItemNewsBigPicBinding((LinearLayout) rootView, flVideoLayout, ivAdClose,
          ivBigImg, line, llInfoStreamRoot, tvTitle);
    }
    // For example, if only tv_title is missing, every earlier lookup succeeds, id is left as
    // R.id.tv_title, and that resource name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
