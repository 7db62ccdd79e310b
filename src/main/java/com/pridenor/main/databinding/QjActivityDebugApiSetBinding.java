/*
 * Binds the qj_activity_debug_api_set layout, a RelativeLayout root with a refresh TextView and
 * four Buttons: dev, pre, release and test. Whether the views come from inflate or from an
 * existing view, bind looks up all five children in declaration order. It returns a binding only
 * if each child is found, and a missing one ends in an exception that names it. No field changes
 * after the private constructor sets it.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityDebugApiSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adRefreshTv;

  @NonNull
  public final Button btnDev;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final Button btnTest;

  /**
   * Private, so bindings are created only by bind, which has already checked that every argument
   * is non-null.
   */
  private QjActivityDebugApiSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adRefreshTv, @NonNull Button btnDev, @NonNull Button btnPre,
      @NonNull Button btnRelease, @NonNull Button btnTest) {
    this.rootView = rootView;
    this.adRefreshTv = adRefreshTv;
    this.btnDev = btnDev;
    this.btnPre = btnPre;
    this.btnRelease = btnRelease;
    this.btnTest = btnTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugApiSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugApiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent as its last child before
    // binding.
    View root = inflater.inflate(R.layout.qj_activity_debug_api_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugApiSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and the remaining lookups. For example, with btn_pre missing,
    // btn_release and btn_test are never searched and id stays R.id.btn_pre.
    missingId: {
      id = R.id.ad_refresh_tv;
      TextView adRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (adRefreshTv == null) {
        break missingId;
      }

      id = R.id.btn_dev;
      Button btnDev = ViewBindings.findChildViewById(rootView, id);
      if (btnDev == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_release;
      Button btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new QjActivityDebugApiSetBinding((RelativeLayout) rootView, adRefreshTv, btnDev,
          btnPre, btnRelease, btnTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
