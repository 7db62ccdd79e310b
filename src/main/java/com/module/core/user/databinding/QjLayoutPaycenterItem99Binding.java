/*
 * Gives typed access to the three named views of the paycenter item 99 layout. inflate creates the
 * view tree detached, adds it to the parent only when attachToParent is true, and passes the root
 * to bind. bind looks up each id in turn and builds the binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing id. The layout root must be
 * a ConstraintLayout, as bind casts it.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutPaycenterItem99Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paycenterPriceItemLimitedTime;

  @NonNull
  public final TsFontTextView tvCenter;

  @NonNull
  public final ConstraintLayout vParent2;

  /**
   * Private so that every instance comes from bind, with all three views already found.
   */
  private QjLayoutPaycenterItem99Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paycenterPriceItemLimitedTime, @NonNull TsFontTextView tvCenter,
      @NonNull ConstraintLayout vParent2) {
    this.rootView = rootView;
    this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
    this.tvCenter = tvCenter;
    this.vParent2 = vParent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root for bind; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_99, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paycenter_price_item_limited_time;
      ImageView paycenterPriceItemLimitedTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TsFontTextView tvCenter = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // vParent2 is searched for below rootView, so it is a separate view from the root that
      // getRoot returns.
      id = R.id.vParent2;
      ConstraintLayout vParent2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vParent2 == null) {
        break missingId;
      }

      return new QjLayoutPaycenterItem99Binding((ConstraintLayout) rootView,
          paycenterPriceItemLimitedTime, tvCenter, vParent2);
    }
    // If tv_center is missing, the first lookup succeeds, id holds R.id.tv_center, and the message
    // is a decoded prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
