/*
 * Gives typed access to the qj_layout_item_living layout: a LinearLayout root holding a button and
 * a RecyclerView. Both inflate overloads end in bind. bind finds the two children by id, reuses
 * the root for livingItemRootview, and throws when either child is absent.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView buttonReadMore;

  @NonNull
  public final RecyclerView livingItemGridview;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout livingItemRootview;

  private QjLayoutItemLivingBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView buttonReadMore, @NonNull RecyclerView livingItemGridview,
      @NonNull LinearLayout livingItemRootview) {
    this.rootView = rootView;
    this.buttonReadMore = buttonReadMore;
    this.livingItemGridview = livingItemGridview;
    this.livingItemRootview = livingItemRootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root, while parent still supplies layout
    // params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.qj_layout_item_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemLivingBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    // If button_read_more is absent, the block is left with id equal to R.id.button_read_more, and
    // living_item_gridview is never looked up.
    missingId: {
      id = R.id.button_read_more;
      RadiusTextView buttonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadMore == null) {
        break missingId;
      }

      id = R.id.living_item_gridview;
      RecyclerView livingItemGridview = ViewBindings.findChildViewById(rootView, id);
      if (livingItemGridview == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search does not include the root. A root of
      // another type throws ClassCastException here.
      LinearLayout livingItemRootview = (LinearLayout) rootView;

      return new QjLayoutItemLivingBinding((LinearLayout) rootView, buttonReadMore,
          livingItemGridview, livingItemRootview);
    }
    // The resource name of the failed id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
