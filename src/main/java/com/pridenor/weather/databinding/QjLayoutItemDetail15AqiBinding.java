/*
 * Binds the qj_layout_item_detail15_aqi layout: a FrameLayout root, a RelativeLayout with id
 * rl_first_guide_layout, and a QjAirQualityItemView with id view_air_quality. The root is also
 * exposed as layoutRootView, so both fields refer to one view. inflate builds the view tree and
 * delegates to bind. bind fails with a NullPointerException naming the first id it cannot find, or
 * with a ClassCastException if a found view has another class.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;

public final class QjLayoutItemDetail15AqiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final RelativeLayout rlFirstGuideLayout;

  @NonNull
  public final QjAirQualityItemView viewAirQuality;

  private QjLayoutItemDetail15AqiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRootView, @NonNull RelativeLayout rlFirstGuideLayout,
      @NonNull QjAirQualityItemView viewAirQuality) {
    this.rootView = rootView;
    this.layoutRootView = layoutRootView;
    this.rlFirstGuideLayout = rlFirstGuideLayout;
    this.viewAirQuality = viewAirQuality;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_detail15_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast involves no lookup, so it cannot trigger the missing-id path; it can only throw
      // ClassCastException for a non-FrameLayout root.
      FrameLayout layoutRootView = (FrameLayout) rootView;

      id = R.id.rl_first_guide_layout;
      RelativeLayout rlFirstGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstGuideLayout == null) {
        break missingId;
      }

      // Checked only after rl_first_guide_layout was found, so if both children are missing the
      // error names rl_first_guide_layout.
      id = R.id.view_air_quality;
      QjAirQualityItemView viewAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (viewAirQuality == null) {
        break missingId;
      }

      return new QjLayoutItemDetail15AqiBinding((FrameLayout) rootView, layoutRootView,
          rlFirstGuideLayout, viewAirQuality);
    }
    // getResourceName resolves the failed id to its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
