/*
 * Gives typed access to the nine views of the price item layout, so callers read fields instead of
 * repeating id lookups. Both inflate overloads create the view tree detached, add it to the parent
 * only when asked, and then hand the root to bind. bind looks up each child by id in a fixed order
 * and builds an instance only when all of them are found. The first id that is absent ends the
 * search and is reported by resource name in a NullPointerException. The layout's root must be a
 * ConstraintLayout, because bind casts it to that type.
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

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;
import com.module.core.pay.widget.QjDrawLineTextView;

import unnamed.StringDecoder;

public final class QjLayoutItemPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjDrawLineTextView priceItemCommodityPrice;

  @NonNull
  public final TextView priceItemDescription;

  @NonNull
  public final TextView priceItemEmpty;

  @NonNull
  public final ImageView priceItemLimitedTime;

  @NonNull
  public final TsFontTextView priceItemPrice;

  @NonNull
  public final TsFontTextView priceItemPriceTips;

  /**
   * Found by id among rootView's descendants, so it is a different view from the private rootView
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout priceItemRoot;

  @NonNull
  public final ImageView priceItemSaveMoney;

  @NonNull
  public final TextView priceItemTitle;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private QjLayoutItemPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjDrawLineTextView priceItemCommodityPrice, @NonNull TextView priceItemDescription,
      @NonNull TextView priceItemEmpty, @NonNull ImageView priceItemLimitedTime,
      @NonNull TsFontTextView priceItemPrice, @NonNull TsFontTextView priceItemPriceTips,
      @NonNull ConstraintLayout priceItemRoot, @NonNull ImageView priceItemSaveMoney,
      @NonNull TextView priceItemTitle) {
    this.rootView = rootView;
    this.priceItemCommodityPrice = priceItemCommodityPrice;
    this.priceItemDescription = priceItemDescription;
    this.priceItemEmpty = priceItemEmpty;
    this.priceItemLimitedTime = priceItemLimitedTime;
    this.priceItemPrice = priceItemPrice;
    this.priceItemPriceTips = priceItemPriceTips;
    this.priceItemRoot = priceItemRoot;
    this.priceItemSaveMoney = priceItemSaveMoney;
    this.priceItemTitle = priceItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the returned view, which
    // is the view bind needs; the parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.qj_layout_item_price, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPriceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block can
    // name the view that was missing.
    int id;
    missingId: {
      id = R.id.price_item_commodity_price;
      // The cast assumes the layout declares this id with a compatible view type; a view of
      // another type throws ClassCastException instead of the missing-view error.
      QjDrawLineTextView priceItemCommodityPrice = (QjDrawLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemCommodityPrice == null) {
        break missingId;
      }

      id = R.id.price_item_description;
      TextView priceItemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemDescription == null) {
        break missingId;
      }

      id = R.id.price_item_empty;
      TextView priceItemEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemEmpty == null) {
        break missingId;
      }

      id = R.id.price_item_limited_time;
      ImageView priceItemLimitedTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.price_item_price;
      TsFontTextView priceItemPrice = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemPrice == null) {
        break missingId;
      }

      id = R.id.price_item_price_tips;
      TsFontTextView priceItemPriceTips = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemPriceTips == null) {
        break missingId;
      }

      id = R.id.price_item_root;
      ConstraintLayout priceItemRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceItemRoot == null) {
        break missingId;
      }

      id = R.id.price_item_save_money;
      ImageView priceItemSaveMoney = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemSaveMoney == null) {
        break missingId;
      }

      id = R.id.price_item_title;
      TextView priceItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemTitle == null) {
        break missingId;
      }

      return new QjLayoutItemPriceBinding((ConstraintLayout) rootView, priceItemCommodityPrice,
          priceItemDescription, priceItemEmpty, priceItemLimitedTime, priceItemPrice,
          priceItemPriceTips, priceItemRoot, priceItemSaveMoney, priceItemTitle);
    }
    // For example, if price_item_empty is absent, the first two lookups succeed, id still holds
    // R.id.price_item_empty, and getResourceName returns its full name ending in
    // id/price_item_empty, which follows a decoded prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
