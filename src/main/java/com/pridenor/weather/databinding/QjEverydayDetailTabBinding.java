/*
 * Gives typed access to the everyday-detail tab layout: a LinearLayout root with an image view,
 * two FontSizeTextView date views and a QjMarqueeTextView. inflate builds the tree and passes it
 * to bind, which looks up four children by id. The llEverydayDetailTabRoot field is not looked up;
 * it is the root itself, so it and getRoot return the same view. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjEverydayDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMock;

  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  @NonNull
  public final FontSizeTextView tvCenterDate;

  @NonNull
  public final FontSizeTextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvWeatherCondition;

  private QjEverydayDetailTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMock,
      @NonNull LinearLayout llEverydayDetailTabRoot, @NonNull FontSizeTextView tvCenterDate,
      @NonNull FontSizeTextView tvDate, @NonNull QjMarqueeTextView tvWeatherCondition) {
    this.rootView = rootView;
    this.imgMock = imgMock;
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
  public static QjEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root, which it casts and
    // stores twice; attaching is done below when asked for.
    View root = inflater.inflate(R.layout.qj_everyday_detail_tab, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_mock;
      ImageView imgMock = ViewBindings.findChildViewById(rootView, id);
      if (imgMock == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because child lookups only cover
      // descendants. id is left unchanged, and a root that is not a LinearLayout throws
      // ClassCastException here, before the date lookups.
      LinearLayout llEverydayDetailTabRoot = (LinearLayout) rootView;

      // If tv_center_date is missing, img_mock was already found and the error names
      // tv_center_date.
      id = R.id.tv_center_date;
      FontSizeTextView tvCenterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontSizeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition;
      QjMarqueeTextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      return new QjEverydayDetailTabBinding((LinearLayout) rootView, imgMock,
          llEverydayDetailTabRoot, tvCenterDate, tvDate, tvWeatherCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
