/*
 * Binds the views of the qj_layout_item_air_quality_15day layout. inflate parses the layout,
 * attaches it only when asked, and passes the root to bind. bind looks up the single required
 * LinearLayout child by id and wraps it together with the FrameLayout root. If the child is
 * absent, binding stops with a NullPointerException naming the missing id, so the layout and this
 * class must keep the same ids.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemAirQuality15dayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFifteen;

  private QjLayoutItemAirQuality15dayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFifteen) {
    this.rootView = rootView;
    this.llFifteen = llFifteen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemAirQuality15dayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemAirQuality15dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params and addView below does the attaching. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.qj_layout_item_air_quality_15day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemAirQuality15dayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the id that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.ll_fifteen;
      LinearLayout llFifteen = ViewBindings.findChildViewById(rootView, id);
      if (llFifteen == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here instead.
      return new QjLayoutItemAirQuality15dayBinding((FrameLayout) rootView, llFifteen);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to
    // StringDecoder's result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
