/*
 * View binding for the scenic card item, which holds one FrameLayout container inside a
 * FrameLayout root. inflate creates the view tree and delegates to bind. bind looks the container
 * up by id and either returns a new binding or throws NullPointerException carrying the missing
 * id's resource name.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemScenicCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemCardFragmentContainer;

  private QjLayoutItemScenicCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemCardFragmentContainer) {
    this.rootView = rootView;
    this.itemCardFragmentContainer = itemCardFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only contributes layout parameters. Attachment
    // happens separately below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_layout_item_scenic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemScenicCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the success path an early return and sends a failed lookup to the
    // error code after the block.
    missingId: {
      id = R.id.item_card_fragment_container;
      FrameLayout itemCardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCardFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's FrameLayout root. Any other view type
      // throws ClassCastException.
      return new QjLayoutItemScenicCardBinding((FrameLayout) rootView, itemCardFragmentContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the exception shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
