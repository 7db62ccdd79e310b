/*
 * Connects the title bar layout qj_step_find_title_layout to typed fields for a back control and a
 * title, both held as TextView, with the root LinearLayout exposed as flStepFindTitleRoot. inflate
 * builds the view tree and defers to bind. bind casts the root first and then looks up the two
 * children. A missing child produces a NullPointerException naming its resource id.
 */
package com.component.modifycity.databinding;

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

public final class QjStepFindTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flStepFindTitleRoot;

  @NonNull
  public final TextView ivStepFindBack;

  @NonNull
  public final TextView tvStepFindTitle;

  private QjStepFindTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flStepFindTitleRoot, @NonNull TextView ivStepFindBack,
      @NonNull TextView tvStepFindTitle) {
    this.rootView = rootView;
    this.flStepFindTitleRoot = flStepFindTitleRoot;
    this.ivStepFindBack = ivStepFindBack;
    this.tvStepFindTitle = tvStepFindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the bar is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the bar itself. Adding it to parent afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.qj_step_find_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjStepFindTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the ids are checked.
    LinearLayout flStepFindTitleRoot = (LinearLayout) rootView;
    missingId: {
      id = R.id.iv_step_find_back;
      // The view found under this id is taken as a TextView. If it is a different view class, the
      // assignment throws ClassCastException.
      TextView ivStepFindBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStepFindBack == null) {
        break missingId;
      }

      id = R.id.tv_step_find_title;
      TextView tvStepFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFindTitle == null) {
        break missingId;
      }

      // rootView and flStepFindTitleRoot are the same object.
      return new QjStepFindTitleLayoutBinding((LinearLayout) rootView, flStepFindTitleRoot,
          ivStepFindBack, tvStepFindTitle);
    }
    // After a break, id holds whichever of the two ids was not found, and that id is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
          new byte[] {},
          new byte[] {}).concat(missingId));
  }
}
