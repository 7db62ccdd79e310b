/*
 * Binds the qj_activity_debug_page layout: a LinearLayout root with three TextViews, a back
 * ImageView and a SwitchCompat. The inflate overloads create the tree and delegate to bind. bind
 * resolves the five children by id in a fixed order, returning a binding only when none is missing
 * and otherwise throwing with the missing id's resource name. Once a binding exists, every
 * reference is final and non-null.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityDebugPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adRefreshTv;

  @NonNull
  public final TextView adTestAllTv;

  @NonNull
  public final TextView changeApiTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchCompat;

  private QjActivityDebugPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adRefreshTv, @NonNull TextView adTestAllTv, @NonNull TextView changeApiTv,
      @NonNull ImageView ivBack, @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.adRefreshTv = adRefreshTv;
    this.adTestAllTv = adTestAllTv;
    this.changeApiTv = changeApiTv;
    this.ivBack = ivBack;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was given to bind, not one of its children.
    return rootView;
  }

  @NonNull
  public static QjActivityDebugPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.qj_activity_debug_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first missing child is reported. For example, if ad_test_all_tv and iv_back are
    // both absent, the break happens at ad_test_all_tv and id holds R.id.ad_test_all_tv.
    missingId: {
      id = R.id.ad_refresh_tv;
      TextView adRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (adRefreshTv == null) {
        break missingId;
      }

      id = R.id.ad_test_all_tv;
      TextView adTestAllTv = ViewBindings.findChildViewById(rootView, id);
      if (adTestAllTv == null) {
        break missingId;
      }

      id = R.id.change_api_tv;
      TextView changeApiTv = ViewBindings.findChildViewById(rootView, id);
      if (changeApiTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      return new QjActivityDebugPageBinding((LinearLayout) rootView, adRefreshTv, adTestAllTv,
          changeApiTv, ivBack, switchCompat);
    }
    // getResourceName gives the package, type and entry of the id, and this becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
