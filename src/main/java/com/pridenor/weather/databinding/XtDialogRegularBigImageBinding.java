/*
 * Binds the xt_dialog_regular_big_image layout, exposing its two images and two text views as
 * typed public fields that are set once. inflate builds the view and passes it to bind, and bind
 * can also be called directly on a view inflated elsewhere from the same layout. A binding exists
 * only once all four children are found. getRoot returns the ConstraintLayout that bind cast from
 * the view it was given.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class XtDialogRegularBigImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogTips;

  @NonNull
  public final ImageView ivDialogTop;

  @NonNull
  public final TextView tvDialogHighTips;

  @NonNull
  public final TextView tvDialogTitle;

  private XtDialogRegularBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogTips, @NonNull ImageView ivDialogTop,
      @NonNull TextView tvDialogHighTips, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogTips = ivDialogTips;
    this.ivDialogTop = ivDialogTop;
    this.tvDialogHighTips = tvDialogHighTips;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtDialogRegularBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtDialogRegularBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView after inflating with false; the view passed to
    // bind is the same either way.
    View root = inflater.inflate(R.layout.xt_dialog_regular_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtDialogRegularBigImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first missing id, so if several views are absent
      // only the earliest one, for example iv_dialog_tips, is reported.
      id = R.id.iv_dialog_tips;
      ImageView ivDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTips == null) {
        break missingId;
      }

      id = R.id.iv_dialog_top;
      ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_high_tips;
      TextView tvDialogHighTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHighTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new XtDialogRegularBigImageBinding((ConstraintLayout) rootView, ivDialogTips,
          ivDialogTop, tvDialogHighTips, tvDialogTitle);
    }
    // A missing tv_dialog_title, for example, yields a name ending in id/tv_dialog_title, which is
    // appended to what StringDecoder returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
