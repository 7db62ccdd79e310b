/*
 * Binds the feedback help center layout, a RelativeLayout root holding a RecyclerView and a
 * CommonTitleLayout title. bind looks both up by id and returns an instance only if both exist.
 * Otherwise it throws a NullPointerException naming the id that was missing.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityFeedbackHelperCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView helperCenterRecyclerview;

  @NonNull
  public final CommonTitleLayout helperCenterTitle;

  private QjActivityFeedbackHelperCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView helperCenterRecyclerview,
      @NonNull CommonTitleLayout helperCenterTitle) {
    this.rootView = rootView;
    this.helperCenterRecyclerview = helperCenterRecyclerview;
    this.helperCenterTitle = helperCenterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root's layout_ attributes are not applied and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only provides layout params. Adding is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_activity_feedback_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityFeedbackHelperCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The recycler view is checked before the title, so when both ids are missing the exception
    // names helper_center_recyclerview.
    missingId: {
      id = R.id.helper_center_recyclerview;
      RecyclerView helperCenterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (helperCenterRecyclerview == null) {
        break missingId;
      }

      id = R.id.helper_center_title;
      CommonTitleLayout helperCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (helperCenterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new QjActivityFeedbackHelperCenterBinding((RelativeLayout) rootView,
          helperCenterRecyclerview, helperCenterTitle);
    }
    // getResourceName gives the full package:id/entry form, and that name is joined onto the
    // StringDecoder text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
