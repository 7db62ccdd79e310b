/*
 * Gives typed access to the qj_dialog_home_guide layout: a RelativeLayout root holding a container
 * RelativeLayout and a Lottie animation view. Both inflate overloads inflate without attaching,
 * add the root to the parent only on request, and pass it to bind. bind looks up each child by id.
 * If a child is missing, it throws NullPointerException naming the first id it could not find. The
 * root is held twice, once for getRoot() and once as rlRootLayout.
 */
package com.module.shopping.databinding;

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

public final class QjDialogHomeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LottieAnimationView lottieBg;

  /**
   * Same object as getRoot(); bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  private QjDialogHomeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LottieAnimationView lottieBg,
      @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.container = container;
    this.lottieBg = lottieBg;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view here returns the inflated root itself, not
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.qj_dialog_home_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches below rootView; a null result leaves the labelled block with id
      // still naming this view.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type fails here with ClassCastException, not
      // the NullPointerException below.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new QjDialogHomeGuideBinding((RelativeLayout) rootView, container, lottieBg,
          rlRootLayout);
    }
    // Reached only after a break, so id holds the failed lookup, for example R.id.lottieBg when
    // container was found but the animation view was not.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
