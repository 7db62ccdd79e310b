/*
 * Wraps the qj_dialog_permission_failed layout and holds four children: a content TextView, a
 * title QjFontTextView, a no TextView and a yes Button. Either inflate overload ends in bind. bind
 * resolves the ids in the order content, title, no, yes. The private constructor runs only when
 * all four are found, and the first one missing raises a NullPointerException that names it.
 */
package com.pridenor.weather.databinding;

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
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjDialogPermissionFailedBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is set through the RelativeLayout cast in bind, which fails with
   * ClassCastException for another root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final QjFontTextView dialogTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final Button yes;

  private QjDialogPermissionFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull QjFontTextView dialogTitle, @NonNull TextView no,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogPermissionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogPermissionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.qj_dialog_permission_failed, parent, false);
    // A null parent combined with a true flag throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogPermissionFailedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before searching, so after a break it names the first missing view. For
    // example, if dialog_content exists but dialog_title does not, id is left as
    // R.id.dialog_title, and no and yes are never searched.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      // The title must be a QjFontTextView, because the assignment casts the found view to that
      // class.
      QjFontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new QjDialogPermissionFailedBinding((RelativeLayout) rootView, dialogContent,
          dialogTitle, no, yes);
    }
    // The thrown message is a decoded prefix followed by the package:type/entry name of the id
    // left by the failed step.
    String missingId = StringDecoder.decode(new byte[]{},new byte[]{} ).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
