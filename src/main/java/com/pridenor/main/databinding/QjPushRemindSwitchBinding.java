/*
 * Wraps the qj_push_remind_switch layout, whose root is itself a SwitchButton with no bound
 * children, so the binding exposes only that root. inflate and bind both end in a null check and a
 * cast.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.StringDecoder;

public final class QjPushRemindSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchButton rootView;

  private QjPushRemindSwitchBinding(@NonNull SwitchButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchButton getRoot() {
    return rootView;
  }

  @NonNull
  public static QjPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape layout params. The addView below then attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_push_remind_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjPushRemindSwitchBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException before the cast. With no child ids to look up, no
    // resource name is added to the message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // The cast fails with ClassCastException if the view passed to bind is not a SwitchButton.
    return new QjPushRemindSwitchBinding((SwitchButton) rootView);
  }
}
