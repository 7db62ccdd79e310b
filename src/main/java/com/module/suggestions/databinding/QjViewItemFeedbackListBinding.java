/*
 * Binds a feedback list row layout with a RelativeLayout root and six required children: content,
 * status and time texts, two images, and a divider view. The inflate overloads load the row layout
 * and forward its root to bind. bind resolves the children in a fixed order and throws on the
 * first one that is missing. It also takes the root itself as itemFeedbackRoot. On success it
 * returns a holder of typed references, ready for use by a list row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as itemFeedbackRoot because both come from one
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFeedbackContent;

  @NonNull
  public final ImageView itemFeedbackIcon;

  /**
   * Typed as plain View, so any view class carrying item_feedback_line satisfies the lookup.
   */
  @NonNull
  public final View itemFeedbackLine;

  @NonNull
  public final ImageView itemFeedbackRight;

  /**
   * Not looked up by id, since findChildViewById searches only below the root. It is the root
   * taken by cast.
   */
  @NonNull
  public final RelativeLayout itemFeedbackRoot;

  @NonNull
  public final TextView itemFeedbackStatus;

  @NonNull
  public final TextView itemFeedbackTime;

  private QjViewItemFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFeedbackContent, @NonNull ImageView itemFeedbackIcon,
      @NonNull View itemFeedbackLine, @NonNull ImageView itemFeedbackRight,
      @NonNull RelativeLayout itemFeedbackRoot, @NonNull TextView itemFeedbackStatus,
      @NonNull TextView itemFeedbackTime) {
    this.rootView = rootView;
    this.itemFeedbackContent = itemFeedbackContent;
    this.itemFeedbackIcon = itemFeedbackIcon;
    this.itemFeedbackLine = itemFeedbackLine;
    this.itemFeedbackRight = itemFeedbackRight;
    this.itemFeedbackRoot = itemFeedbackRoot;
    this.itemFeedbackStatus = itemFeedbackStatus;
    this.itemFeedbackTime = itemFeedbackTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call is kept with attach set to false so that the row root reaches bind. When
    // attachToParent is true, the row is added to parent manually, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup leaves the block through the single break target. Only a complete pass
    // reaches the return inside it.
    missingId: {
      id = R.id.item_feedback_content;
      TextView itemFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackContent == null) {
        break missingId;
      }

      id = R.id.item_feedback_icon;
      ImageView itemFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.item_feedback_line;
      View itemFeedbackLine = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackLine == null) {
        break missingId;
      }

      id = R.id.item_feedback_right;
      ImageView itemFeedbackRight = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackRight == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a RelativeLayout fails only after
      // content, icon, line and right were all found.
      RelativeLayout itemFeedbackRoot = (RelativeLayout) rootView;

      id = R.id.item_feedback_status;
      TextView itemFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.item_feedback_time;
      TextView itemFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackTime == null) {
        break missingId;
      }

      // Arguments must match the private constructor's order. The root appears twice: once as
      // rootView and once as itemFeedbackRoot.
      return new QjViewItemFeedbackListBinding((RelativeLayout) rootView, itemFeedbackContent,
          itemFeedbackIcon, itemFeedbackLine, itemFeedbackRight, itemFeedbackRoot,
          itemFeedbackStatus, itemFeedbackTime);
    }
    // For example, if only item_feedback_time is absent, all five earlier lookups pass, and id
    // holds item_feedback_time when its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
