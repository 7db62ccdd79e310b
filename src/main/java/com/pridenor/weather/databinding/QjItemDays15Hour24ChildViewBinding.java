/*
 * Binds the qj_item_days15_hour24_child_view layout. Its root is a
 * QjDashHorizontal24HourScrollView containing two LinearLayouts and a QjHour24LineView, which are
 * found by id. Both inflate overloads inflate the layout and then call bind. bind looks up the
 * three children in order and returns an instance only when all are present. The root is stored
 * twice, as rootView and as days15Hour24Rootview.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.chart.QjDashHorizontal24HourScrollView;
import com.pridenor.weather.widget.chart.QjHour24LineView;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24ChildViewBinding implements ViewBinding {
  @NonNull
  private final QjDashHorizontal24HourScrollView rootView;

  @NonNull
  public final LinearLayout days15Hour24BotmHourllyt;

  @NonNull
  public final QjHour24LineView days15Hour24Hourlineview;

  @NonNull
  public final LinearLayout days15Hour24Hourllyt;

  /**
   * Refers to the same object as rootView, since bind fills it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final QjDashHorizontal24HourScrollView days15Hour24Rootview;

  private QjItemDays15Hour24ChildViewBinding(@NonNull QjDashHorizontal24HourScrollView rootView,
      @NonNull LinearLayout days15Hour24BotmHourllyt,
      @NonNull QjHour24LineView days15Hour24Hourlineview,
      @NonNull LinearLayout days15Hour24Hourllyt,
      @NonNull QjDashHorizontal24HourScrollView days15Hour24Rootview) {
    this.rootView = rootView;
    this.days15Hour24BotmHourllyt = days15Hour24BotmHourllyt;
    this.days15Hour24Hourlineview = days15Hour24Hourlineview;
    this.days15Hour24Hourllyt = days15Hour24Hourllyt;
    this.days15Hour24Rootview = days15Hour24Rootview;
  }

  @Override
  @NonNull
  public QjDashHorizontal24HourScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only the layout params, and addView attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_days15_hour24_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order days15_hour24_botm_hourllyt, days15_hour24_hourlineview,
    // days15_hour24_hourllyt, and id is updated before each one, so a break leaves the first
    // missing id in id.
    missingId: {
      id = R.id.days15_hour24_botm_hourllyt;
      LinearLayout days15Hour24BotmHourllyt = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24BotmHourllyt == null) {
        break missingId;
      }

      id = R.id.days15_hour24_hourlineview;
      // The generic findChildViewById result is typed by this assignment, so a view with this id
      // that is not a QjHour24LineView fails with ClassCastException rather than returning null.
      QjHour24LineView days15Hour24Hourlineview = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24Hourlineview == null) {
        break missingId;
      }

      id = R.id.days15_hour24_hourllyt;
      LinearLayout days15Hour24Hourllyt = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24Hourllyt == null) {
        break missingId;
      }

      // The root takes the place of a lookup for this field, so it is never reported as missing;
      // both this cast and the one in the constructor call throw ClassCastException if the root
      // has another type.
      QjDashHorizontal24HourScrollView days15Hour24Rootview = (QjDashHorizontal24HourScrollView) rootView;

      return new QjItemDays15Hour24ChildViewBinding((QjDashHorizontal24HourScrollView) rootView,
          days15Hour24BotmHourllyt, days15Hour24Hourlineview, days15Hour24Hourllyt,
          days15Hour24Rootview);
    }
    // Reached only after a break; the message is the decoded prefix followed by the missing id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
