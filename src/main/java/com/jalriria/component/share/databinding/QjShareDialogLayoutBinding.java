/*
 * Gives typed access to the qj_share_dialog_layout view tree through view binding. It exposes its
 * LinearLayout root and the single QjShareGridview child. inflate inflates the layout without
 * attaching, adds it to the parent if requested, and passes the root to bind. bind either returns
 * a binding or throws NullPointerException naming the missing id.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.component.share.view.QjShareGridview;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjShareGridview shareGridview;

  private QjShareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QjShareGridview shareGridview) {
    this.rootView = rootView;
    this.shareGridview = shareGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which is added to the parent
    // manually when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was searched for.
    missingId: {
      id = R.id.share_gridview;
      QjShareGridview shareGridview = ViewBindings.findChildViewById(rootView, id);
      if (shareGridview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new QjShareDialogLayoutBinding((LinearLayout) rootView, shareGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the id that was not found, for example
    // the name of share_gridview.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
