/*
 * View binding for the qj_dialog_add_city layout, holding its content text, title and confirm
 * button as final fields under a RelativeLayout root. inflate creates the layout, adds it to a
 * parent when asked and passes it to bind. bind finds the three children by id in order and builds
 * the binding only if each exists. Otherwise it throws a NullPointerException that ends with the
 * missing resource name.
 */
package com.component.modifycity.databinding;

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

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjDialogAddCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TsFontTextView dialogTitle;

  @NonNull
  public final Button yes;

  private QjDialogAddCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull TsFontTextView dialogTitle, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root the layout's
    // own view; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.qj_dialog_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogAddCityBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block jumps past the return, straight to building the error from the
    // current id.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TsFontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The confirm button is looked up last, so it is reported only when the content and title
      // views are both present.
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded, so no field of the binding is null.
      return new QjDialogAddCityBinding((RelativeLayout) rootView, dialogContent, dialogTitle, yes);
    }
    // getResourceName gives the full name of the id that failed, used as the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
