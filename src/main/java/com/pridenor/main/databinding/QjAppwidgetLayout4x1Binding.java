/*
 * Binds a layout of image views, text views, a progress bar, a text clock and nested layouts to
 * typed fields. inflate builds the tree from the layout resource, optionally attaches it, and
 * calls bind. bind resolves thirteen children by id in a fixed order and returns a binding only
 * when every one is found. Otherwise it throws NullPointerException with the resource name of the
 * first missing child. The root is a RelativeLayout that is both getRoot's result and
 * widgetBackground.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAppwidgetLayout4x1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout refreshLl;

  @NonNull
  public final ProgressBar refreshPb;

  @NonNull
  public final TextView refreshRemind;

  @NonNull
  public final RelativeLayout refreshRl;

  @NonNull
  public final ImageView rootImageviewSmallBg;

  @NonNull
  public final TextView widgetAddress;

  /**
   * The same view object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout widgetBackground;

  @NonNull
  public final ImageView widgetSkycon;

  @NonNull
  public final TextView widgetTemperature;

  @NonNull
  public final TextClock widgetTime;

  @NonNull
  public final TextView widgetWeather;

  @NonNull
  public final TextView widgetWeekday;

  /**
   * Private, so each binding comes from bind with every field already resolved and non-null;
   * fields are set once and never reassigned.
   */
  private QjAppwidgetLayout4x1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull ImageView refreshButton,
      @NonNull LinearLayout refreshLl, @NonNull ProgressBar refreshPb,
      @NonNull TextView refreshRemind, @NonNull RelativeLayout refreshRl,
      @NonNull ImageView rootImageviewSmallBg, @NonNull TextView widgetAddress,
      @NonNull RelativeLayout widgetBackground, @NonNull ImageView widgetSkycon,
      @NonNull TextView widgetTemperature, @NonNull TextClock widgetTime,
      @NonNull TextView widgetWeather, @NonNull TextView widgetWeekday) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.refreshButton = refreshButton;
    this.refreshLl = refreshLl;
    this.refreshPb = refreshPb;
    this.refreshRemind = refreshRemind;
    this.refreshRl = refreshRl;
    this.rootImageviewSmallBg = rootImageviewSmallBg;
    this.widgetAddress = widgetAddress;
    this.widgetBackground = widgetBackground;
    this.widgetSkycon = widgetSkycon;
    this.widgetTemperature = widgetTemperature;
    this.widgetTime = widgetTime;
    this.widgetWeather = widgetWeather;
    this.widgetWeekday = widgetWeekday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAppwidgetLayout4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAppwidgetLayout4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the attach flag is false; attaching is
    // handled below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.qj_appwidget_layout_4x1, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAppwidgetLayout4x1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is not found, keeping its id.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null, so if refresh_pb and widget_weekday
      // are both absent, only refresh_pb is reported.
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_ll;
      LinearLayout refreshLl = ViewBindings.findChildViewById(rootView, id);
      if (refreshLl == null) {
        break missingId;
      }

      id = R.id.refresh_pb;
      ProgressBar refreshPb = ViewBindings.findChildViewById(rootView, id);
      if (refreshPb == null) {
        break missingId;
      }

      id = R.id.refresh_remind;
      TextView refreshRemind = ViewBindings.findChildViewById(rootView, id);
      if (refreshRemind == null) {
        break missingId;
      }

      id = R.id.refresh_rl;
      RelativeLayout refreshRl = ViewBindings.findChildViewById(rootView, id);
      if (refreshRl == null) {
        break missingId;
      }

      id = R.id.root_imageview_small_bg;
      ImageView rootImageviewSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (rootImageviewSmallBg == null) {
        break missingId;
      }

      id = R.id.widget_address;
      TextView widgetAddress = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddress == null) {
        break missingId;
      }

      // widgetBackground is the root itself, so it cannot be missing; the cast throws
      // ClassCastException when rootView is not a RelativeLayout.
      RelativeLayout widgetBackground = (RelativeLayout) rootView;

      id = R.id.widget_skycon;
      ImageView widgetSkycon = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkycon == null) {
        break missingId;
      }

      id = R.id.widget_temperature;
      TextView widgetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperature == null) {
        break missingId;
      }

      id = R.id.widget_time;
      // The lookup result is cast to TextClock on assignment, so a view of another class under
      // this id fails with ClassCastException, not the missing-view error.
      TextClock widgetTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTime == null) {
        break missingId;
      }

      id = R.id.widget_weather;
      TextView widgetWeather = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeather == null) {
        break missingId;
      }

      id = R.id.widget_weekday;
      TextView widgetWeekday = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeekday == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; rootView goes in twice, as the
      // root and as widgetBackground.
      return new QjAppwidgetLayout4x1Binding((RelativeLayout) rootView, ivLocation, refreshButton,
          refreshLl, refreshPb, refreshRemind, refreshRl, rootImageviewSmallBg, widgetAddress,
          widgetBackground, widgetSkycon, widgetTemperature, widgetTime, widgetWeather,
          widgetWeekday);
    }
    // Only a break reaches this point, so id is the last id assigned: for a missing refresh_pb, id
    // is R.id.refresh_pb because the later assignments never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name is appended to the decoded prefix to build the exception message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
