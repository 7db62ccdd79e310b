/*
 * Binds the qj_infostream_bottom_common_divider_line layout, whose root view is itself the
 * divider. bind does no child lookup, so line and the root are the same View object.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjInfostreamBottomCommonDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private QjInfostreamBottomCommonDividerLineBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView when
    // requested.
    View root = inflater.inflate(R.layout.qj_infostream_bottom_common_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is the decoded string alone,
    // with no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // line is an alias of the root rather than a child, so any root view type is accepted and bind
    // cannot fail for a missing id.
    View line = rootView;

    return new QjInfostreamBottomCommonDividerLineBinding(rootView, line);
  }
}
