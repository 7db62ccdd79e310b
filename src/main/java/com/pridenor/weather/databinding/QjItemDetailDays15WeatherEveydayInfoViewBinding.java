/*
 * Binds a row layout that holds one ImageView and three TextViews, giving typed access to them
 * after inflation. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and fails on the first one it cannot find. The result
 * holds only final references, so callers read its fields instead of searching the tree again.
 */
package com.pridenor.weather.databinding;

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

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemDetailDays15WeatherEveydayInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtCent;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTip;

  private QjItemDetailDays15WeatherEveydayInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView txtCent, @NonNull TextView txtRight,
      @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.txtCent = txtCent;
    this.txtRight = txtRight;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydayInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root until it is added to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydayInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than parent. The parent,
    // when given, only supplies layout params, and attaching is the separate addView step below.
    View root = inflater.inflate(R.layout.qj_item_detail_days15_weather_eveyday_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydayInfoViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txtCent;
      TextView txtCent = ViewBindings.findChildViewById(rootView, id);
      if (txtCent == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new QjItemDetailDays15WeatherEveydayInfoViewBinding((ConstraintLayout) rootView, ivIcon,
          txtCent, txtRight, txtTip);
    }
    // Reached only by a break, so id still holds the lookup that returned null. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
