/*
 * Inflates the qj_item_news_info_video_ads layout and exposes its LinearLayout root, a FrameLayout
 * named frameContainer and two plain Views, line and viewCover. The inflate overloads pass the
 * inflated root to bind, which finds the three children by id in a fixed order and hands them to
 * the private constructor. If any of them is absent, bind throws a NullPointerException that names
 * the missing resource, and no binding is created.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemNewsInfoVideoAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View line;

  @NonNull
  public final View viewCover;

  private QjItemNewsInfoVideoAdsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull View line, @NonNull View viewCover) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.line = line;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemNewsInfoVideoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemNewsInfoVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.qj_item_news_info_video_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemNewsInfoVideoAdsBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.line;
      // line and viewCover are typed as View, so their lookups accept any widget class with these
      // ids; only a missing id makes them fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      return new QjItemNewsInfoVideoAdsBinding((LinearLayout) rootView, frameContainer, line,
          viewCover);
    }
    // Reached only after a break. For example, if view_cover is absent, the first two lookups
    // succeed, id equals R.id.view_cover, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
