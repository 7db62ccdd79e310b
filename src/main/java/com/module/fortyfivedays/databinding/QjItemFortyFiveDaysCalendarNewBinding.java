/*
 * Binds the qj_item_forty_five_days_calendar_new layout, which is a single RecyclerView with no
 * children to look up. bind checks for null, casts the root, and passes that one object as both
 * rootView and calendarRecyclerView. inflate creates the view and routes it through bind.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemFortyFiveDaysCalendarNewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This refers to the same RecyclerView as rootView, because the layout consists of that one
   * view.
   */
  @NonNull
  public final RecyclerView calendarRecyclerView;

  private QjItemFortyFiveDaysCalendarNewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView calendarRecyclerView) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFortyFiveDaysCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFortyFiveDaysCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_item_forty_five_days_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyFiveDaysCalendarNewBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument still reaches here and is rejected with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // Any non-null view that is not a RecyclerView fails this cast with ClassCastException.
    RecyclerView calendarRecyclerView = (RecyclerView) rootView;

    return new QjItemFortyFiveDaysCalendarNewBinding((RecyclerView) rootView, calendarRecyclerView);
  }
}
