/*
 * Binds the four child views of the fifteen-forecast bottom layout to final public fields: a
 * TsFontTextView, two TextViews and an ImageView, all under a LinearLayout root. inflate creates
 * the hierarchy and forwards it to bind, and bind can also be used alone on an existing hierarchy.
 * bind looks up the children in the order the fields are declared. It fails fast with a
 * NullPointerException naming the first absent id, so a returned binding has every field set.
 */
package com.module.fishing.databinding;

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

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView agricultureIndexChartDate;

  @NonNull
  public final TextView anglingSiteDyIndex;

  @NonNull
  public final ImageView anglingSiteImage;

  @NonNull
  public final TextView anglingSiteIndex;

  private QjViewAnglingsiteItemFifteenForecastBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView agricultureIndexChartDate, @NonNull TextView anglingSiteDyIndex,
      @NonNull ImageView anglingSiteImage, @NonNull TextView anglingSiteIndex) {
    this.rootView = rootView;
    this.agricultureIndexChartDate = agricultureIndexChartDate;
    this.anglingSiteDyIndex = anglingSiteDyIndex;
    this.anglingSiteImage = anglingSiteImage;
    this.anglingSiteIndex = anglingSiteIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload leaves the inflated root without a parent or parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToRoot false, the call returns the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast_bottom, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so a missing child can be reported by name.
    int id;
    missingId: {
      // No field reuses the root here; all four come from lookups.
      id = R.id.agriculture_index_chart_date;
      TsFontTextView agricultureIndexChartDate = ViewBindings.findChildViewById(rootView, id);
      if (agricultureIndexChartDate == null) {
        break missingId;
      }

      id = R.id.angling_site_dy_index;
      TextView anglingSiteDyIndex = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteDyIndex == null) {
        break missingId;
      }

      id = R.id.angling_site_image;
      ImageView anglingSiteImage = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteImage == null) {
        break missingId;
      }

      id = R.id.angling_site_index;
      TextView anglingSiteIndex = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteIndex == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type. It runs only
      // after every lookup succeeds, so a missing child is reported before a wrong root.
      return new QjViewAnglingsiteItemFifteenForecastBottomBinding((LinearLayout) rootView,
          agricultureIndexChartDate, anglingSiteDyIndex, anglingSiteImage, anglingSiteIndex);
    }
    // If angling_site_image is absent, the two lookups before it succeed and id stays at
    // R.id.angling_site_image. The message then ends with id/angling_site_image, and
    // angling_site_index is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
