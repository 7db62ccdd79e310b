/*
 * Binds the views of the qj_dialog_199_retain layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * returns a binding only when every one is found. If any child is missing, bind throws a
 * NullPointerException naming that id. getRoot returns the outer FrameLayout, while the public
 * rootView field is a separate ConstraintLayout nested inside it.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjDialog199RetainBinding implements ViewBinding {
  /**
   * Outer root of the inflated tree; the trailing underscore keeps it apart from the public
   * rootView field, which is a different, nested view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView vClose;

  private QjDialog199RetainBinding(@NonNull FrameLayout rootView_,
      @NonNull RelativeLayout adContainer, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView vClose) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialog199RetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialog199RetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view, so bind always gets the layout's own root. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.qj_dialog_199_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialog199RetainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view. The order of lookups therefore decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.adContainer;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vClose;
      TextView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // If bind is given a root that is not a FrameLayout, this cast throws ClassCastException
      // instead of the missing-view exception.
      return new QjDialog199RetainBinding((FrameLayout) rootView, adContainer, rootView2, tvCancel,
          tvConfirm, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
