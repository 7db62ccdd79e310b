/*
 * Wraps the LinearLayout root of the qj_fragment_in_fos_video layout, which has no child views
 * bound by id. Both inflate overloads lead to bind, which refuses a null view and otherwise casts
 * and stores the root.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjFragmentInFosVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjFragmentInFosVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentInFosVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentInFosVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the branch below adds the view instead, and parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.qj_fragment_in_fos_video, parent, false);
    if (attachToParent) {
      // This branch expects a non-null parent; a null one makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentInFosVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    // A root of any type other than LinearLayout raises ClassCastException here.
    return new QjFragmentInFosVideoBinding((LinearLayout) rootView);
  }
}
