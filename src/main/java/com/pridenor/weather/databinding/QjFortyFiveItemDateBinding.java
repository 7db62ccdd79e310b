/*
 * Binds the qj_forty_five_item_date layout: a LinearLayout root holding a date text and two
 * TsFontTextView values for maximum and minimum temperature. The inflate overloads inflate the
 * layout unattached, attach it when asked, and pass it to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all three are present; otherwise it throws with the
 * name of the first missing id.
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

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjFortyFiveItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView chartTemperatureMax;

  @NonNull
  public final TsFontTextView chartTemperatureMin;

  @NonNull
  public final TextView textDate;

  private QjFortyFiveItemDateBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView chartTemperatureMax, @NonNull TsFontTextView chartTemperatureMin,
      @NonNull TextView textDate) {
    this.rootView = rootView;
    this.chartTemperatureMax = chartTemperatureMax;
    this.chartTemperatureMin = chartTemperatureMin;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets the caller decide attachment; the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.qj_forty_five_item_date, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyFiveItemDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a break leaves this block, id holds the id
    // that was not found.
    missingId: {
      id = R.id.chartTemperatureMax;
      TsFontTextView chartTemperatureMax = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
      // For example, if the date text exists but the maximum view is missing, the code breaks here
      // with id equal to R.id.chartTemperatureMax and never looks up the other two.
      if (chartTemperatureMax == null) {
        break missingId;
      }

      id = R.id.chartTemperatureMin;
      TsFontTextView chartTemperatureMin = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (chartTemperatureMin == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new QjFortyFiveItemDateBinding((LinearLayout) rootView, chartTemperatureMax,
          chartTemperatureMin, textDate);
    }
    // getResourceName turns the stored id into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
