/*
 * Binds a layout whose root is the ImageView itself. bind performs no id lookups, only a null
 * check and a cast, so rootView and feedbackDetailImageIcon reference the same view.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, assigned from one cast in bind.
   */
  @NonNull
  public final ImageView feedbackDetailImageIcon;

  private QjViewItemFeedbackDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView feedbackDetailImageIcon) {
    this.rootView = rootView;
    this.feedbackDetailImageIcon = feedbackDetailImageIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the ImageView rather than the parent. addView on
    // parent runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast, because casting null succeeds in Java,
    // and would yield a binding with null fields. Here it throws NullPointerException instead.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView feedbackDetailImageIcon = (ImageView) rootView;

    return new QjViewItemFeedbackDetailImageBinding((ImageView) rootView, feedbackDetailImageIcon
        );
  }
}
