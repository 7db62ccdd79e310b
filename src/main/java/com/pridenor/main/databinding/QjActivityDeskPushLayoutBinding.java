/*
 * Binds the qj_activity_desk_push_layout layout, a FrameLayout root that holds a
 * QjPushAdFrameLayout child. bind takes the root itself as deskPushLayoutRoot without any lookup
 * and searches by id only for the child. As a result, the only lookup failure is a missing
 * zx_activity_top_float_layout.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.widget.QjPushAdFrameLayout;

import unnamed.StringDecoder;

public final class QjActivityDeskPushLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout deskPushLayoutRoot;

  @NonNull
  public final QjPushAdFrameLayout zxActivityTopFloatLayout;

  private QjActivityDeskPushLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deskPushLayoutRoot,
      @NonNull QjPushAdFrameLayout zxActivityTopFloatLayout) {
    this.rootView = rootView;
    this.deskPushLayoutRoot = deskPushLayoutRoot;
    this.zxActivityTopFloatLayout = zxActivityTopFloatLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_desk_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this step cannot break out of the block; a
      // root that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout deskPushLayoutRoot = (FrameLayout) rootView;

      id = R.id.zx_activity_top_float_layout;
      QjPushAdFrameLayout zxActivityTopFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxActivityTopFloatLayout == null) {
        break missingId;
      }

      return new QjActivityDeskPushLayoutBinding((FrameLayout) rootView, deskPushLayoutRoot,
          zxActivityTopFloatLayout);
    }
    // The only id that can reach this line is R.id.zx_activity_top_float_layout, and the exception
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
