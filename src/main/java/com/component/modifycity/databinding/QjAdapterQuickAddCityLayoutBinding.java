/*
 * View binding for the qj_adapter_quick_add_city_layout layout, exposing its flow layout, icon and
 * title views as final fields alongside the ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * all three are found. The first missing view ends the lookup and raises a NullPointerException
 * whose message ends with that view's resource name.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.flow.CommonFlowLayout;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAdapterQuickAddCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonFlowLayout cityFlowLayout;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final FontSizeTextView tvRecommendCityTitle;

  private QjAdapterQuickAddCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFlowLayout cityFlowLayout, @NonNull ImageView ivRecommendCityIcon,
      @NonNull FontSizeTextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.cityFlowLayout = cityFlowLayout;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAdapterQuickAddCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAdapterQuickAddCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.qj_adapter_quick_add_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAdapterQuickAddCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the
    // resource that was not found, e.g. R.id.iv_recommend_city_icon when the icon is absent.
    missingId: {
      id = R.id.city_flowLayout;
      CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      id = R.id.tv_recommend_city_title;
      FontSizeTextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view whose root is another type fails here with
      // a ClassCastException instead.
      return new QjAdapterQuickAddCityLayoutBinding((ConstraintLayout) rootView, cityFlowLayout,
          ivRecommendCityIcon, tvRecommendCityTitle);
    }
    // getResourceName turns the numeric id back into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
