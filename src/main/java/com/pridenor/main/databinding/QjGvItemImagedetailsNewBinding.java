/*
 * Binds a FrameLayout item layout holding an ImageView and a count TextView. The inflate overloads
 * feed the inflated root to bind, which finds both children in order and builds the binding, or
 * throws naming the first id it could not find.
 */
package com.pridenor.main.databinding;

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

public final class QjGvItemImagedetailsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNums;

  private QjGvItemImagedetailsNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the layout root for bind. The parent only
    // shapes the LayoutParams, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.qj_gv_item_imagedetails_new, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv is checked first. If both views were missing, only R.id.iv would be reported, because
      // the break skips the tv_nums lookup.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new QjGvItemImagedetailsNewBinding((FrameLayout) rootView, iv, tvNums);
    }
    // The resource name of whichever id was last assigned becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
