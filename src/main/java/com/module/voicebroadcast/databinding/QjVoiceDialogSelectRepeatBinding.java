/*
 * Holds typed references to the qj_voice_dialog_select_repeat layout: a RecyclerView and title,
 * cancel and confirm text views under a ConstraintLayout root. inflate creates the layout and
 * hands its root to bind. bind resolves the four views in a fixed order, or throws a
 * NullPointerException naming the first missing id.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogSelectRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView layoutRecyclerview;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  private QjVoiceDialogSelectRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutRecyclerview, @NonNull TextView textCancel,
      @NonNull TextView textConfirm, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutRecyclerview = layoutRecyclerview;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.qj_voice_dialog_select_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogSelectRepeatBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, only the first in this order (list, cancel, confirm, title) is
    // reported, because the first break ends the search.
    missingId: {
      id = R.id.layoutRecyclerview;
      RecyclerView layoutRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four lookups have passed.
      return new QjVoiceDialogSelectRepeatBinding((ConstraintLayout) rootView, layoutRecyclerview,
          textCancel, textConfirm, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
