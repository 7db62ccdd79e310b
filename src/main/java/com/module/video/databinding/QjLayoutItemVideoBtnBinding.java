/*
 * Binds the qj_layout_item_video_btn layout, a ConstraintLayout root holding one TextView, to
 * typed fields. inflate builds the view tree and passes its root to bind. bind reuses the root for
 * videoItemBtnRoot and finds the text view by id, throwing a NullPointerException with that id's
 * name if it is absent.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that rootView and getRoot() return.
   */
  @NonNull
  public final ConstraintLayout videoItemBtnRoot;

  @NonNull
  public final TextView videoItemBtnText;

  private QjLayoutItemVideoBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoItemBtnRoot, @NonNull TextView videoItemBtnText) {
    this.rootView = rootView;
    this.videoItemBtnRoot = videoItemBtnRoot;
    this.videoItemBtnText = videoItemBtnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams; attaching by hand keeps root as the inflated
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.qj_layout_item_video_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemVideoBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the text id is checked.
      ConstraintLayout videoItemBtnRoot = (ConstraintLayout) rootView;

      id = R.id.video_item_btn_text;
      TextView videoItemBtnText = ViewBindings.findChildViewById(rootView, id);
      if (videoItemBtnText == null) {
        break missingId;
      }

      return new QjLayoutItemVideoBtnBinding((ConstraintLayout) rootView, videoItemBtnRoot,
          videoItemBtnText);
    }
    // Only the text lookup can break out of the block, so id here is R.id.video_item_btn_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
