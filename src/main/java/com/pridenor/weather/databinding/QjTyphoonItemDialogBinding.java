/*
 * Binds a typhoon dialog layout whose root is a ConstraintLayout, exposing a close icon, an inner
 * ConstraintLayout and two text views. Callers either inflate it, optionally attaching it to a
 * parent, or bind an existing root. In both cases bind resolves all four children by id or throws.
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

public final class QjTyphoonItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * This is a child ConstraintLayout found by id under the root. findChildViewById searches only
   * below rootView, so it is a different object from the root.
   */
  @NonNull
  public final ConstraintLayout dialogClyt;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final TextView dialogOk;

  private QjTyphoonItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ConstraintLayout dialogClyt,
      @NonNull TextView dialogName, @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogClyt = dialogClyt;
    this.dialogName = dialogName;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjTyphoonItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjTyphoonItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_typhoon_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjTyphoonItemDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in the order close, clyt, name, ok, and the first null skips the rest. If both
    // dialog_name and dialog_ok are absent, only dialog_name is reported.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_clyt;
      ConstraintLayout dialogClyt = ViewBindings.findChildViewById(rootView, id);
      if (dialogClyt == null) {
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

      return new QjTyphoonItemDialogBinding((ConstraintLayout) rootView, dialogClose, dialogClyt,
          dialogName, dialogOk);
    }
    // This line is reached only through a break. id then holds the failing lookup's resource id,
    // and its name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
