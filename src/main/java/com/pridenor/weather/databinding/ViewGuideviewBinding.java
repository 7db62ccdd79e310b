/*
 * Binds the guide view layout, whose only bound view is its ConstraintLayout root. bind
 * null-checks and casts the view, then stores the same object in the private field returned by
 * getRoot and in the public rootView field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ViewGuideviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  private ViewGuideviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewGuideviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guideview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideviewBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    // Both constructor arguments are the same view, so getRoot() and rootView always return one
    // object.
    return new ViewGuideviewBinding((ConstraintLayout) rootView, rootView_);
  }
}
