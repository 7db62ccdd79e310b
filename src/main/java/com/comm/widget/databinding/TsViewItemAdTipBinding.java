/*
 * Binds the ts_view_item_ad_tip layout, a ConstraintLayout root with one TextView named content,
 * to typed fields. inflate creates the tree and passes its root to bind. bind finds the text view
 * by id and builds the holder only if it exists, otherwise it throws naming the missing resource.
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

public final class TsViewItemAdTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id content among the root's descendants. It can be relied on once binding
   * succeeds.
   */
  @NonNull
  public final TextView content;

  private TsViewItemAdTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsViewItemAdTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsViewItemAdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies LayoutParams. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ts_view_item_ad_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsViewItemAdTipBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup. If it fails, the break leaves id as R.id.content for the message.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TsViewItemAdTipBinding((ConstraintLayout) rootView, content);
    }
    // The resource name of the missing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
