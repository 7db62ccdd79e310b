/*
 * Binds a layout that is inflated straight into a caller's container and exposes its two children.
 * The container itself becomes the root, so inflate needs a non-null parent and bind is pointed at
 * that parent rather than at a new view.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjNoMoreDataItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlWeather15dayExpandCollapse;

  @NonNull
  public final TextView tv15dayWeather;

  private QjNoMoreDataItemBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlWeather15dayExpandCollapse, @NonNull TextView tv15dayWeather) {
    this.rootView = rootView;
    this.rlWeather15dayExpandCollapse = rlWeather15dayExpandCollapse;
    this.tv15dayWeather = tv15dayWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNoMoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException, because the parent is what bind
    // and getRoot use as the root.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind below
    // receives parent and finds the children under it.
    inflater.inflate(R.layout.qj_no_more_data_item, parent);
    return bind(parent);
  }

  @NonNull
  public static QjNoMoreDataItemBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception can name whichever of the two views is
    // missing first.
    int id;
    missingId: {
      id = R.id.rl_weather_15day_expand_collapse;
      RelativeLayout rlWeather15dayExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather15dayExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_15day_weather;
      TextView tv15dayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayWeather == null) {
        break missingId;
      }

      // There is no cast here, so any View can serve as the root.
      return new QjNoMoreDataItemBinding(rootView, rlWeather15dayExpandCollapse, tv15dayWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
