/*
 * Holds typed references to the views of the qj_fortyfive_holder_item_weather_detail layout, whose
 * root is a LinearLayout. Callers either call inflate, which builds the view tree and passes it to
 * bind, or pass an existing tree straight to bind. bind looks up twelve children by id in a fixed
 * order and builds the binding only when every one of them is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once by
 * the private constructor, so one binding always refers to one view tree.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fortyFiveDaysDetail;

  /**
   * This is the same LinearLayout as rootView, because bind casts the root itself rather than
   * searching for a child with this name.
   */
  @NonNull
  public final LinearLayout fortyFiveDaysRoot;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView textDirectionWind;

  @NonNull
  public final RadiusTextView textGoToDetail;

  @NonNull
  public final TextView textPressureUnit;

  @NonNull
  public final TextView textTemperature;

  @NonNull
  public final TextView textTopHumidity;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView textWeatherDesc;

  @NonNull
  public final LinearLayout txtPressureView;

  private QjFortyfiveHolderItemWeatherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fortyFiveDaysDetail, @NonNull LinearLayout fortyFiveDaysRoot,
      @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutMiddle,
      @NonNull TextView textDirectionWind, @NonNull RadiusTextView textGoToDetail,
      @NonNull TextView textPressureUnit, @NonNull TextView textTemperature,
      @NonNull TextView textTopHumidity, @NonNull TextView textTopPressure,
      @NonNull TextView textTopWindLevel, @NonNull TextView textWeatherDesc,
      @NonNull LinearLayout txtPressureView) {
    this.rootView = rootView;
    this.fortyFiveDaysDetail = fortyFiveDaysDetail;
    this.fortyFiveDaysRoot = fortyFiveDaysRoot;
    this.imageIconWeather = imageIconWeather;
    this.layoutMiddle = layoutMiddle;
    this.textDirectionWind = textDirectionWind;
    this.textGoToDetail = textGoToDetail;
    this.textPressureUnit = textPressureUnit;
    this.textTemperature = textTemperature;
    this.textTopHumidity = textTopHumidity;
    this.textTopPressure = textTopPressure;
    this.textTopWindLevel = textTopWindLevel;
    this.textWeatherDesc = textWeatherDesc;
    this.txtPressureView = txtPressureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters suited to that container, but the
   * inflater never attaches it. The addView call runs only when attachToParent is true, and in
   * that case parent must be non-null. A layout that lacks a required id fails here too, because
   * the new tree goes through bind.
   */
  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemWeatherDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break out of the block the error message names
    // the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the throw. Reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.forty_five_days_detail;
      ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, id);
      if (fortyFiveDaysDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This cast comes after the
      // first lookup, so a root without forty_five_days_detail is reported as a missing id first.
      LinearLayout fortyFiveDaysRoot = (LinearLayout) rootView;

      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.text_direction_wind;
      TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionWind == null) {
        break missingId;
      }

      id = R.id.text_go_to_detail;
      RadiusTextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (textGoToDetail == null) {
        break missingId;
      }

      id = R.id.text_pressure_unit;
      TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPressureUnit == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.text_top_humidity;
      TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidity == null) {
        break missingId;
      }

      id = R.id.text_top_pressure;
      TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressure == null) {
        break missingId;
      }

      id = R.id.text_top_wind_level;
      TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLevel == null) {
        break missingId;
      }

      id = R.id.text_weather_desc;
      TextView textWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherDesc == null) {
        break missingId;
      }

      id = R.id.txtPressure_view;
      LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureView == null) {
        break missingId;
      }

      // Every child is non-null at this point, which is what the @NonNull fields rely on.
      return new QjFortyfiveHolderItemWeatherDetailBinding((LinearLayout) rootView,
          fortyFiveDaysDetail, fortyFiveDaysRoot, imageIconWeather, layoutMiddle,
          textDirectionWind, textGoToDetail, textPressureUnit, textTemperature, textTopHumidity,
          textTopPressure, textTopWindLevel, textWeatherDesc, txtPressureView);
    }
    // For example, if text_top_pressure is absent, id still holds R.id.text_top_pressure.
    // getResourceName then gives its full name in package:type/entry form, and that name ends the
    // exception message. Lookups after the failing one are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
