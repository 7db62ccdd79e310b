/*
 * Binds the qj_item_calendar_days_new layout, whose RelativeLayout root holds a weather ImageView
 * and two TextViews, textDate and textWater. inflate builds the tree and passes it to bind. bind
 * looks up the three children in order and throws a NullPointerException carrying the resource
 * name of the first one it cannot find.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemCalendarDaysNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIconWeather;

  /**
   * This is the same RelativeLayout as rootView, because bind casts the root rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout layoutItemCalendar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWater;

  private QjItemCalendarDaysNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIconWeather, @NonNull RelativeLayout layoutItemCalendar,
      @NonNull TextView textDate, @NonNull TextView textWater) {
    this.rootView = rootView;
    this.imageIconWeather = imageIconWeather;
    this.layoutItemCalendar = layoutItemCalendar;
    this.textDate = textDate;
    this.textWater = textWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemCalendarDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemCalendarDaysNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.qj_item_calendar_days_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemCalendarDaysNewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that a break leaves the missing view's id here
    // for the error message.
    int id;
    missingId: {
      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, but only after image_icon_weather
      // has been found.
      RelativeLayout layoutItemCalendar = (RelativeLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_water;
      TextView textWater = ViewBindings.findChildViewById(rootView, id);
      if (textWater == null) {
        break missingId;
      }

      return new QjItemCalendarDaysNewBinding((RelativeLayout) rootView, imageIconWeather,
          layoutItemCalendar, textDate, textWater);
    }
    // For example, if text_water is absent, id is R.id.text_water when the block is left, so the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
