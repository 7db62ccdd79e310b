/*
 * Holds direct references to the views of the qj_layout_paycenter_item_price2 layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. Callers that already have an inflated root can call bind directly. Bind finds each
 * of the eight child views by id and only then runs the private constructor. If any child is
 * absent, it throws a NullPointerException naming the first missing id, so no binding exists with
 * a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutPaycenterItemPrice2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same view that was handed to bind, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paycenterPriceItemDescription;

  @NonNull
  public final ImageView paycenterPriceItemLimitedTime;

  @NonNull
  public final TsFontTextView paycenterPriceItemPrice;

  @NonNull
  public final TsFontTextView paycenterPriceItemPriceLeft;

  @NonNull
  public final TsFontTextView paycenterPriceItemPriceTips;

  @NonNull
  public final RelativeLayout paycenterPriceItemRlyt;

  @NonNull
  public final TextView paycenterPriceItemTicketPrice;

  /**
   * A ConstraintLayout found by R.id.vParent1 among the root's descendants, kept separately from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout vParent1;

  private QjLayoutPaycenterItemPrice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paycenterPriceItemDescription,
      @NonNull ImageView paycenterPriceItemLimitedTime, @NonNull TsFontTextView paycenterPriceItemPrice,
      @NonNull TsFontTextView paycenterPriceItemPriceLeft,
      @NonNull TsFontTextView paycenterPriceItemPriceTips,
      @NonNull RelativeLayout paycenterPriceItemRlyt,
      @NonNull TextView paycenterPriceItemTicketPrice,
      @NonNull ConstraintLayout vParent1) {
    this.rootView = rootView;
    this.paycenterPriceItemDescription = paycenterPriceItemDescription;
    this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
    this.paycenterPriceItemPrice = paycenterPriceItemPrice;
    this.paycenterPriceItemPriceLeft = paycenterPriceItemPriceLeft;
    this.paycenterPriceItemPriceTips = paycenterPriceItemPriceTips;
    this.paycenterPriceItemRlyt = paycenterPriceItemRlyt;
    this.paycenterPriceItemTicketPrice = paycenterPriceItemTicketPrice;
    this.vParent1 = vParent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItemPrice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItemPrice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, where true
    // would return the parent instead. A non-null parent still supplies layout params, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_price2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItemPrice2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the return and reaches the
    // error path with id still holding the id searched last.
    missingId: {
      // The checks run in this order. For example, if both paycenter_price_item_price and vParent1
      // are absent, the break happens at the price check, so the error names
      // paycenter_price_item_price only.
      id = R.id.paycenter_price_item_description;
      TextView paycenterPriceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemDescription == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_limited_time;
      ImageView paycenterPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_price;
      TsFontTextView paycenterPriceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemPrice == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_price_left;
      TsFontTextView paycenterPriceItemPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemPriceLeft == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_price_tips;
      TsFontTextView paycenterPriceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemPriceTips == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_rlyt;
      RelativeLayout paycenterPriceItemRlyt = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemRlyt == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_ticket_price;
      TextView paycenterPriceItemTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemTicketPrice == null) {
        break missingId;
      }

      id = R.id.vParent1;
      ConstraintLayout vParent1 = ViewBindings.findChildViewById(rootView, id);
      if (vParent1 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new QjLayoutPaycenterItemPrice2Binding((ConstraintLayout) rootView,
          paycenterPriceItemDescription, paycenterPriceItemLimitedTime, paycenterPriceItemPrice,
          paycenterPriceItemPriceLeft, paycenterPriceItemPriceTips, paycenterPriceItemRlyt,
          paycenterPriceItemTicketPrice, vParent1);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with that resource name to form the exception message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
