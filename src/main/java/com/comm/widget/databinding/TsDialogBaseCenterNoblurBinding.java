/*
 * Binds the ts_dialog_base_center_noblur layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind, which finds the one required child container and stores
 * it with the root in an immutable holder. The root FrameLayout is exposed twice, through getRoot
 * and through the public rootView field, and both refer to the same object. bind either returns a
 * holder whose fields are all non-null or throws.
 */
package com.comm.widget.databinding;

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

public final class TsDialogBaseCenterNoblurBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * This container is found by id among the root's descendants. It can be relied on once
   * construction succeeds.
   */
  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  /**
   * Same instance as the one getRoot returns. It is set from the cast root, not from a lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  private TsDialogBaseCenterNoblurBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TsDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply matching LayoutParams.
    // The tree is attached by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ts_dialog_base_center_noblur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenterNoblurBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that was not found, so
    // the exception below names that view.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new TsDialogBaseCenterNoblurBinding((FrameLayout) rootView,
          baseDialogBottomContainer, rootView_);
    }
    // Reached only through the break. The exception message ends with the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
