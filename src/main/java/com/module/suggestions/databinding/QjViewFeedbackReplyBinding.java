/*
 * Binds a small reply row layout whose RelativeLayout root is also exposed as feedbackReplyRoot.
 * The inflate overloads forward to bind, which casts the root and resolves the single title child
 * by id before building the holder. If the title child is missing, bind throws.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewFeedbackReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedbackReplyRoot;

  @NonNull
  public final TextView feedbackReplyTitle;

  private QjViewFeedbackReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackReplyRoot, @NonNull TextView feedbackReplyTitle) {
    this.rootView = rootView;
    this.feedbackReplyRoot = feedbackReplyRoot;
    this.feedbackReplyTitle = feedbackReplyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflated root, not the parent, reaches bind. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_feedback_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewFeedbackReplyBinding bind(@NonNull View rootView) {
    // The root view itself doubles as feedbackReplyRoot.
    RelativeLayout feedbackReplyRoot = (RelativeLayout) rootView;

    int id;
    // The cast above runs before any lookup. A root that is not a RelativeLayout therefore fails
    // with ClassCastException before the title is even checked.
    missingId: {
      // findChildViewById searches below the root, not the root itself, which is why the root is
      // taken by cast rather than by id.
      id = R.id.feedback_reply_title;
      TextView feedbackReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReplyTitle == null) {
        break missingId;
      }

      return new QjViewFeedbackReplyBinding((RelativeLayout) rootView, feedbackReplyRoot,
          feedbackReplyTitle);
    }
    // Runs only after the break, with id still set to feedback_reply_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
