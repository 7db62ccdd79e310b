/*
 * Binds the qj_item_calendar_days layout: a LinearLayout root holding a weather ImageView, a date
 * TextView and a MarqueeTextView for the weather status. inflate builds the tree and hands it to
 * bind. bind finds the three children by id in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.module.fortyfivedays.databinding;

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

import com.comm.widget.marquee.MarqueeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemCalendarDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIconWeather;

  /**
   * This is the same view as rootView, because bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout layoutItemCalendar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final MarqueeTextView textWeatherStatus;

  private QjItemCalendarDaysBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutItemCalendar,
      @NonNull TextView textDate, @NonNull MarqueeTextView textWeatherStatus) {
    this.rootView = rootView;
    this.imageIconWeather = imageIconWeather;
    this.layoutItemCalendar = layoutItemCalendar;
    this.textDate = textDate;
    this.textWeatherStatus = textWeatherStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemCalendarDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemCalendarDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView runs only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_item_calendar_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemCalendarDaysBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the throw below reports the id of whichever view was missing.
    int id;
    missingId: {
      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. Because this cast follows the
      // icon check, a missing icon is reported first.
      LinearLayout layoutItemCalendar = (LinearLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_weather_status;
      MarqueeTextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherStatus == null) {
        break missingId;
      }

      return new QjItemCalendarDaysBinding((LinearLayout) rootView, imageIconWeather,
          layoutItemCalendar, textDate, textWeatherStatus);
    }
    // For example, a layout without text_date breaks out with id equal to R.id.text_date. The
    // message then ends with that id's full resource name, and text_weather_status is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
