/*
 * Inflates qj_new_item_home_hour24_view, whose root is itself a RecyclerView, and exposes that one
 * view both as the root and as itemRectView. bind does no child lookup and simply casts the given
 * view, so the only requirement is that it be a RecyclerView.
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

public final class QjNewItemHomeHour24ViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemRectView;

  private QjNewItemHomeHour24ViewBinding(@NonNull RecyclerView rootView,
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
  public static QjNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true, so a null parent is acceptable only
    // when that flag is false.
    View root = inflater.inflate(R.layout.qj_new_item_home_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with a decoded message
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }

    // itemRectView and rootView are the same object, so changes through either field affect one
    // RecyclerView. A view of another class throws ClassCastException here.
    RecyclerView itemRectView = (RecyclerView) rootView;

    return new QjNewItemHomeHour24ViewBinding((RecyclerView) rootView, itemRectView);
  }
}
