/*
 * Gives typed access to the horizontal everyday-detail tab layout: a LinearLayout root containing
 * an inner LinearLayout, two date text views and a QjMarqueeTextView. inflate builds the tree and
 * hands it to bind, which looks up all four children among the root's descendants. Any missing
 * child aborts binding with a NullPointerException naming its id, and only a complete set yields
 * an instance.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjEverydayDetailHorizontalTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  @NonNull
  public final TextView tvCenterDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvWeatherCondition;

  private QjEverydayDetailHorizontalTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEverydayDetailTabRoot, @NonNull TextView tvCenterDate,
      @NonNull TextView tvDate, @NonNull QjMarqueeTextView tvWeatherCondition) {
    this.rootView = rootView;
    this.llEverydayDetailTabRoot = llEverydayDetailTabRoot;
    this.tvCenterDate = tvCenterDate;
    this.tvDate = tvDate;
    this.tvWeatherCondition = tvWeatherCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root itself rather than parent;
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.qj_everyday_detail_horizontal_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailHorizontalTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_everyday_detail_tab_root is searched among the root's descendants, so in this layout it
      // must be a child view distinct from the root.
      id = R.id.ll_everyday_detail_tab_root;
      LinearLayout llEverydayDetailTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEverydayDetailTabRoot == null) {
        break missingId;
      }

      id = R.id.tv_center_date;
      TextView tvCenterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This is the last lookup: if only this view is missing, the error names
      // tv_weather_condition after the three earlier children were found.
      id = R.id.tv_weather_condition;
      QjMarqueeTextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a LinearLayout.
      return new QjEverydayDetailHorizontalTabBinding((LinearLayout) rootView,
          llEverydayDetailTabRoot, tvCenterDate, tvDate, tvWeatherCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
