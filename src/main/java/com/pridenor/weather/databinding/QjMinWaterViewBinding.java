/*
 * Binds the qj_min_water_view layout, a FrameLayout root, to eleven typed children: one
 * QjRainLineView under hour_view and ten TextViews, four under tv_rain_ ids and six under tvTime
 * ids. inflate builds the tree from the layout, attaches it to parent only when asked, and passes
 * the root to bind, the single path to the private constructor. bind resolves each id in turn and
 * constructs the binding only after all succeed. Any absent id ends in a NullPointerException
 * carrying that id's resource name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjRainLineView;

import unnamed.StringDecoder;

public final class QjMinWaterViewBinding implements ViewBinding {
  /**
   * Never looked up: bind casts the view it receives to FrameLayout, so getRoot returns that same
   * view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child not typed as TextView. A view of another class under hour_view fails the
   * assignment in bind with ClassCastException, not NullPointerException.
   */
  @NonNull
  public final QjRainLineView hourView;

  @NonNull
  public final TextView tvRainBig;

  @NonNull
  public final TextView tvRainMiddle;

  @NonNull
  public final TextView tvRainSmall;

  @NonNull
  public final TextView tvRainStorm;

  @NonNull
  public final TextView tvTimeFive;

  @NonNull
  public final TextView tvTimeFour;

  @NonNull
  public final TextView tvTimeNow;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvTimeSix;

  @NonNull
  public final TextView tvTimeThree;

  /**
   * Ten of the eleven children are TextViews, so arguments in the wrong order would compile and
   * put, for example, tvTimeFour in the tvTimeFive field. bind passes them in the order the fields
   * are declared.
   */
  private QjMinWaterViewBinding(@NonNull FrameLayout rootView, @NonNull QjRainLineView hourView,
      @NonNull TextView tvRainBig, @NonNull TextView tvRainMiddle, @NonNull TextView tvRainSmall,
      @NonNull TextView tvRainStorm, @NonNull TextView tvTimeFive, @NonNull TextView tvTimeFour,
      @NonNull TextView tvTimeNow, @NonNull TextView tvTimeSecond, @NonNull TextView tvTimeSix,
      @NonNull TextView tvTimeThree) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.tvRainBig = tvRainBig;
    this.tvRainMiddle = tvRainMiddle;
    this.tvRainSmall = tvRainSmall;
    this.tvRainStorm = tvRainStorm;
    this.tvTimeFive = tvTimeFive;
    this.tvTimeFour = tvTimeFour;
    this.tvTimeNow = tvTimeNow;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeSix = tvTimeSix;
    this.tvTimeThree = tvTimeThree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static QjMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params suited to parent, while the
    // returned view is still the layout root; addView below attaches it only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_min_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMinWaterViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookup order is hour_view, then the four tv_rain ids, then the tvTime ids in field order.
    // With hour_view and tvTimeNow both missing, only hour_view is reported.
    missingId: {
      id = R.id.hour_view;
      QjRainLineView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.tv_rain_big;
      TextView tvRainBig = ViewBindings.findChildViewById(rootView, id);
      if (tvRainBig == null) {
        break missingId;
      }

      id = R.id.tv_rain_middle;
      TextView tvRainMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvRainMiddle == null) {
        break missingId;
      }

      id = R.id.tv_rain_small;
      TextView tvRainSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvRainSmall == null) {
        break missingId;
      }

      id = R.id.tv_rain_storm;
      TextView tvRainStorm = ViewBindings.findChildViewById(rootView, id);
      if (tvRainStorm == null) {
        break missingId;
      }

      id = R.id.tvTimeFive;
      TextView tvTimeFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFive == null) {
        break missingId;
      }

      id = R.id.tvTimeFour;
      TextView tvTimeFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFour == null) {
        break missingId;
      }

      id = R.id.tvTimeNow;
      TextView tvTimeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNow == null) {
        break missingId;
      }

      id = R.id.tvTimeSecond;
      TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tvTimeSix;
      TextView tvTimeSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSix == null) {
        break missingId;
      }

      id = R.id.tvTimeThree;
      TextView tvTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThree == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The FrameLayout cast happens last, so a
      // root of another type throws ClassCastException here.
      return new QjMinWaterViewBinding((FrameLayout) rootView, hourView, tvRainBig, tvRainMiddle,
          tvRainSmall, tvRainStorm, tvTimeFive, tvTimeFour, tvTimeNow, tvTimeSecond, tvTimeSix,
          tvTimeThree);
    }
    // id holds the failing lookup, since each step assigns it before searching, and its resource
    // name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
