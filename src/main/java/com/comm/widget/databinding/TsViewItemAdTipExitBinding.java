/*
 * Binds the ts_view_item_ad_tip_exit layout, a ConstraintLayout root with four TextViews: exit,
 * keepOn, textFirst and textSecond. inflate creates the tree and passes its root to bind. bind
 * looks up the four children in that order and builds the immutable holder only when every one is
 * found. The first missing child stops the lookups and is named in the thrown exception.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class TsViewItemAdTipExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id exit among the root's descendants. The other three text fields are found the
   * same way by their own ids.
   */
  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView keepOn;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  private TsViewItemAdTipExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exit,
      @NonNull TextView keepOn, @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.exit = exit;
    this.keepOn = keepOn;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only shapes LayoutParams. The tree is added to
    // parent only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ts_view_item_ad_tip_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsViewItemAdTipExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run exit, keepOn, text_first, text_second. If exit and keepOn resolve but text_first
    // is missing, id holds R.id.text_first at the break and text_second is never searched.
    missingId: {
      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.keepOn;
      TextView keepOn = ViewBindings.findChildViewById(rootView, id);
      if (keepOn == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Otherwise ClassCastException is thrown after
      // all four children were found.
      return new TsViewItemAdTipExitBinding((ConstraintLayout) rootView, exit, keepOn, textFirst,
          textSecond);
    }
    // Reached only through a break. The message ends with the resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
