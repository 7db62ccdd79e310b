/*
 * Binds the qj_air_quatily_item_dialog layout: a FrameLayout root with four TextViews and an
 * ImageView, each exposed as a final field. inflate creates the views and delegates to bind. bind
 * requires all five ids; the first one not found aborts binding with a NullPointerException that
 * names it. As a result, a returned binding never holds a null child field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAirQuatilyItemDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogBrief;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTips;

  @NonNull
  public final ImageView imageIcon;

  private QjAirQuatilyItemDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogBrief, @NonNull TextView dialogName, @NonNull TextView dialogOk,
      @NonNull TextView dialogTips, @NonNull ImageView imageIcon) {
    this.rootView = rootView;
    this.dialogBrief = dialogBrief;
    this.dialogName = dialogName;
    this.dialogOk = dialogOk;
    this.dialogTips = dialogTips;
    this.imageIcon = imageIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQuatilyItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching; use the three-argument form
    // to get parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQuatilyItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is always the layout's FrameLayout,
    // which bind then casts.
    View root = inflater.inflate(R.layout.qj_air_quatily_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQuatilyItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is dialog_brief, dialog_name, dialog_ok, dialog_tips, image_icon. If two
    // children are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.dialog_brief;
      TextView dialogBrief = ViewBindings.findChildViewById(rootView, id);
      if (dialogBrief == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_tips;
      TextView dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, so a wrong root type surfaces as
      // ClassCastException after all five children have been found.
      return new QjAirQuatilyItemDialogBinding((FrameLayout) rootView, dialogBrief, dialogName,
          dialogOk, dialogTips, imageIcon);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
