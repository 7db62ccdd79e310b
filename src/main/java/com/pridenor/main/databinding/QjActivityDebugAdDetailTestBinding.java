/*
 * Binds the qj_activity_debug_ad_detail_test layout, whose ConstraintLayout root must contain a
 * FrameLayout for ad content, an info TextView and a Button. The views come either from inflating
 * the layout or from an existing view handed to bind. In both cases bind resolves the three
 * children in a fixed order and builds the binding only when none is missing.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityDebugAdDetailTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContentFlt;

  @NonNull
  public final TextView adInfoTv;

  @NonNull
  public final Button button;

  private QjActivityDebugAdDetailTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContentFlt, @NonNull TextView adInfoTv, @NonNull Button button) {
    this.rootView = rootView;
    this.adContentFlt = adContentFlt;
    this.adInfoTv = adInfoTv;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_debug_ad_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is ad_content_flt, ad_info_tv, button; the first null result jumps past the
    // return to the throw below, with id still naming that child.
    missingId: {
      id = R.id.ad_content_flt;
      FrameLayout adContentFlt = ViewBindings.findChildViewById(rootView, id);
      if (adContentFlt == null) {
        break missingId;
      }

      id = R.id.ad_info_tv;
      TextView adInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (adInfoTv == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException when bind is handed a root of
      // another type.
      return new QjActivityDebugAdDetailTestBinding((ConstraintLayout) rootView, adContentFlt,
          adInfoTv, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
