/*
 * Binds the qj_item_living_holder_ad layout, whose root is an AdRelativeLayoutContainer with one
 * required child, view_default. bind casts the root, looks up the child, and builds the holder. If
 * the child is absent, it throws a NullPointerException with the child's resource name.
 */
package com.pridenor.weather.databinding;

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

public final class QjItemLivingHolderAdBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  /**
   * The same object as rootView, published so callers can use the root as a field.
   */
  @NonNull
  public final AdRelativeLayoutContainer commAdContainer;

  @NonNull
  public final View viewDefault;

  private QjItemLivingHolderAdBinding(@NonNull AdRelativeLayoutContainer rootView,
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
  public static QjItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_living_holder_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemLivingHolderAdBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // even when view_default exists.
    AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) rootView;

    int id;
    missingId: {
      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      // rootView is cast again here, so both root fields hold the same instance.
      return new QjItemLivingHolderAdBinding((AdRelativeLayoutContainer) rootView, commAdContainer,
          viewDefault);
    }
    // Reached only when view_default is missing. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
