/*
 * Binds the item_home_24_hour_warn layout, whose whole content is a single ImageView, so rootView
 * and ivIcon are one object; inflate reads the layout and bind wraps the root without any child
 * lookup.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ItemHome24HourWarnBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemHome24HourWarnBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome24HourWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome24HourWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot is false and attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_24_hour_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome24HourWarnBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast, with a decoded message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The root view itself is the icon.
    ImageView ivIcon = (ImageView) rootView;

    // Passed as both arguments; a root that is not an ImageView would already have failed the cast
    // with a ClassCastException.
    return new ItemHome24HourWarnBinding(ivIcon, ivIcon);
  }
}
