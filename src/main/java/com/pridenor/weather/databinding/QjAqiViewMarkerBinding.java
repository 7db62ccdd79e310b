/*
 * Gives typed access to the qj_aqi_view_marker layout: an ImageView and a TextView inside a
 * RelativeLayout root. bind looks up the two children and reuses the root for rlAqiViewRoot, so
 * getRoot() and rlAqiViewRoot return the same object.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAqiViewMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAqiBg;

  /**
   * Same instance as rootView, assigned in bind rather than found by lookup.
   */
  @NonNull
  public final RelativeLayout rlAqiViewRoot;

  @NonNull
  public final TextView tvAqiValue;

  private QjAqiViewMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAqiBg,
      @NonNull RelativeLayout rlAqiViewRoot, @NonNull TextView tvAqiValue) {
    this.rootView = rootView;
    this.ivAqiBg = ivAqiBg;
    this.rlAqiViewRoot = rlAqiViewRoot;
    this.tvAqiValue = tvAqiValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. The view is added to parent only on request, and a true
    // flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_aqi_view_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAqiViewMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_aqi_bg;
      ImageView ivAqiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiBg == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, since findChildViewById looks only
      // below the root. This step cannot lead to the missing-id path.
      RelativeLayout rlAqiViewRoot = (RelativeLayout) rootView;

      id = R.id.tv_aqi_value;
      TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiValue == null) {
        break missingId;
      }

      return new QjAqiViewMarkerBinding((RelativeLayout) rootView, ivAqiBg, rlAqiViewRoot,
          tvAqiValue);
    }
    // With iv_aqi_bg present but tv_aqi_value absent, id is R.id.tv_aqi_value here, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
  
}
