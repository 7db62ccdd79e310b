/*
 * Binds the qj_dialog_coupons_pay_success_199 layout, whose ConstraintLayout root holds the views
 * with ids commit_button, icon_close and tvDescription. Calls flow from either inflate overload
 * into bind. bind looks the three children up by id in a fixed order and builds the binding only
 * if every one exists. A missing child ends in a NullPointerException whose message ends with that
 * child's resource name.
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

public final class QjDialogCouponsPaySuccess199Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView iconClose;

  /**
   * Looked up last in bind, so it is reported missing only when the two ids before it resolved.
   */
  @NonNull
  public final TextView tvDescription;

  private QjDialogCouponsPaySuccess199Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitButton, @NonNull ImageView iconClose,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.iconClose = iconClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that bind receives the layout root itself; the
    // caller's flag is applied just below through addView.
    View root = inflater.inflate(R.layout.qj_dialog_coupons_pay_success_199, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to that lookup, which the code after the
    // block turns into the exception message.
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new QjDialogCouponsPaySuccess199Binding((ConstraintLayout) rootView, commitButton,
          iconClose, tvDescription);
    }
    // The resource name of the missing id is appended to the decoded text to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
