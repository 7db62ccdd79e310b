/*
 * Inflates the qj_view_video_45day_day layout into a FrameLayout and exposes its seven child
 * views, plus the root twice, as final fields. inflate leads to bind, which looks up each child by
 * id in a fixed order and builds an instance only when all of them are present. The first missing
 * id stops the search and is reported by name in a NullPointerException, so later ids are not
 * checked. getRoot gives the FrameLayout to attach to a parent.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjViewVideo45dayDayBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same FrameLayout here and in rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final QjFontTextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvDateinfo;

  @NonNull
  public final QjMarqueeTextView tvWeather;

  @NonNull
  public final QjFontTextView tvWendu;

  @NonNull
  public final View viewDivider;

  private QjViewVideo45dayDayBinding(@NonNull FrameLayout rootView_, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llItem, @NonNull FrameLayout rootView, @NonNull QjFontTextView tvDate,
      @NonNull QjMarqueeTextView tvDateinfo, @NonNull QjMarqueeTextView tvWeather,
      @NonNull QjFontTextView tvWendu, @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.ivWeather = ivWeather;
    this.llItem = llItem;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDateinfo = tvDateinfo;
    this.tvWeather = tvWeather;
    this.tvWendu = tvWendu;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjViewVideo45dayDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewVideo45dayDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below, so bind always receives the layout's
    // own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_video_45day_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewVideo45dayDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run iv_weather, ll_item, tv_date, tv_dateinfo, tv_weather, tv_wendu, viewDivider. If
    // both tv_date and viewDivider are absent, only tv_date is reported, because the block exits
    // at the first null.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root is cast only once the first two children are found, so a wrong root type with a
      // missing iv_weather still reports the missing id.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.tv_date;
      QjFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateinfo;
      QjMarqueeTextView tvDateinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateinfo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      QjMarqueeTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      QjFontTextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new QjViewVideo45dayDayBinding((FrameLayout) rootView, ivWeather, llItem, rootView2,
          tvDate, tvDateinfo, tvWeather, tvWendu, viewDivider);
    }
    // Resolves the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
