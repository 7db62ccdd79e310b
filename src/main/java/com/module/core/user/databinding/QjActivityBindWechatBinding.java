/*
 * Holds the seven views of the qj_activity_bind_wechat layout as final fields and supplies static
 * inflate and bind entry points for that layout. Overloads without a component substitute
 * DataBindingUtil's default one, and all of them end in the data binding library. The library
 * yields a subclass instance, which sets the fields through the protected constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.comm.widget.title.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityBindWechatBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is never reassigned
   * afterwards.
   */
  @NonNull
  public final TextView tvText1;

  @NonNull
  public final ConstraintLayout loginLoadingClyt;

  @NonNull
  public final ImageView loginLoadingIcon;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final RelativeLayout loginWxLoginRlyt;

  @NonNull
  public final ImageView loginProtocalCheckbox;

  @NonNull
  public final TextView loginProtocalDesc;

  /**
   * Argument order mirrors bindings[1] through bindings[7] in the subclass. The two ImageView
   * parameters and the two TextView parameters are interchangeable to the compiler, so reordering
   * them would silently swap views such as loginProtocalCheckbox and loginLoadingIcon.
   */
  protected QjActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText1, ConstraintLayout loginLoadingClyt, ImageView loginLoadingIcon, CommonTitleLayout commonTitleLayout, RelativeLayout loginWxLoginRlyt, ImageView loginProtocalCheckbox, TextView loginProtocalDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText1 = tvText1;
    this.loginLoadingClyt = loginLoadingClyt;
    this.loginLoadingIcon = loginLoadingIcon;
    this.commonTitleLayout = commonTitleLayout;
    this.loginWxLoginRlyt = loginWxLoginRlyt;
    this.loginProtocalCheckbox = loginProtocalCheckbox;
    this.loginProtocalDesc = loginProtocalDesc;
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view stays detached, while root still provides its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityBindWechatBinding>inflateInternal(inflater, R.layout.qj_activity_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without container layout parameters.
    return ViewDataBinding.<QjActivityBindWechatBinding>inflateInternal(inflater, R.layout.qj_activity_bind_wechat, null, false, component);
  }

  public static QjActivityBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID along with the view, then casts the returned binding to this type.
    return (QjActivityBindWechatBinding)bind(component, view, R.layout.qj_activity_bind_wechat);
  }
}
