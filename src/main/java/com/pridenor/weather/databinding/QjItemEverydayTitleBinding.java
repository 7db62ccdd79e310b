/*
 * Binds a title row whose LinearLayout root holds an ImageView and two TextViews, and also exposes
 * that root as a named field. inflate builds the tree and bind resolves the three children by id.
 * A missing child ends in a NullPointerException naming the first missing id.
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

import unnamed.StringDecoder;

public final class QjItemEverydayTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final LinearLayout layoutItemCalendar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWeatherStatus;

  /**
   * bind passes the same object as rootView and layoutItemCalendar, so this public field exposes
   * the root that getRoot also returns.
   */
  private QjItemEverydayTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutItemCalendar,
      @NonNull TextView textDate, @NonNull TextView textWeatherStatus) {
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
  public static QjItemEverydayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemEverydayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root itself. The optional parent only provides layout
    // params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.qj_item_everyday_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return QjItemEverydayTitleBinding.bind(root);
  }

  @NonNull
  public static QjItemEverydayTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      // No lookup here: the calendar layout is the root view itself, so this step cannot return
      // null. A root that is not a LinearLayout throws ClassCastException here, after the icon
      // lookup and before the text lookups.
      LinearLayout layoutItemCalendar = (LinearLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_weather_status;
      TextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherStatus == null) {
        break missingId;
      }

      // All three lookups succeeded, and the root's type was already checked by the calendar cast
      // above.
      return new QjItemEverydayTitleBinding((LinearLayout) rootView, imageIconWeather,
          layoutItemCalendar, textDate, textWeatherStatus);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
