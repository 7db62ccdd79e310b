/*
 * Binds the admin-reply layout of a feedback detail to typed view fields. Both inflate overloads
 * expand the layout resource, optionally add it to a parent, and hand the root to bind. bind looks
 * up five child views by id in a fixed order. It then either builds the immutable binding or
 * throws, naming the first id it could not find. The layout root must be a RelativeLayout, because
 * bind casts it.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewLayoutFeedbackDetailAdminBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailAdminContent;

  @NonNull
  public final ImageView feedbackDetailAdminIcon;

  /**
   * Holds the reply's image list; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView feedbackDetailAdminImgs;

  @NonNull
  public final TextView feedbackDetailAdminName;

  @NonNull
  public final TextView feedbackDetailAdminTime;

  private QjViewLayoutFeedbackDetailAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailAdminContent, @NonNull ImageView feedbackDetailAdminIcon,
      @NonNull RecyclerView feedbackDetailAdminImgs, @NonNull TextView feedbackDetailAdminName,
      @NonNull TextView feedbackDetailAdminTime) {
    this.rootView = rootView;
    this.feedbackDetailAdminContent = feedbackDetailAdminContent;
    this.feedbackDetailAdminIcon = feedbackDetailAdminIcon;
    this.feedbackDetailAdminImgs = feedbackDetailAdminImgs;
    this.feedbackDetailAdminName = feedbackDetailAdminName;
    this.feedbackDetailAdminTime = feedbackDetailAdminTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand when asked. Passing
    // true would make inflate return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.qj_view_layout_feedback_detail_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The first lookup that returns null breaks out of this block. id still holds that failed
    // resource id, and the code after the block turns it into a name. Lookups run content, icon,
    // imgs, name, time, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.feedback_detail_admin_content;
      TextView feedbackDetailAdminContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_icon;
      ImageView feedbackDetailAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminIcon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_imgs;
      RecyclerView feedbackDetailAdminImgs = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminImgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_name;
      TextView feedbackDetailAdminName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminName == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_time;
      TextView feedbackDetailAdminTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminTime == null) {
        break missingId;
      }

      // Reaching this point means all five views were found. The cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new QjViewLayoutFeedbackDetailAdminBinding((RelativeLayout) rootView,
          feedbackDetailAdminContent, feedbackDetailAdminIcon, feedbackDetailAdminImgs,
          feedbackDetailAdminName, feedbackDetailAdminTime);
    }
    // getResourceName gives the full package:type/entry form. For the content view, the name ends
    // in "id/feedback_detail_admin_content".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a decoded prefix with the missing view's resource name appended.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
new byte[]{}).concat(missingId));
  }
}
