/*
 * Binds the qj_video_item_news layout, a FrameLayout root wrapping an inner FrameLayout with the
 * id layoutContainer, to typed fields. inflate builds the layout and passes its root to bind. bind
 * finds the inner container below the root, throwing a NullPointerException with its resource name
 * when it is absent.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjVideoItemNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view below the root, found with findChildViewById, so it is a different object from rootView
   * and from what getRoot() returns.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private QjVideoItemNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVideoItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVideoItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root; it is added to the
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_video_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVideoItemNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContainer;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new QjVideoItemNewsBinding((FrameLayout) rootView, layoutContainer);
    }
    // Only the container lookup can break out of the block, so id here is R.id.layoutContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
