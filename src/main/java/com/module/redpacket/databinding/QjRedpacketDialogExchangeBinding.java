/*
 * Binds the qj_redpacket_dialog_exchange layout: three ImageView children named bgImage, close and
 * content under a ConstraintLayout root. inflate builds the tree and defers to bind. bind resolves
 * the images by id and stores the root twice: once as the private root that getRoot returns, and
 * once in the public rootView field.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView content;

  /**
   * Public field holding the same ConstraintLayout as root, so getRoot() and rootView return one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjRedpacketDialogExchangeBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView bgImage, @NonNull ImageView close, @NonNull ImageView content,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.bgImage = bgImage;
    this.close = close;
    this.content = content;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attachToParent true then calls
    // addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Named rootView_ because the parameter already uses rootView; the cast happens only after
      // the three images are found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new QjRedpacketDialogExchangeBinding((ConstraintLayout) rootView, bgImage, close,
          content, rootView_);
    }
    // With close missing and bg_image found, id equals R.id.close at the break, and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
