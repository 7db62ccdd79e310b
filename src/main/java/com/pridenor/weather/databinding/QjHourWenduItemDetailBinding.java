/*
 * Wraps the qj_hour_wendu_item_detail layout, a LinearLayout root with one ImageView and four
 * TextViews, in an object that holds direct references to those views. Both inflate overloads
 * inflate the layout and then pass its root to bind. bind looks up all five children by id and
 * fails on the first one that is absent.
 */
package com.pridenor.weather.databinding;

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

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjHourWenduItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvStastus;

  @NonNull
  public final TextView tvWendu;

  @NonNull
  public final TextView tvYouliang;

  private QjHourWenduItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeather, @NonNull TextView tvHour, @NonNull TextView tvStastus,
      @NonNull TextView tvWendu, @NonNull TextView tvYouliang) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvHour = tvHour;
    this.tvStastus = tvStastus;
    this.tvWendu = tvWendu;
    this.tvYouliang = tvYouliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHourWenduItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHourWenduItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, and addView below attaches
    // the root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.qj_hour_wendu_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHourWenduItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the missing view; the checks run in
    // the order iv_weather, tv_hour, tv_stastus, tv_wendu, tv_youliang, and only the first gap is
    // reported.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_stastus;
      TextView tvStastus = ViewBindings.findChildViewById(rootView, id);
      if (tvStastus == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      TextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.tv_youliang;
      TextView tvYouliang = ViewBindings.findChildViewById(rootView, id);
      if (tvYouliang == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QjHourWenduItemDetailBinding((LinearLayout) rootView, ivWeather, tvHour,
          tvStastus, tvWendu, tvYouliang);
    }
    // Only a failed lookup reaches this point; the exception message is the decoded prefix
    // followed by the missing id's full resource name, for example the name for R.id.tv_youliang
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
