/*
 * Binds the qj_home_min_water_view layout, a HorizontalScrollView wrapping a QjHomeWaterView, into
 * typed fields. inflate builds the tree and passes it to bind. bind needs only one child lookup,
 * so hour_view is the only id that can appear in its exception. scrollViewDayWaterView is the root
 * itself, the same object getRoot() returns.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjHomeWaterView;

import unnamed.StringDecoder;

public final class QjHomeMinWaterViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The one view bind finds by id. It is the custom water view inside the scroll container.
   */
  @NonNull
  public final QjHomeWaterView hourView;

  /**
   * Same object as rootView. It is taken by cast in bind, never by id lookup.
   */
  @NonNull
  public final HorizontalScrollView scrollViewDayWaterView;

  private QjHomeMinWaterViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull QjHomeWaterView hourView,
      @NonNull HorizontalScrollView scrollViewDayWaterView) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.scrollViewDayWaterView = scrollViewDayWaterView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only yields layout params. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_home_min_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeMinWaterViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // A null result here is the only path to the missing-id exception, because the other field
      // comes from the root.
      id = R.id.hour_view;
      QjHomeWaterView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      // The cast runs only after hourView was found. A root that is not a HorizontalScrollView
      // therefore throws ClassCastException, not the missing-id exception.
      HorizontalScrollView scrollViewDayWaterView = (HorizontalScrollView) rootView;

      return new QjHomeMinWaterViewBinding((HorizontalScrollView) rootView, hourView,
          scrollViewDayWaterView);
    }
    // Reached only by the single break above, so id is always R.id.hour_view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
