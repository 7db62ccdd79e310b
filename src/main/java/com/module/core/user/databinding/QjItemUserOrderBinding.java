/*
 * Wraps the views of the qj_item_user_order layout so callers reach them through typed final
 * fields instead of repeated lookups. A binding is made in one of two ways: an inflate overload
 * inflates the layout and hands its root to bind, or bind is called directly on a view inflated
 * elsewhere. bind looks up all seventeen child ids in a fixed order and builds the object only
 * when every one is found. The first absent id aborts with a NullPointerException naming that
 * resource. Once built, the object holds no other state, and getRoot returns the view it was bound
 * to.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemUserOrderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind and is exposed only through getRoot. bind casts it, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once, by bind, to the child found under the R.id entry of the
   * matching name, and is never reassigned. None can be null in a built binding, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A Guideline is a ConstraintLayout positioning helper, but it is still looked up like any other
   * child, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final TextView ll1;

  @NonNull
  public final TextView orderCopy;

  /**
   * Typed as plain View, so any view class declared under this id satisfies the lookup.
   */
  @NonNull
  public final View orderDivide;

  @NonNull
  public final TextView orderFlag;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPayContinue;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTextLine1Left;

  @NonNull
  public final TextView orderTextLine2Left;

  @NonNull
  public final TextView orderTextLine3Left;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView tvBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * parameters follow the same order as the lookups in bind.
   */
  private QjItemUserOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Guideline gl1, @NonNull TextView ll1,
      @NonNull TextView orderCopy, @NonNull View orderDivide, @NonNull TextView orderFlag,
      @NonNull ImageView orderIcon, @NonNull TextView orderNo, @NonNull TextView orderPayContinue,
      @NonNull TextView orderPayTime, @NonNull TextView orderPayType, @NonNull TextView orderPrice,
      @NonNull TextView orderTextLine1Left, @NonNull TextView orderTextLine2Left,
      @NonNull TextView orderTextLine3Left, @NonNull TextView orderTitle, @NonNull TextView tvBg) {
    this.rootView = rootView;
    this.content = content;
    this.gl1 = gl1;
    this.ll1 = ll1;
    this.orderCopy = orderCopy;
    this.orderDivide = orderDivide;
    this.orderFlag = orderFlag;
    this.orderIcon = orderIcon;
    this.orderNo = orderNo;
    this.orderPayContinue = orderPayContinue;
    this.orderPayTime = orderPayTime;
    this.orderPayType = orderPayType;
    this.orderPrice = orderPrice;
    this.orderTextLine1Left = orderTextLine1Left;
    this.orderTextLine2Left = orderTextLine2Left;
    this.orderTextLine3Left = orderTextLine3Left;
    this.orderTitle = orderTitle;
    this.tvBg = tvBg;
  }

  /**
   * Returns the same root on every call. For inflate results, that is the inflated layout root,
   * whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container, and the caller must add the root to a view tree itself.
   */
  @NonNull
  public static QjItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than
    // parent. Attaching is done by hand below, so bind receives the right view either way.
    View root = inflater.inflate(R.layout.qj_item_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the inflated view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere. The view must be a ConstraintLayout and must contain
   * every id looked up below.
   */
  @NonNull
  public static QjItemUserOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block works as a jump: any failed lookup breaks out to the error path with id
    // still holding the failing resource, while success returns from inside the block.
    missingId: {
      // Lookups stop at the first miss, so when several ids are absent, only the earliest one in
      // this order is reported.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      TextView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.order_copy;
      TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.order_divide;
      View orderDivide = ViewBindings.findChildViewById(rootView, id);
      if (orderDivide == null) {
        break missingId;
      }

      id = R.id.order_flag;
      TextView orderFlag = ViewBindings.findChildViewById(rootView, id);
      if (orderFlag == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_pay_continue;
      TextView orderPayContinue = ViewBindings.findChildViewById(rootView, id);
      if (orderPayContinue == null) {
        break missingId;
      }

      id = R.id.order_payTime;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_payType;
      TextView orderPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_text_line1_left;
      TextView orderTextLine1Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine1Left == null) {
        break missingId;
      }

      id = R.id.order_text_line2_left;
      TextView orderTextLine2Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine2Left == null) {
        break missingId;
      }

      id = R.id.order_text_line3_left;
      TextView orderTextLine3Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine3Left == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new QjItemUserOrderBinding((ConstraintLayout) rootView, content, gl1, ll1, orderCopy,
          orderDivide, orderFlag, orderIcon, orderNo, orderPayContinue, orderPayTime, orderPayType,
          orderPrice, orderTextLine1Left, orderTextLine2Left, orderTextLine3Left, orderTitle, tvBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded text is prefixed to the resource name. Throwing here exposes a mismatch between
    // layout and binding at bind time rather than at a later dereference of a missing view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
