/*
 * Binds a common-question row layout with a RelativeLayout root, an icon, a divider view and a
 * title. inflate loads the layout and passes the root to bind. bind looks up the three children by
 * id, takes the root itself as commonQuestionRoot and builds an immutable holder. rootView and
 * commonQuestionRoot reference the same object.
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

public final class QjViewItemCommonQuestionBinding implements ViewBinding {
  /**
   * Same object as commonQuestionRoot. Both fields come from the same cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonQuestionIcon;

  /**
   * Typed as plain View, so any view class carrying common_question_line satisfies the lookup.
   */
  @NonNull
  public final View commonQuestionLine;

  @NonNull
  public final RelativeLayout commonQuestionRoot;

  @NonNull
  public final TextView commonQuestionTitle;

  private QjViewItemCommonQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonQuestionIcon, @NonNull View commonQuestionLine,
      @NonNull RelativeLayout commonQuestionRoot, @NonNull TextView commonQuestionTitle) {
    this.rootView = rootView;
    this.commonQuestionIcon = commonQuestionIcon;
    this.commonQuestionLine = commonQuestionLine;
    this.commonQuestionRoot = commonQuestionRoot;
    this.commonQuestionTitle = commonQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach passed as false, inflate returns the layout root rather than the parent. The
    // view is added to parent manually only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_view_item_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.common_question_icon;
      ImageView commonQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionIcon == null) {
        break missingId;
      }

      id = R.id.common_question_line;
      View commonQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionLine == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root of the wrong type is therefore detected
      // only after icon and line have been found, and before the title is looked up.
      RelativeLayout commonQuestionRoot = (RelativeLayout) rootView;

      id = R.id.common_question_title;
      TextView commonQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionTitle == null) {
        break missingId;
      }

      return new QjViewItemCommonQuestionBinding((RelativeLayout) rootView, commonQuestionIcon,
          commonQuestionLine, commonQuestionRoot, commonQuestionTitle);
    }
    // The message carries the resource name of whichever of the three ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
