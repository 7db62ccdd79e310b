/*
 * Wraps the qj_fortyfive_holder_item_temperature layout, whose LinearLayout root holds a
 * QjSingleLineChartView, a QjIndexHorizontalScrollView and six TextViews. inflate builds the tree
 * and always passes it to bind. bind resolves the eight views by id in a fixed order, returning a
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.module.fortyfivedays.databinding;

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
import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView;
import com.module.fortyfivedays.widget.QjSingleLineChartView;

import unnamed.StringDecoder;

/**
 * Final, and built only through inflate or bind, because the constructor is private.
 */
public final class QjFortyfiveHolderItemTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom chart class, so the view with id chartview must be that class or a
   * subclass.
   */
  @NonNull
  public final QjSingleLineChartView chartview;

  @NonNull
  public final QjIndexHorizontalScrollView scrollView;

  @NonNull
  public final TextView temperatureIndexItemDesc;

  @NonNull
  public final TextView temperatureIndexItemHighDesc;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private QjFortyfiveHolderItemTemperatureBinding(@NonNull LinearLayout rootView, @NonNull QjSingleLineChartView chartview, @NonNull QjIndexHorizontalScrollView scrollView, @NonNull TextView temperatureIndexItemDesc, @NonNull TextView temperatureIndexItemHighDesc, @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.chartview = chartview;
    this.scrollView = scrollView;
    this.temperatureIndexItemDesc = temperatureIndexItemDesc;
    this.temperatureIndexItemHighDesc = temperatureIndexItemHighDesc;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree. The caller adds it to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The root is added below when attachToParent is true,
    // which also needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemTemperatureBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below leaves this block with id set to the view that was not found.
    missingId: {
      // The lookups run chartview, scrollView, the two descriptions, then text_first, text_fourth,
      // text_second, text_third. That order decides which id is reported when several are missing.
      id = R.id.chartview;
      QjSingleLineChartView chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      QjIndexHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.temperature_index_item_desc;
      TextView temperatureIndexItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemDesc == null) {
        break missingId;
      }

      id = R.id.temperature_index_item_high_desc;
      TextView temperatureIndexItemHighDesc = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndexItemHighDesc == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. Casting rootView to LinearLayout throws
      // ClassCastException if the root has another type.
      return new QjFortyfiveHolderItemTemperatureBinding((LinearLayout) rootView, chartview, scrollView, temperatureIndexItemDesc, temperatureIndexItemHighDesc, textFirst, textFourth, textSecond, textThird);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix here comes from StringDecoder.decrypt rather than decode, followed by the
    // resource name.
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
