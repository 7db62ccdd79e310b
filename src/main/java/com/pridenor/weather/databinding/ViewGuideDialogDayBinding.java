/*
 * Binds the day guide dialog layout, whose ConstraintLayout root holds three text views, an image
 * view and two linear layouts. inflate builds the tree and hands its root to bind, which fetches
 * the six required children by id in a fixed order. It constructs the binding once every child is
 * found, or else throws naming the first one missing. Every field is final, so the binding never
 * changes after bind returns.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ViewGuideDialogDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogOk;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final TextView surplusText;

  /**
   * Private; instances are created only by bind, once every child has been found.
   */
  private ViewGuideDialogDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentText, @NonNull TextView dialogCancel, @NonNull ImageView dialogOk,
      @NonNull LinearLayout firstLine, @NonNull LinearLayout secondLine,
      @NonNull TextView surplusText) {
    this.rootView = rootView;
    this.currentText = currentText;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.surplusText = surplusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDialogDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDialogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_guide_dialog_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDialogDayBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // Because id is overwritten before each lookup, a missing dialog_ok leaves id equal to
    // R.id.dialog_ok when the block is left.
    missingId: {
      id = R.id.current_text;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      ImageView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.first_line;
      LinearLayout firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.second_line;
      LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.surplus_text;
      TextView surplusText = ViewBindings.findChildViewById(rootView, id);
      if (surplusText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type makes this cast throw
      // ClassCastException.
      return new ViewGuideDialogDayBinding((ConstraintLayout) rootView, currentText, dialogCancel,
          dialogOk, firstLine, secondLine, surplusText);
    }
    // The resource name of the failing id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
