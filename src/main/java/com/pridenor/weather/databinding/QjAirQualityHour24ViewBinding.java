/*
 * Inflates or wraps the qj_air_quality_hour24_view layout and holds typed references to its
 * HorizontalScrollView root and three child layouts. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and builds the binding only when every child is
 * found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException. The root view is stored twice: as the private rootView returned by getRoot
 * and as the public homeHour24Rootview.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAirQualityHour24ViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView homeHour24Rootview;

  @NonNull
  public final LinearLayout llHomeHour24Layout;

  @NonNull
  public final LinearLayout llHourClickView;

  @NonNull
  public final RelativeLayout rlHomeHour24Layout;

  private QjAirQualityHour24ViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView homeHour24Rootview, @NonNull LinearLayout llHomeHour24Layout,
      @NonNull LinearLayout llHourClickView, @NonNull RelativeLayout rlHomeHour24Layout) {
    this.rootView = rootView;
    this.homeHour24Rootview = homeHour24Rootview;
    this.llHomeHour24Layout = llHomeHour24Layout;
    this.llHourClickView = llHourClickView;
    this.rlHomeHour24Layout = rlHomeHour24Layout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params.
    // Attaching is done by hand below so that bind always receives the layout's own root and not
    // the parent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.qj_air_quality_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the child that was not found.
    int id;
    missingId: {
      // The root itself becomes homeHour24Rootview without any lookup. This cast throws
      // ClassCastException if the layout root is not a HorizontalScrollView.
      HorizontalScrollView homeHour24Rootview = (HorizontalScrollView) rootView;

      id = R.id.ll_home_hour24_layout;
      LinearLayout llHomeHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHour24Layout == null) {
        break missingId;
      }

      id = R.id.ll_hour_click_view;
      LinearLayout llHourClickView = ViewBindings.findChildViewById(rootView, id);
      if (llHourClickView == null) {
        break missingId;
      }

      id = R.id.rl_home_hour24_layout;
      RelativeLayout rlHomeHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHour24Layout == null) {
        break missingId;
      }

      return new QjAirQualityHour24ViewBinding((HorizontalScrollView) rootView,
          homeHour24Rootview, llHomeHour24Layout, llHourClickView, rlHomeHour24Layout);
    }
    // This line is reached only through a break. getResourceName turns the int id that failed into
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
