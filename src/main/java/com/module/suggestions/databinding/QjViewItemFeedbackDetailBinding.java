/*
 * Binds a feedback detail item whose LinearLayout root holds two included sub-layouts, one for the
 * admin side and one for the user side. bind locates each included root by id and hands it to that
 * sub-layout's own binding class. It then stores the resulting nested bindings next to the root.
 * Callers reach the inner views through those nested objects, not through views held directly
 * here.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than a view. The included layout's views are reached
   * through that object's own fields.
   */
  @NonNull
  public final QjViewLayoutFeedbackDetailAdminBinding feedbackDetailAdmin;

  @NonNull
  public final LinearLayout feedbackDetailRoot;

  @NonNull
  public final QjViewLayoutFeedbackDetailUserBinding feedbackDetailUser;

  private QjViewItemFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QjViewLayoutFeedbackDetailAdminBinding feedbackDetailAdmin,
      @NonNull LinearLayout feedbackDetailRoot,
      @NonNull QjViewLayoutFeedbackDetailUserBinding feedbackDetailUser) {
    this.rootView = rootView;
    this.feedbackDetailAdmin = feedbackDetailAdmin;
    this.feedbackDetailRoot = feedbackDetailRoot;
    this.feedbackDetailUser = feedbackDetailUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the LinearLayout root that bind casts. When
    // attachToParent is true, addView is called on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.feedback_detail_admin;
      // Looked up as a plain View because it is the root of an included layout. The nested class's
      // bind turns it into a typed binding.
      View feedbackDetailAdmin = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdmin == null) {
        break missingId;
      }
      // Binding of the admin part happens before the user part is looked up. Whatever the nested
      // bind does on failure therefore occurs before the user view is checked.
      QjViewLayoutFeedbackDetailAdminBinding binding_feedbackDetailAdmin = QjViewLayoutFeedbackDetailAdminBinding.bind(feedbackDetailAdmin);

      // The root doubles as feedbackDetailRoot. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout feedbackDetailRoot = (LinearLayout) rootView;

      id = R.id.feedback_detail_user;
      View feedbackDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUser == null) {
        break missingId;
      }
      QjViewLayoutFeedbackDetailUserBinding binding_feedbackDetailUser = QjViewLayoutFeedbackDetailUserBinding.bind(feedbackDetailUser);

      return new QjViewItemFeedbackDetailBinding((LinearLayout) rootView, binding_feedbackDetailAdmin,
          feedbackDetailRoot, binding_feedbackDetailUser);
    }
    // Reached only when one of the two included roots is absent, and id names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
