/*
 * Binds nine child views of a dialog layout to typed final fields beside the ConstraintLayout
 * root. Among them are four TsFontTextView fields, four plain TextView or ImageView fields and one
 * nested ConstraintLayout. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves every id in a fixed order before constructing, and throws if any view is absent or the
 * root has another type.
 */
package com.module.redpacket.databinding;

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

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView cancel;

  @NonNull
  public final TsFontTextView hourText;

  @NonNull
  public final TsFontTextView minuteText;

  @NonNull
  public final TextView money;

  @NonNull
  public final ConstraintLayout moneyClt;

  @NonNull
  public final TextView moneyLeft;

  @NonNull
  public final TextView moneyRight;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TsFontTextView secondText;

  /**
   * Private, so an instance exists only after bind has found all nine views and cast the root.
   */
  private QjRedpacketDialogNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView cancel, @NonNull TsFontTextView hourText,
      @NonNull TsFontTextView minuteText, @NonNull TextView money,
      @NonNull ConstraintLayout moneyClt, @NonNull TextView moneyLeft,
      @NonNull TextView moneyRight, @NonNull ImageView ok, @NonNull TsFontTextView secondText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.money = money;
    this.moneyClt = moneyClt;
    this.moneyLeft = moneyLeft;
    this.moneyRight = moneyRight;
    this.ok = ok;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is unattached and carries no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so this call returns the layout root, not the parent.
    // The parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_next, parent, false);
    // Adding to the parent happens only on request and needs a non-null parent; null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogNextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, hour_text, minute_text, money, money_clt, money_left, money_right, ok,
    // second_text. The first null among them breaks to the throw, and that view is the one named.
    missingId: {
      id = R.id.cancel;
      TsFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TsFontTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TsFontTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_clt;
      // Typed as ConstraintLayout, so the layout must use that class for money_clt; any other view
      // class fails the assignment with ClassCastException.
      ConstraintLayout moneyClt = ViewBindings.findChildViewById(rootView, id);
      if (moneyClt == null) {
        break missingId;
      }

      id = R.id.money_left;
      TextView moneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (moneyLeft == null) {
        break missingId;
      }

      id = R.id.money_right;
      TextView moneyRight = ViewBindings.findChildViewById(rootView, id);
      if (moneyRight == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.second_text;
      TsFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even after all nine lookups succeed.
      return new QjRedpacketDialogNextBinding((ConstraintLayout) rootView, cancel, hourText,
          minuteText, money, moneyClt, moneyLeft, moneyRight, ok, secondText);
    }
    // Example: a layout missing only second_text passes the first eight checks and arrives here
    // with id equal to R.id.second_text, so the message ends with ":id/second_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
