/*
 * Wraps the qj_dialog_exit layout, a FrameLayout root holding six required children: three
 * TextViews, two FrameLayout containers and a RelativeLayout. inflate creates the tree and hands
 * it to bind, which looks up each child by id. bind either builds the holder or throws, naming the
 * first id it could not find. The fields are final, so a binding always refers to the same views
 * it was built with.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * A view binding for a layout resource.
 */
public final class QjDialogExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout exitActivityAdcontainer;

  @NonNull
  public final TextView exitActivityCancel;

  @NonNull
  public final TextView exitActivityOk;

  @NonNull
  public final TextView exitActivityTitle;

  @NonNull
  public final RelativeLayout exitContentRlyt;

  @NonNull
  public final FrameLayout flMidasContainer;

  /**
   * Private, so a binding is only built by bind once all six children are found; getRoot returns
   * the first argument.
   */
  private QjDialogExitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout exitActivityAdcontainer, @NonNull TextView exitActivityCancel,
      @NonNull TextView exitActivityOk, @NonNull TextView exitActivityTitle,
      @NonNull RelativeLayout exitContentRlyt, @NonNull FrameLayout flMidasContainer) {
    this.rootView = rootView;
    this.exitActivityAdcontainer = exitActivityAdcontainer;
    this.exitActivityCancel = exitActivityCancel;
    this.exitActivityOk = exitActivityOk;
    this.exitActivityTitle = exitActivityTitle;
    this.exitContentRlyt = exitContentRlyt;
    this.flMidasContainer = flMidasContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so that it returns the inflated root rather
    // than parent, which bind needs. If attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.qj_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogExitBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    // The six lookups run in field order, stopping at the first miss. For example, if only
    // fl_midas_container is absent, the first five succeed, id is then set to
    // R.id.fl_midas_container, the lookup returns null, and control jumps to the throw with that
    // id.
    missingId: {
      id = R.id.exit_activity_adcontainer;
      FrameLayout exitActivityAdcontainer = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityAdcontainer == null) {
        break missingId;
      }

      id = R.id.exit_activity_cancel;
      TextView exitActivityCancel = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityCancel == null) {
        break missingId;
      }

      id = R.id.exit_activity_ok;
      TextView exitActivityOk = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityOk == null) {
        break missingId;
      }

      id = R.id.exit_activity_title;
      TextView exitActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityTitle == null) {
        break missingId;
      }

      id = R.id.exit_content_rlyt;
      RelativeLayout exitContentRlyt = ViewBindings.findChildViewById(rootView, id);
      if (exitContentRlyt == null) {
        break missingId;
      }

      id = R.id.fl_midas_container;
      FrameLayout flMidasContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMidasContainer == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new QjDialogExitBinding((FrameLayout) rootView, exitActivityAdcontainer,
          exitActivityCancel, exitActivityOk, exitActivityTitle, exitContentRlyt, flMidasContainer);
    }
    // The id still holds the failed lookup, and its full resource name, package:id/entry, ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
