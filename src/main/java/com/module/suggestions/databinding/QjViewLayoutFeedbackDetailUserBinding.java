/*
 * Binds the user-message layout of a feedback detail to typed view fields. inflate expands the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind resolves five
 * child views in a fixed order. It returns the binding, or throws with the name of the first
 * missing id. The layout root must be a RelativeLayout, since bind casts it.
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

public final class QjViewLayoutFeedbackDetailUserBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailUserContent;

  @NonNull
  public final ImageView feedbackDetailUserIcon;

  /**
   * Holds the user's attached images; no adapter is assigned to it in this class.
   */
  @NonNull
  public final RecyclerView feedbackDetailUserImgs;

  @NonNull
  public final TextView feedbackDetailUserName;

  @NonNull
  public final TextView feedbackDetailUserTime;

  private QjViewLayoutFeedbackDetailUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailUserContent, @NonNull ImageView feedbackDetailUserIcon,
      @NonNull RecyclerView feedbackDetailUserImgs, @NonNull TextView feedbackDetailUserName,
      @NonNull TextView feedbackDetailUserTime) {
    this.rootView = rootView;
    this.feedbackDetailUserContent = feedbackDetailUserContent;
    this.feedbackDetailUserIcon = feedbackDetailUserIcon;
    this.feedbackDetailUserImgs = feedbackDetailUserImgs;
    this.feedbackDetailUserName = feedbackDetailUserName;
    this.feedbackDetailUserTime = feedbackDetailUserTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view explicitly if requested. Inflating with attach true
    // would return the parent, and bind would then look up ids under the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.qj_view_layout_feedback_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Each failed lookup leaves the block early, with id still set to the resource that was not
    // found. The order is content, icon, imgs, name, time, so only the earliest missing view is
    // named.
    missingId: {
      id = R.id.feedback_detail_user_content;
      TextView feedbackDetailUserContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_icon;
      ImageView feedbackDetailUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserIcon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_imgs;
      RecyclerView feedbackDetailUserImgs = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserImgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_name;
      TextView feedbackDetailUserName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserName == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_time;
      TextView feedbackDetailUserTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserTime == null) {
        break missingId;
      }

      // All five views exist at this point. The cast throws ClassCastException if the inflated
      // root is some other view type.
      return new QjViewLayoutFeedbackDetailUserBinding((RelativeLayout) rootView,
          feedbackDetailUserContent, feedbackDetailUserIcon, feedbackDetailUserImgs,
          feedbackDetailUserName, feedbackDetailUserTime);
    }
    // Converts the numeric id to its full package:type/entry name. For the icon, the name ends in
    // "id/feedback_detail_user_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the missing view's resource name to a decoded message prefix.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
new byte[]{}).concat(missingId));
  }
}
