/*
 * Binds the qj_hour24_itemview layout, whose root is itself a RecyclerView with no looked-up
 * children. inflate builds the view and hands it to bind. bind only checks for null and casts, so
 * it never reports a missing id. itemRectView and getRoot() return the same RecyclerView.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjHour24ItemviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, taken by cast in bind rather than by id.
   */
  @NonNull
  public final RecyclerView itemRectView;

  private QjHour24ItemviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemRectView) {
    this.rootView = rootView;
    this.itemRectView = itemRectView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHour24ItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHour24ItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_hour24_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHour24ItemviewBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case that throws NullPointerException here.
    // Without this check, the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // A root that is not a RecyclerView fails this cast with ClassCastException.
    RecyclerView itemRectView = (RecyclerView) rootView;

    return new QjHour24ItemviewBinding((RecyclerView) rootView, itemRectView);
  }
}
