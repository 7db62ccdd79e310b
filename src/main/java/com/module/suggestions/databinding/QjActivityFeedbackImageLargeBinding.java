/*
 * Binds the large feedback image layout, a RelativeLayout root with one ImageView. inflate builds
 * the tree, and bind returns an instance only when that image view is found below the root.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityFeedbackImageLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLargeIcon;

  private QjActivityFeedbackImageLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLargeIcon) {
    this.rootView = rootView;
    this.imageLargeIcon = imageLargeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root is not attached and its layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_feedback_image_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityFeedbackImageLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so the throw is reached only when image_large_icon is missing and
    // the message always names that id.
    missingId: {
      id = R.id.image_large_icon;
      ImageView imageLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLargeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new QjActivityFeedbackImageLargeBinding((RelativeLayout) rootView, imageLargeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
