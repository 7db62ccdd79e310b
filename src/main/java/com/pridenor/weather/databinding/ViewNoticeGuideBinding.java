/*
 * Wraps the view_notice_guide layout so callers reach its Lottie animation, close image, two text
 * views, inner ConstraintLayout and plain view through typed fields instead of repeated lookups. A
 * caller either inflates the layout, which hands the new view to bind, or calls bind directly on a
 * view already inflated from that layout. bind finds every child by id in a fixed order and only
 * then builds the instance through the private constructor. A returned binding therefore never
 * holds a null field, and its root must be a ConstraintLayout.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ViewNoticeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final TextView noticeMoney;

  @NonNull
  public final TextView noticeNotice;

  @NonNull
  public final ConstraintLayout noticeRootview;

  @NonNull
  public final View noticeView;

  private ViewNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView noticeClose,
      @NonNull TextView noticeMoney, @NonNull TextView noticeNotice,
      @NonNull ConstraintLayout noticeRootview, @NonNull View noticeView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.noticeClose = noticeClose;
    this.noticeMoney = noticeMoney;
    this.noticeNotice = noticeNotice;
    this.noticeRootview = noticeRootview;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params and
    // the view is added by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_notice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoticeGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.lottieView;
      // findChildViewById searches under rootView, so each id must belong to a descendant; the
      // checks stop at the first miss.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.notice_close;
      ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.notice_money;
      TextView noticeMoney = ViewBindings.findChildViewById(rootView, id);
      if (noticeMoney == null) {
        break missingId;
      }

      id = R.id.notice_notice;
      TextView noticeNotice = ViewBindings.findChildViewById(rootView, id);
      if (noticeNotice == null) {
        break missingId;
      }

      id = R.id.notice_rootview;
      ConstraintLayout noticeRootview = ViewBindings.findChildViewById(rootView, id);
      if (noticeRootview == null) {
        break missingId;
      }

      id = R.id.notice_view;
      View noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewNoticeGuideBinding((ConstraintLayout) rootView, lottieView, noticeClose,
          noticeMoney, noticeNotice, noticeRootview, noticeView);
    }
    // id still holds the last id tried. For example, if lottieView is found but notice_close is
    // not, the name resolved is notice_close's, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
