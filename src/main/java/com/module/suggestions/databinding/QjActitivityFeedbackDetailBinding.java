/*
 * Binds the feedback detail layout. inflate builds the view tree, and bind finds eleven child
 * views by id in a fixed order and passes them, with the RelativeLayout root, to the private
 * constructor. An instance exists only when all eleven were found, so every public field is
 * non-null. The fields expose a title bar, two RecyclerViews, text views for content, time and
 * tip, a tip icon and two nested RelativeLayouts.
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

import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActitivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailContent;

  @NonNull
  public final TextView feedbackDetailContinue;

  /**
   * This is one of two RecyclerViews in the layout; the other is feedbackDetailRecyclerview, and
   * each is found by its own id.
   */
  @NonNull
  public final RecyclerView feedbackDetailImgs;

  /**
   * This is typed as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View feedbackDetailLine;

  @NonNull
  public final RecyclerView feedbackDetailRecyclerview;

  @NonNull
  public final TextView feedbackDetailTime;

  @NonNull
  public final TextView feedbackDetailTipContent;

  @NonNull
  public final ImageView feedbackDetailTipIcon;

  @NonNull
  public final RelativeLayout feedbackDetailTipView;

  @NonNull
  public final CommonTitleLayout feedbackDetailTitle;

  /**
   * This is a RelativeLayout below the root and separate from rootView, because lookups search the
   * root's children and never the root itself.
   */
  @NonNull
  public final RelativeLayout feedbackDetailView;

  private QjActitivityFeedbackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailContent, @NonNull TextView feedbackDetailContinue,
      @NonNull RecyclerView feedbackDetailImgs, @NonNull View feedbackDetailLine,
      @NonNull RecyclerView feedbackDetailRecyclerview, @NonNull TextView feedbackDetailTime,
      @NonNull TextView feedbackDetailTipContent, @NonNull ImageView feedbackDetailTipIcon,
      @NonNull RelativeLayout feedbackDetailTipView,
      @NonNull CommonTitleLayout feedbackDetailTitle,
      @NonNull RelativeLayout feedbackDetailView) {
    this.rootView = rootView;
    this.feedbackDetailContent = feedbackDetailContent;
    this.feedbackDetailContinue = feedbackDetailContinue;
    this.feedbackDetailImgs = feedbackDetailImgs;
    this.feedbackDetailLine = feedbackDetailLine;
    this.feedbackDetailRecyclerview = feedbackDetailRecyclerview;
    this.feedbackDetailTime = feedbackDetailTime;
    this.feedbackDetailTipContent = feedbackDetailTipContent;
    this.feedbackDetailTipIcon = feedbackDetailTipIcon;
    this.feedbackDetailTipView = feedbackDetailTipView;
    this.feedbackDetailTitle = feedbackDetailTitle;
    this.feedbackDetailView = feedbackDetailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped. The result is not attached, so the caller must add it and set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view. Attaching
    // happens after this and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_actitivity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActitivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first null breaks out here to the throw, with id still
    // naming that view, and the views after it are never looked up.
    missingId: {
      id = R.id.feedback_detail_content;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of returning null.
      TextView feedbackDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_continue;
      TextView feedbackDetailContinue = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailContinue == null) {
        break missingId;
      }

      id = R.id.feedback_detail_imgs;
      RecyclerView feedbackDetailImgs = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailImgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_line;
      View feedbackDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailLine == null) {
        break missingId;
      }

      id = R.id.feedback_detail_recyclerview;
      RecyclerView feedbackDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedback_detail_time;
      TextView feedbackDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTime == null) {
        break missingId;
      }

      id = R.id.feedback_detail_tip_content;
      TextView feedbackDetailTipContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTipContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_tip_icon;
      ImageView feedbackDetailTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTipIcon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_tip_view;
      RelativeLayout feedbackDetailTipView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTipView == null) {
        break missingId;
      }

      id = R.id.feedback_detail_title;
      CommonTitleLayout feedbackDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTitle == null) {
        break missingId;
      }

      id = R.id.feedback_detail_view;
      RelativeLayout feedbackDetailView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new QjActitivityFeedbackDetailBinding((RelativeLayout) rootView, feedbackDetailContent,
          feedbackDetailContinue, feedbackDetailImgs, feedbackDetailLine,
          feedbackDetailRecyclerview, feedbackDetailTime, feedbackDetailTipContent,
          feedbackDetailTipIcon, feedbackDetailTipView, feedbackDetailTitle, feedbackDetailView);
    }
    // Example: if feedback_detail_time is missing, the first five views are found and id is
    // R.id.feedback_detail_time. Its resource name, ending in id/feedback_detail_time, is appended
    // to the StringDecoder text in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
