/*
 * Wraps the qj_item_days15_hour24_hour layout, a LinearLayout root with two TextViews, an
 * ImageView and a QjFontTextView, in an object that holds direct references to those views. Both
 * inflate overloads inflate the layout and then pass its root to bind. bind checks the four ids in
 * order and either returns a complete binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

/**
 * 24 小时天气
 */
public final class QjItemDays15Hour24HourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHoursAqi;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final TextView itemHoursTime;

  @NonNull
  public final QjFontTextView textCurrentValue;

  private QjItemDays15Hour24HourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHoursAqi, @NonNull ImageView itemHoursIcon,
      @NonNull TextView itemHoursTime, @NonNull QjFontTextView textCurrentValue) {
    this.rootView = rootView;
    this.itemHoursAqi = itemHoursAqi;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursTime = itemHoursTime;
    this.textCurrentValue = textCurrentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params, and
    // attaching is left to addView when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_days15_hour24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched for, so a break carries the first
    // missing one, checked as item_hours_aqi, item_hours_icon, item_hours_time,
    // text_current_value.
    missingId: {
      id = R.id.item_hours_aqi;
      TextView itemHoursAqi = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursAqi == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      TextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = R.id.text_current_value;
      // The assignment casts the found view to QjFontTextView, so a view with this id that has a
      // different class throws ClassCastException.
      QjFontTextView textCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new QjItemDays15Hour24HourBinding((LinearLayout) rootView, itemHoursAqi, itemHoursIcon,
          itemHoursTime, textCurrentValue);
    }
    // Only a failed lookup gets here; the missing id's full resource name is appended to the
    // decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
