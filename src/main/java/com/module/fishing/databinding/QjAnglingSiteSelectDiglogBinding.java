/*
 * Binds the views of the qj_angling_site_select_diglog layout: a LinearLayout root holding two
 * TextViews and an inner LinearLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and throws if one is missing, so every instance holds all
 * three child references plus the root.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteSelectDiglogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canle;

  @NonNull
  public final LinearLayout dialogItem;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private QjAnglingSiteSelectDiglogBinding(@NonNull LinearLayout rootView, @NonNull TextView canle,
      @NonNull LinearLayout dialogItem, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.canle = canle;
    this.dialogItem = dialogItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root take layout params from
    // parent. Attachment happens only through addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_angling_site_select_diglog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the view that
      // failed. For example, if canle is found but dialog_item is not, the exception ends with the
      // full resource name of dialog_item, and txtTitle is never searched.
      id = R.id.canle;
      TextView canle = ViewBindings.findChildViewById(rootView, id);
      if (canle == null) {
        break missingId;
      }

      id = R.id.dialog_item;
      LinearLayout dialogItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogItem == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new QjAnglingSiteSelectDiglogBinding((LinearLayout) rootView, canle, dialogItem,
          txtTitle);
    }
    // This is reached only through a break. The message is the decoded text followed by the
    // package:type/entry name that getResourceName returns for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
