/*
 * Gives typed access to the views of the account screen layout and the static entry points that
 * produce them, either by inflating R.layout.qj_activity_account_layout or by binding a view
 * already inflated from it. Every overload that takes no component falls back to DataBindingUtil's
 * default component and ends in the data binding library. A concrete subclass then fills the four
 * final fields through the protected constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.comm.widget.title.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout accountCommonTitle;

  @NonNull
  public final TextView accountCommonExit;

  @NonNull
  public final ImageView accountCommonAvatar;

  @NonNull
  public final TextView accountCommonNickname;

  /**
   * Parameter order must match the subclass, which passes bindings[1] through bindings[4] in this
   * order. Swapping the two TextView arguments would still compile, but accountCommonExit and
   * accountCommonNickname would each hold the other's view.
   */
  protected QjActivityAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleLayout accountCommonTitle, TextView accountCommonExit, ImageView accountCommonAvatar, TextView accountCommonNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCommonTitle = accountCommonTitle;
    this.accountCommonExit = accountCommonExit;
    this.accountCommonAvatar = accountCommonAvatar;
    this.accountCommonNickname = accountCommonNickname;
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_account_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no container layout parameters are applied to the inflated root.
    return ViewDataBinding.<QjActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_account_layout, null, false, component);
  }

  public static QjActivityAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which layout the view came from, and the returned binding is
    // then cast to this type.
    return (QjActivityAccountLayoutBinding)bind(component, view, R.layout.qj_activity_account_layout);
  }
}
