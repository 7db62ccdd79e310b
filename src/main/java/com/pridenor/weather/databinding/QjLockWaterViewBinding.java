/*
 * Binds the qj_lock_water_view layout: a LinearLayout root with eighteen required descendants,
 * including containers, images, plain text views and two QjFontTextView instances. inflate builds
 * the tree and passes the root to bind. bind resolves every id in a fixed order and aborts on the
 * first absent one with a NullPointerException that names it. Only bind calls the private
 * constructor, so every public field of a returned binding refers to a view that was present.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjLockWaterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout airquality;

  @NonNull
  public final LinearLayout humidity;

  @NonNull
  public final ImageView iconWeath;

  @NonNull
  public final FrameLayout layoutLeftIcon;

  @NonNull
  public final TextView lockAirquality;

  @NonNull
  public final ImageView lockAirqualityIv;

  /**
   * Declared as the custom QjFontTextView, so the view with id lock_du must be that class or a
   * subclass.
   */
  @NonNull
  public final QjFontTextView lockDu;

  @NonNull
  public final TextView lockSkycon;

  /**
   * Same type requirement as lockDu; a plain TextView under lock_temperature makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final QjFontTextView lockTemperature;

  @NonNull
  public final ImageView notifyIconBg;

  @NonNull
  public final LinearLayout rays;

  @NonNull
  public final RelativeLayout rlFz;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtRays;

  @NonNull
  public final TextView txtWind;

  @NonNull
  public final TextView txtWindValue;

  /**
   * Parameters follow field order; many share the TextView or LinearLayout type, so a reordered
   * argument in bind would compile yet bind the wrong view.
   */
  private QjLockWaterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout airquality, @NonNull LinearLayout humidity,
      @NonNull ImageView iconWeath, @NonNull FrameLayout layoutLeftIcon,
      @NonNull TextView lockAirquality, @NonNull ImageView lockAirqualityIv,
      @NonNull QjFontTextView lockDu, @NonNull TextView lockSkycon,
      @NonNull QjFontTextView lockTemperature, @NonNull ImageView notifyIconBg,
      @NonNull LinearLayout rays, @NonNull RelativeLayout rlFz, @NonNull TextView tvLocation,
      @NonNull TextView tvRealTime, @NonNull TextView txtHumidity, @NonNull TextView txtRays,
      @NonNull TextView txtWind, @NonNull TextView txtWindValue) {
    this.rootView = rootView;
    this.airquality = airquality;
    this.humidity = humidity;
    this.iconWeath = iconWeath;
    this.layoutLeftIcon = layoutLeftIcon;
    this.lockAirquality = lockAirquality;
    this.lockAirqualityIv = lockAirqualityIv;
    this.lockDu = lockDu;
    this.lockSkycon = lockSkycon;
    this.lockTemperature = lockTemperature;
    this.notifyIconBg = notifyIconBg;
    this.rays = rays;
    this.rlFz = rlFz;
    this.tvLocation = tvLocation;
    this.tvRealTime = tvRealTime;
    this.txtHumidity = txtHumidity;
    this.txtRays = txtRays;
    this.txtWind = txtWind;
    this.txtWindValue = txtWindValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLockWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLockWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root; attaching, when requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_lock_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLockWaterViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and id always holds the one most recently tried. A null
    // result breaks out with id still set, and the later lookups are skipped.
    missingId: {
      // Example: if airquality and humidity resolve but icon_weath does not, the exception names
      // icon_weath and the other fifteen ids are never checked.
      id = R.id.airquality;
      LinearLayout airquality = ViewBindings.findChildViewById(rootView, id);
      if (airquality == null) {
        break missingId;
      }

      id = R.id.humidity;
      LinearLayout humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.icon_weath;
      ImageView iconWeath = ViewBindings.findChildViewById(rootView, id);
      if (iconWeath == null) {
        break missingId;
      }

      id = R.id.layout_left_icon;
      FrameLayout layoutLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftIcon == null) {
        break missingId;
      }

      id = R.id.lock_airquality;
      TextView lockAirquality = ViewBindings.findChildViewById(rootView, id);
      if (lockAirquality == null) {
        break missingId;
      }

      id = R.id.lock_airquality_iv;
      ImageView lockAirqualityIv = ViewBindings.findChildViewById(rootView, id);
      if (lockAirqualityIv == null) {
        break missingId;
      }

      id = R.id.lock_du;
      // The generic lookup casts to the declared type; a view under lock_du that is not a
      // QjFontTextView fails here with ClassCastException, not with the missing-view error.
      QjFontTextView lockDu = ViewBindings.findChildViewById(rootView, id);
      if (lockDu == null) {
        break missingId;
      }

      id = R.id.lock_skycon;
      TextView lockSkycon = ViewBindings.findChildViewById(rootView, id);
      if (lockSkycon == null) {
        break missingId;
      }

      id = R.id.lock_temperature;
      // The same implicit cast applies; changing the widget class in the layout requires changing
      // this declaration and the field together.
      QjFontTextView lockTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lockTemperature == null) {
        break missingId;
      }

      id = R.id.notify_icon_bg;
      ImageView notifyIconBg = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconBg == null) {
        break missingId;
      }

      id = R.id.rays;
      LinearLayout rays = ViewBindings.findChildViewById(rootView, id);
      if (rays == null) {
        break missingId;
      }

      // These ids mix naming styles (rlFz, tv_realTime, txtHumidity); they must match the layout
      // exactly, since a renamed id makes this lookup return null.
      id = R.id.rlFz;
      RelativeLayout rlFz = ViewBindings.findChildViewById(rootView, id);
      if (rlFz == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_realTime;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.txtHumidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txtRays;
      TextView txtRays = ViewBindings.findChildViewById(rootView, id);
      if (txtRays == null) {
        break missingId;
      }

      id = R.id.txtWind;
      TextView txtWind = ViewBindings.findChildViewById(rootView, id);
      if (txtWind == null) {
        break missingId;
      }

      id = R.id.txtWindValue;
      TextView txtWindValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWindValue == null) {
        break missingId;
      }

      // Reached only after all eighteen views are found; the root cast requires a LinearLayout,
      // and arguments must stay in constructor parameter order.
      return new QjLockWaterViewBinding((LinearLayout) rootView, airquality, humidity, iconWeath,
          layoutLeftIcon, lockAirquality, lockAirqualityIv, lockDu, lockSkycon, lockTemperature,
          notifyIconBg, rays, rlFz, tvLocation, tvRealTime, txtHumidity, txtRays, txtWind,
          txtWindValue);
    }
    // The exception text joins a decoded prefix with the failing id's resource name, so a missing
    // view is reported by name and not just as a null.
    String missingId = StringDecoder.decode(new byte[] {  },
        new byte[] {  })
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
