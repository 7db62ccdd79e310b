/*
 * Gives typed access to the views of the ad item layout. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind casts that root to the ad container and looks
 * up the single child it needs by id. The result is an immutable holder whose getRoot returns the
 * container.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewLifeHolderItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both fields.
   */
  @NonNull
  public final AdRelativeLayoutContainer commAdContainer;

  @NonNull
  public final View viewDefault;

  private QjViewLifeHolderItemAdLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull AdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault) {
    this.rootView = rootView;
    this.commAdContainer = commAdContainer;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the inflated root itself is what gets
    // bound. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.qj_view_life_holder_item_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not an AdRelativeLayoutContainer; the
      // root needs no id lookup.
      AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) rootView;

      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        // Leaving the block keeps id set to the missing view's id, so the exception below can name
        // it.
        break missingId;
      }

      return new QjViewLifeHolderItemAdLayoutBinding((AdRelativeLayoutContainer) rootView,
          commAdContainer, viewDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.text(new byte[]{},new byte[]{}).concat(missingId));
  }
}
