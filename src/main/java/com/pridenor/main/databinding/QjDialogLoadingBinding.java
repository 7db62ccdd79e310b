/*
 * Wraps the qj_dialog_loading layout: a RelativeLayout root holding a QjCircularProgressBar and a
 * TextView, both required. inflate builds the tree and passes its root to bind, which resolves the
 * two children or throws naming the first id not found.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.widget.circularprogressbar.QjCircularProgressBar;

import unnamed.StringDecoder;

/**
 * A view binding for a layout resource.
 */
public final class QjDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjCircularProgressBar progress;

  @NonNull
  public final TextView textMessage;

  private QjDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull QjCircularProgressBar progress, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.progress = progress;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the inflated root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.qj_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLoadingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    // progress is searched before text_message. If progress is missing, text_message is never
    // looked up, and the error names progress even when both are absent.
    missingId: {
      id = R.id.progress;
      // The view with id progress must be a QjCircularProgressBar; if it is a different type,
      // assigning the result of this generic lookup throws ClassCastException.
      QjCircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new QjDialogLoadingBinding((RelativeLayout) rootView, progress, textMessage);
    }
    // The message ends with the full package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
