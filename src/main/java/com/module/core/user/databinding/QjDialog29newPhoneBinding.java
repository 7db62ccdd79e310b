/*
 * Binds the views of the qj_dialog_29new_phone layout, whose RelativeLayout root holds a
 * PhoneLimitEditText, a LinearLayout, a nested RelativeLayout, an ImageView and a TextView.
 * inflate creates the tree and passes its root to bind, which resolves each child by id. bind
 * returns a binding only when all of them exist, otherwise it throws a NullPointerException
 * carrying the resource name of the first one not found.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.PhoneLimitEditText;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjDialog29newPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhoneLimitEditText etPhone;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Same object as rootView and getRoot(), because bind takes it from the root rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vConfirm;

  private QjDialog29newPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull PhoneLimitEditText etPhone, @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull ImageView vClose, @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.vClose = vClose;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialog29newPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialog29newPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; when attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_29new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialog29newPhoneBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the labeled block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = R.id.etPhone;
      PhoneLimitEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // No lookup is done here, since ViewBindings.findChildViewById searches only the children of
      // rootView. The root itself is taken by cast, so a layout whose root is not a RelativeLayout
      // fails with ClassCastException.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      return new QjDialog29newPhoneBinding((RelativeLayout) rootView, etPhone, ll1, rl1, rlRootLayout,
          vClose, vConfirm);
    }
    // getResourceName turns the stored id into its full resource name, which is appended to the
    // decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
