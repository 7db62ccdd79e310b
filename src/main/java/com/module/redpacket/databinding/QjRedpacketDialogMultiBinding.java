/*
 * Binds twelve child views of a dialog layout, including a nested ConstraintLayout and a
 * Guideline, to typed final fields alongside the ConstraintLayout root. inflate creates the view
 * tree and hands it to bind. bind checks the ids in a fixed order and only then calls the private
 * constructor, so every field of a returned instance is non-null. A missing id or a root of
 * another type ends in an exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * afterMoney and beforeMoney are TsFontTextView while their neighbours are plain TextView. Each
   * field type must match the class used in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TsFontTextView afterMoney;

  @NonNull
  public final TextView afterYuan;

  @NonNull
  public final TsFontTextView beforeMoney;

  @NonNull
  public final TextView beforeYuan;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout leftView;

  /**
   * The Guideline only serves as a positioning anchor for ConstraintLayout constraints. It is
   * still looked up by id, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView paidFree;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final ImageView top;

  private QjRedpacketDialogMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView afterMoney, @NonNull TextView afterYuan,
      @NonNull TsFontTextView beforeMoney, @NonNull TextView beforeYuan, @NonNull TextView cancel,
      @NonNull ConstraintLayout leftView, @NonNull Guideline middle, @NonNull TextView ok,
      @NonNull TextView paidFree, @NonNull TextView textLeft, @NonNull TextView textRight,
      @NonNull ImageView top) {
    this.rootView = rootView;
    this.afterMoney = afterMoney;
    this.afterYuan = afterYuan;
    this.beforeMoney = beforeMoney;
    this.beforeYuan = beforeYuan;
    this.cancel = cancel;
    this.leftView = leftView;
    this.middle = middle;
    this.ok = ok;
    this.paidFree = paidFree;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment: the root is returned detached, without LayoutParams from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout's own root, which
    // bind needs. Attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_multi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the throw. id then still holds that
    // view's id, and later ids in the list are never tried.
    missingId: {
      id = R.id.after_money;
      TsFontTextView afterMoney = ViewBindings.findChildViewById(rootView, id);
      if (afterMoney == null) {
        break missingId;
      }

      id = R.id.after_yuan;
      TextView afterYuan = ViewBindings.findChildViewById(rootView, id);
      if (afterYuan == null) {
        break missingId;
      }

      id = R.id.before_money;
      TsFontTextView beforeMoney = ViewBindings.findChildViewById(rootView, id);
      if (beforeMoney == null) {
        break missingId;
      }

      id = R.id.before_yuan;
      TextView beforeYuan = ViewBindings.findChildViewById(rootView, id);
      if (beforeYuan == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.left_view;
      // leftView is a ConstraintLayout inside the root. Because lookups search each child's whole
      // subtree, views nested inside leftView are found the same way as direct children.
      ConstraintLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidFree;
      TextView paidFree = ViewBindings.findChildViewById(rootView, id);
      if (paidFree == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all twelve lookups succeed.
      return new QjRedpacketDialogMultiBinding((ConstraintLayout) rootView, afterMoney, afterYuan,
          beforeMoney, beforeYuan, cancel, leftView, middle, ok, paidFree, textLeft, textRight,
          top);
    }
    // Example: if only top is missing, every earlier lookup succeeds and id equals R.id.top, so
    // the message ends with ":id/top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
