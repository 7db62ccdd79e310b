/*
 * Binds the qj_angling_bannr_item layout, whose FrameLayout root must contain an ImageView with id
 * ivBarTop; inflate creates the tree and bind resolves and wraps it.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAnglingBannrItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBarTop;

  private QjAnglingBannrItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBarTop) {
    this.rootView = rootView;
    this.ivBarTop = ivBarTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated layout; when attachToParent is true it is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_angling_bannr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingBannrItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBarTop;
      // findChildViewById returns null when no child with this id exists, and the break turns that
      // into the exception after the block.
      ImageView ivBarTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBarTop == null) {
        break missingId;
      }

      return new QjAnglingBannrItemBinding((FrameLayout) rootView, ivBarTop);
    }
    // The message is built from the missing id's resource name, read through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
