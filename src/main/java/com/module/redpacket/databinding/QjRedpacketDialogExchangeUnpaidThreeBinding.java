/*
 * Inflates or adopts a dialog layout and exposes sixteen of its child views, plus the
 * ConstraintLayout root, as typed final fields. Callers go through inflate, which always ends in
 * bind, or call bind directly on an already inflated view. bind resolves every id before the
 * private constructor runs, so a returned instance never holds a null field. A layout that lacks
 * any listed id, or whose root is not a ConstraintLayout, produces an exception instead of a
 * partial binding.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeUnpaidThreeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and returned through getRoot so callers attach
   * or show the whole tree rather than a single child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView exchangeCheck;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final ImageView line1Icon;

  @NonNull
  public final TextView line1Text1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final ImageView line2Icon;

  @NonNull
  public final TextView line2Text1;

  @NonNull
  public final TextView line2Text2;

  @NonNull
  public final TextView line2Text3;

  @NonNull
  public final RelativeLayout line3;

  @NonNull
  public final ImageView line3Icon;

  @NonNull
  public final TextView line3Text1;

  @NonNull
  public final ImageView shoppingCheck;

  @NonNull
  public final TextView toExchange;

  @NonNull
  public final ImageView topayCheck;

  /**
   * Private, so an instance can only come from bind, which has already checked that each argument
   * is non-null.
   */
  private QjRedpacketDialogExchangeUnpaidThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView exchangeCheck, @NonNull RelativeLayout line1,
      @NonNull ImageView line1Icon, @NonNull TextView line1Text1, @NonNull RelativeLayout line2,
      @NonNull ImageView line2Icon, @NonNull TextView line2Text1, @NonNull TextView line2Text2,
      @NonNull TextView line2Text3, @NonNull RelativeLayout line3, @NonNull ImageView line3Icon,
      @NonNull TextView line3Text1, @NonNull ImageView shoppingCheck, @NonNull TextView toExchange,
      @NonNull ImageView topayCheck) {
    this.rootView = rootView;
    this.close = close;
    this.exchangeCheck = exchangeCheck;
    this.line1 = line1;
    this.line1Icon = line1Icon;
    this.line1Text1 = line1Text1;
    this.line2 = line2;
    this.line2Icon = line2Icon;
    this.line2Text1 = line2Text1;
    this.line2Text2 = line2Text2;
    this.line2Text3 = line2Text3;
    this.line3 = line3;
    this.line3Icon = line3Icon;
    this.line3Text1 = line3Text1;
    this.shoppingCheck = shoppingCheck;
    this.toExchange = toExchange;
    this.topayCheck = topayCheck;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast
   * to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived LayoutParams and is left
   * detached for the caller to place.
   */
  @NonNull
  public static QjRedpacketDialogExchangeUnpaidThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout root itself
    // rather than the parent. A parent, when given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_unpaid_three, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned fields refer to views already in the
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidThreeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup it still names that view,
    // which is what the exception message reports.
    int id;
    // Labeled block: any null lookup breaks out to the throw below and skips construction, so the
    // first missing id in this fixed order is the one reported.
    missingId: {
      id = R.id.close;
      // ViewBindings.findChildViewById searches the root's child views and their subtrees, not the
      // root itself, and returns null when nothing matches.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exchange_check;
      ImageView exchangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCheck == null) {
        break missingId;
      }

      id = R.id.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1_icon;
      ImageView line1Icon = ViewBindings.findChildViewById(rootView, id);
      if (line1Icon == null) {
        break missingId;
      }

      id = R.id.line1_text1;
      TextView line1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line1Text1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RelativeLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2_icon;
      ImageView line2Icon = ViewBindings.findChildViewById(rootView, id);
      if (line2Icon == null) {
        break missingId;
      }

      id = R.id.line2_text1;
      TextView line2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text1 == null) {
        break missingId;
      }

      id = R.id.line2_text2;
      TextView line2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text2 == null) {
        break missingId;
      }

      id = R.id.line2_text3;
      TextView line2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text3 == null) {
        break missingId;
      }

      id = R.id.line3;
      RelativeLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line3_icon;
      ImageView line3Icon = ViewBindings.findChildViewById(rootView, id);
      if (line3Icon == null) {
        break missingId;
      }

      id = R.id.line3_text1;
      TextView line3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line3Text1 == null) {
        break missingId;
      }

      id = R.id.shopping_check;
      ImageView shoppingCheck = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCheck == null) {
        break missingId;
      }

      id = R.id.to_exchange;
      TextView toExchange = ViewBindings.findChildViewById(rootView, id);
      if (toExchange == null) {
        break missingId;
      }

      id = R.id.topay_check;
      ImageView topayCheck = ViewBindings.findChildViewById(rootView, id);
      if (topayCheck == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here even when all sixteen ids were found.
      return new QjRedpacketDialogExchangeUnpaidThreeBinding((ConstraintLayout) rootView, close,
          exchangeCheck, line1, line1Icon, line1Text1, line2, line2Icon, line2Text1, line2Text2,
          line2Text3, line3, line3Icon, line3Text1, shoppingCheck, toExchange, topayCheck);
    }
    // getResourceName turns the int id into its full package:type/entry text. For example, a
    // layout without the close view yields a name ending in ":id/close".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. Reaching this line means a
    // required view was absent, so no partially filled binding is ever returned.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
