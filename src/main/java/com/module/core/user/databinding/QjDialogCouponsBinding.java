/*
 * Binds the qj_dialog_coupons layout: a ConstraintLayout root containing a TextView, an ImageView
 * and a second ConstraintLayout with id root_view. inflate builds the tree and delegates to bind.
 * bind either returns a binding holding all three children plus the outer root, or throws naming
 * the first id it could not find.
 */
package com.module.core.user.databinding;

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

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjDialogCouponsBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; this is not the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView iconClose;

  /**
   * Inner ConstraintLayout found by R.id.root_view under the outer root; code that needs the
   * dialog's top view should use getRoot() instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjDialogCouponsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView commitButton, @NonNull ImageView iconClose,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.commitButton = commitButton;
    this.iconClose = iconClose;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens on the next lines, so an
    // attachToParent of true with a null parent throws.
    View root = inflater.inflate(R.layout.qj_dialog_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter already uses rootView; it ends up in the public
      // rootView field.
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException rather than
      // the missing-view exception.
      return new QjDialogCouponsBinding((ConstraintLayout) rootView, commitButton, iconClose,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
