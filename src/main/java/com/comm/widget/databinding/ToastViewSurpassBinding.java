/*
 * Binds the toast_view_surpass layout, which has a LinearLayout root and a single message text.
 * inflate builds the tree and bind resolves that text by ID, returning a holder with the text as a
 * public final field and the root through getRoot.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ToastViewSurpassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastMsg;

  private ToastViewSurpassBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewSurpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewSurpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the root bind needs; the parent only shapes
    // layout params. attachToParent set to true then relies on a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.toast_view_surpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewSurpassBinding bind(@NonNull View rootView) {
    // Looks up the child; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.toast_msg;
      TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
      if (toastMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ToastViewSurpassBinding((LinearLayout) rootView, toastMsg);
    }
    // With a single lookup, id here is always R.id.toast_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},(new byte[]{}))
					.concat(missingId));
  }
}
