/*
 * Gives typed access to the eleven child views of the qj_layout_item_conpon_price layout. Both
 * inflate overloads funnel into bind, which resolves each id against the root in a fixed order and
 * constructs the binding only if all are present. A missing id is turned into its resource name
 * and thrown as a NullPointerException, so a binding never exists half-filled. The resulting
 * object is immutable: its public fields and private root are assigned once in the private
 * constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class QjLayoutItemConponPriceBinding implements ViewBinding {
  /**
   * The root handed to bind, reachable only via getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, assigned once from the matching R.id lookup in bind and
   * guaranteed non-null after construction.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView payconponPriceItemBg;

  @NonNull
  public final TextView payconponPriceItemDescription;

  @NonNull
  public final ImageView payconponPriceItemLimitedTime;

  /**
   * Declared as TsFontTextView. The generic lookup result is cast at the assignment in bind, so a
   * layout declaring a different view class for this id fails there with ClassCastException
   * instead of the missing-id error.
   */
  @NonNull
  public final TsFontTextView payconponPriceItemPrice;

  @NonNull
  public final TsFontTextView payconponPriceItemPriceLeft;

  @NonNull
  public final TsFontTextView payconponPriceItemPriceTips;

  @NonNull
  public final RelativeLayout payconponPriceItemRlyt;

  /**
   * Found by searching below the root, so this is a separate ConstraintLayout from the private
   * rootView field, despite the name.
   */
  @NonNull
  public final ConstraintLayout payconponPriceItemRoot;

  @NonNull
  public final TextView payconponPriceItemTicketPrice;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the
   * field list used in bind's return statement.
   */
  private QjLayoutItemConponPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull ImageView payconponPriceItemBg,
      @NonNull TextView payconponPriceItemDescription, @NonNull ImageView payconponPriceItemLimitedTime,
      @NonNull TsFontTextView payconponPriceItemPrice,
      @NonNull TsFontTextView payconponPriceItemPriceLeft,
      @NonNull TsFontTextView payconponPriceItemPriceTips,
      @NonNull RelativeLayout payconponPriceItemRlyt,
      @NonNull ConstraintLayout payconponPriceItemRoot,
      @NonNull TextView payconponPriceItemTicketPrice) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.payconponPriceItemBg = payconponPriceItemBg;
    this.payconponPriceItemDescription = payconponPriceItemDescription;
    this.payconponPriceItemLimitedTime = payconponPriceItemLimitedTime;
    this.payconponPriceItemPrice = payconponPriceItemPrice;
    this.payconponPriceItemPriceLeft = payconponPriceItemPriceLeft;
    this.payconponPriceItemPriceTips = payconponPriceItemPriceTips;
    this.payconponPriceItemRlyt = payconponPriceItemRlyt;
    this.payconponPriceItemRoot = payconponPriceItemRoot;
    this.payconponPriceItemTicketPrice = payconponPriceItemTicketPrice;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach. The returned root carries no
   * parent-derived layout params until the caller adds it somewhere.
   */
  @NonNull
  public static QjLayoutItemConponPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemConponPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root even when parent is given, while
    // parent can still shape the root's layout params. The optional attach happens on the next
    // lines.
    View root = inflater.inflate(R.layout.qj_layout_item_conpon_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind surfaces from inflate as well, after a requested attach has
    // already happened.
    return bind(root);
  }

  /**
   * Validates that the given view tree matches this layout: every id below must exist with a
   * compatible view type, and the root must be a ConstraintLayout.
   */
  @NonNull
  public static QjLayoutItemConponPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Success returns from inside this block. Falling out of it happens only via break, with id
    // naming the lookup that failed.
    missingId: {
      // The order of these checks decides which id is reported when more than one is missing: only
      // the first miss is named.
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_bg;
      ImageView payconponPriceItemBg = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemBg == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_description;
      TextView payconponPriceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemDescription == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_limited_time;
      ImageView payconponPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_price;
      TsFontTextView payconponPriceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemPrice == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_price_left;
      TsFontTextView payconponPriceItemPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemPriceLeft == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_price_tips;
      TsFontTextView payconponPriceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemPriceTips == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_rlyt;
      RelativeLayout payconponPriceItemRlyt = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemRlyt == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_root;
      ConstraintLayout payconponPriceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemRoot == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_ticket_price;
      TextView payconponPriceItemTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemTicketPrice == null) {
        break missingId;
      }

      // The root cast is the last check. A non-ConstraintLayout root passes every child lookup and
      // fails only here.
      return new QjLayoutItemConponPriceBinding((ConstraintLayout) rootView, gl1, gl2,
          payconponPriceItemBg, payconponPriceItemDescription, payconponPriceItemLimitedTime,
          payconponPriceItemPrice, payconponPriceItemPriceLeft, payconponPriceItemPriceTips,
          payconponPriceItemRlyt, payconponPriceItemRoot, payconponPriceItemTicketPrice);
    }
    // Converts the failing numeric id into a readable resource name of the form package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Concatenates the decoded prefix with that name. A NullPointerException is raised so the
    // failure names the absent view immediately.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
