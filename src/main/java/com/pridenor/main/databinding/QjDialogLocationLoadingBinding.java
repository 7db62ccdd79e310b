/*
 * Wraps the qj_dialog_location_loading layout: a RelativeLayout root holding a LottieAnimationView
 * and a nested RelativeLayout, both required. inflate builds the tree and hands it to bind. bind
 * finds both children and keeps the layout root in a private field apart from the nested one.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * A view binding for a layout resource.
 */
public final class QjDialogLocationLoadingBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot, which is not the same view as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LottieAnimationView lottieViewLocation;

  /**
   * A child RelativeLayout found by the id root_view, not the layout root; use getRoot for the top
   * view.
   */
  @NonNull
  public final RelativeLayout rootView;

  private QjDialogLocationLoadingBinding(@NonNull RelativeLayout root,
      @NonNull LottieAnimationView lottieViewLocation, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.lottieViewLocation = lottieViewLocation;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the inflated root for bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_location_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLocationLoadingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lottie_view_location;
      LottieAnimationView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps the found child apart from the rootView parameter, which is
      // the layout root being searched.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The first argument is the layout root, cast to RelativeLayout, which throws
      // ClassCastException for another type. The third argument is the looked-up child.
      return new QjDialogLocationLoadingBinding((RelativeLayout) rootView, lottieViewLocation,
          rootView_);
    }
    // The message ends with the full package:id/entry name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
