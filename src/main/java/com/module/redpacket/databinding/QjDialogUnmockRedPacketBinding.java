/*
 * Binds the views of the qj_dialog_unmock_red_packet layout. It holds three TsFontTextView
 * children for hour, minute and second alongside the paid-free, cancel and confirm text views.
 * inflate creates the tree and passes its root to bind. bind resolves the six children by id in a
 * fixed order and builds the binding, or throws naming the first id it could not find.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjDialogUnmockRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind casts rootView rather than looking it up.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TsFontTextView tvHour;

  @NonNull
  public final TsFontTextView tvMinute;

  @NonNull
  public final TextView tvPaidFree;

  @NonNull
  public final TsFontTextView tvSecond;

  @NonNull
  public final TextView vCancel;

  @NonNull
  public final TextView vConfirm;

  /**
   * Private, so instances come only from bind, which has checked each looked-up view for null.
   */
  private QjDialogUnmockRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootLayout, @NonNull TsFontTextView tvHour,
      @NonNull TsFontTextView tvMinute, @NonNull TextView tvPaidFree,
      @NonNull TsFontTextView tvSecond, @NonNull TextView vCancel, @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.rlRootLayout = rlRootLayout;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPaidFree = tvPaidFree;
    this.tvSecond = tvSecond;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogUnmockRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogUnmockRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root gets parent's layout params; the
    // attach happens just below and needs parent non-null.
    View root = inflater.inflate(R.layout.qj_dialog_unmock_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogUnmockRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Cast placed before the lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.tvHour;
      // findChildViewById searches the root's descendants and yields null when the id is absent,
      // which the check below turns into a break.
      TsFontTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TsFontTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvPaidFree;
      TextView tvPaidFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidFree == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TsFontTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.vCancel;
      TextView vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      return new QjDialogUnmockRedPacketBinding((RelativeLayout) rootView, rlRootLayout, tvHour,
          tvMinute, tvPaidFree, tvSecond, vCancel, vConfirm);
    }
    // id still holds the failing lookup: with tvMinute and tvSecond both missing, tvMinute is
    // checked first, and its resource name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
