/*
 * Binds the qj_item_calendar_empty layout: a FrameLayout root with one LinearLayout child,
 * layout_item_calendar. inflate builds the tree and passes it to bind, which either finds that
 * child and returns the binding or throws a NullPointerException naming the id.
 */
package com.module.fortyfivedays.databinding;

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

public final class QjItemCalendarEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the day-item bindings, this is a child found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout layoutItemCalendar;

  private QjItemCalendarEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutItemCalendar) {
    this.rootView = rootView;
    this.layoutItemCalendar = layoutItemCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_item_calendar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemCalendarEmptyBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; a failed lookup throws immediately.
    LinearLayout layoutItemCalendar = ViewBindings.findChildViewById(rootView, R.id.layout_item_calendar);
    if (layoutItemCalendar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layout_item_calendar);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}).concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout. This cast runs only after the
    // child has been found.
    return new QjItemCalendarEmptyBinding((FrameLayout) rootView, layoutItemCalendar);
  }
}
