/*
 * Binds the helper feedback screen layout, which has a RelativeLayout root and six required
 * children, among them a StatusView, a RecyclerView and a FrameLayout. The inflate overloads load
 * the layout resource and forward the root to bind. bind looks up every child by id and builds an
 * immutable holder of typed references. If any child is missing, no holder is built and bind
 * throws instead, so callers never receive a partially filled binding.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityHelperFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind performs this cast only after all six lookups
   * have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like the others. It is a RelativeLayout child distinct from the root, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout feedbackHelperTitleView;

  @NonNull
  public final TextView feedbackMore;

  @NonNull
  public final RecyclerView feedbackRecyclerview;

  @NonNull
  public final StatusView feedbackStatusview;

  @NonNull
  public final CommonTitleLayout feedbackTitle;

  @NonNull
  public final FrameLayout feedbackView;

  private QjActivityHelperFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackHelperTitleView, @NonNull TextView feedbackMore,
      @NonNull RecyclerView feedbackRecyclerview, @NonNull StatusView feedbackStatusview,
      @NonNull CommonTitleLayout feedbackTitle, @NonNull FrameLayout feedbackView) {
    this.rootView = rootView;
    this.feedbackHelperTitleView = feedbackHelperTitleView;
    this.feedbackMore = feedbackMore;
    this.feedbackRecyclerview = feedbackRecyclerview;
    this.feedbackStatusview = feedbackStatusview;
    this.feedbackTitle = feedbackTitle;
    this.feedbackView = feedbackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params. Use the three-argument overload to attach
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root that
    // bind expects. Attaching is done separately with addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_activity_helper_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block sends every failed lookup through one break to a shared error path. A full
    // pass returns from inside the block, so the code after the block runs only when a lookup
    // fails.
    missingId: {
      id = R.id.feedback_helper_title_view;
      RelativeLayout feedbackHelperTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHelperTitleView == null) {
        break missingId;
      }

      id = R.id.feedback_more;
      TextView feedbackMore = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMore == null) {
        break missingId;
      }

      id = R.id.feedback_recyclerview;
      RecyclerView feedbackRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedback_statusview;
      StatusView feedbackStatusview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStatusview == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      CommonTitleLayout feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      FrameLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      // The constructor arguments follow the parameter order of the private constructor exactly,
      // and all six are non-null at this point because each was checked above.
      return new QjActivityHelperFeedbackBinding((RelativeLayout) rootView, feedbackHelperTitleView,
          feedbackMore, feedbackRecyclerview, feedbackStatusview, feedbackTitle, feedbackView);
    }
    // id identifies the lookup that failed. For example, if feedback_statusview is absent, id
    // holds that value here because the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
