/*
 * Holds typed references to the views of the qj_life_index_detail_tab layout: a divider view, a
 * description text and a FontSizeTextView title, under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up the three children in order and either returns a fully
 * populated instance or throws a NullPointerException ending with the resource name of the first
 * missing id.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLifeIndexDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dlLine;

  @NonNull
  public final TextView textDateDesc;

  @NonNull
  public final FontSizeTextView tvDateTitle;

  private QjLifeIndexDetailTabBinding(@NonNull ConstraintLayout rootView, @NonNull View dlLine,
      @NonNull TextView textDateDesc, @NonNull FontSizeTextView tvDateTitle) {
    this.rootView = rootView;
    this.dlLine = dlLine;
    this.textDateDesc = textDateDesc;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below; attachToParent true requires a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.qj_life_index_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block early, with id set to the id that was not found.
    missingId: {
      id = R.id.dl_line;
      // Typed as a plain View, so any widget carrying this id passes; only its presence is
      // checked.
      View dlLine = ViewBindings.findChildViewById(rootView, id);
      if (dlLine == null) {
        break missingId;
      }

      id = R.id.textDateDesc;
      TextView textDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDateDesc == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      // A view with this id that is not a FontSizeTextView fails with a ClassCastException at this
      // assignment instead of reaching the null check.
      FontSizeTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new QjLifeIndexDetailTabBinding((ConstraintLayout) rootView, dlLine, textDateDesc,
          tvDateTitle);
    }
    // Only views searched for by id can be named here; a wrongly typed root fails earlier, at the
    // cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
