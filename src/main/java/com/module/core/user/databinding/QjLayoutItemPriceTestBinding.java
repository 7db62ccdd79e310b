/*
 * Gives typed access to the button, the three text views and the inner ConstraintLayout of the
 * price item test layout. inflate creates the tree detached, adds it to the parent only when
 * asked, and passes the root to bind. bind checks each of the five ids in turn and throws a
 * NullPointerException naming the first one it cannot find. The layout's root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemPriceTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button priceItemButton;

  @NonNull
  public final TextView priceItemLeft;

  @NonNull
  public final TextView priceItemMiddle;

  @NonNull
  public final TextView priceItemRight;

  @NonNull
  public final ConstraintLayout priceItemRoot;

  /**
   * Reached only from bind, after every view has been found, so none of the fields can be null.
   */
  private QjLayoutItemPriceTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button priceItemButton, @NonNull TextView priceItemLeft,
      @NonNull TextView priceItemMiddle, @NonNull TextView priceItemRight,
      @NonNull ConstraintLayout priceItemRoot) {
    this.rootView = rootView;
    this.priceItemButton = priceItemButton;
    this.priceItemLeft = priceItemLeft;
    this.priceItemMiddle = priceItemMiddle;
    this.priceItemRight = priceItemRight;
    this.priceItemRoot = priceItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the view handed to bind, while passing parent
    // still lets its layout parameters be built; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.qj_layout_item_price_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block and falls to the throw below, while success returns from
    // inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.price_item_button;
      Button priceItemButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (priceItemButton == null) {
        break missingId;
      }

      id = R.id.price_item_left;
      TextView priceItemLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemLeft == null) {
        break missingId;
      }

      id = R.id.price_item_middle;
      TextView priceItemMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemMiddle == null) {
        break missingId;
      }

      id = R.id.price_item_right;
      TextView priceItemRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceItemRight == null) {
        break missingId;
      }

      // priceItemRoot is looked up by id under rootView, so it is separate from the root kept in
      // rootView.
      id = R.id.price_item_root;
      ConstraintLayout priceItemRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceItemRoot == null) {
        break missingId;
      }

      return new QjLayoutItemPriceTestBinding((ConstraintLayout) rootView, priceItemButton,
          priceItemLeft, priceItemMiddle, priceItemRight, priceItemRoot);
    }
    // id still names the failed lookup. If price_item_right is missing, the message ends with the
    // resource name for id/price_item_right after a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
