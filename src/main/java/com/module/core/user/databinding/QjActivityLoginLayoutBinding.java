/*
 * Exposes the nine views of the qj_activity_login_layout layout as final fields and offers static
 * inflate and bind entry points for that layout. The views include a loading container and icon, a
 * checkbox image with its description, and the loginWxLoginRlyt row. Overloads that omit a
 * component use DataBindingUtil's default one and end in the data binding library. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityLoginLayoutBinding extends ViewDataBinding {
  /**
   * All nine fields are final and are assigned only once, during construction.
   */
  @NonNull
  public final TextView loginSloganTips;

  @NonNull
  public final TextView loginWxLoginDesc;

  @NonNull
  public final ImageView loginAppIcon;

  @NonNull
  public final RelativeLayout loginWxLoginRlyt;

  @NonNull
  public final ImageView loginAppBack;

  @NonNull
  public final ImageView loginProtocalCheckbox;

  @NonNull
  public final TextView loginProtocalDesc;

  @NonNull
  public final ConstraintLayout loginLoadingClyt;

  @NonNull
  public final ImageView loginLoadingIcon;

  /**
   * Arguments follow bindings[1] through bindings[9] in the subclass. The four ImageView and three
   * TextView parameters make many reorderings compile, and each of those would silently swap views
   * such as loginAppIcon and loginAppBack.
   */
  protected QjActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loginSloganTips, TextView loginWxLoginDesc, ImageView loginAppIcon, RelativeLayout loginWxLoginRlyt, ImageView loginAppBack, ImageView loginProtocalCheckbox, TextView loginProtocalDesc, ConstraintLayout loginLoadingClyt, ImageView loginLoadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginSloganTips = loginSloganTips;
    this.loginWxLoginDesc = loginWxLoginDesc;
    this.loginAppIcon = loginAppIcon;
    this.loginWxLoginRlyt = loginWxLoginRlyt;
    this.loginAppBack = loginAppBack;
    this.loginProtocalCheckbox = loginProtocalCheckbox;
    this.loginProtocalDesc = loginProtocalDesc;
    this.loginLoadingClyt = loginLoadingClyt;
    this.loginLoadingIcon = loginLoadingIcon;
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view takes root's layout parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view is inflated without container layout parameters.
    return ViewDataBinding.<QjActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_login_layout, null, false, component);
  }

  public static QjActivityLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against this layout's ID and casts the binding that is returned.
    return (QjActivityLoginLayoutBinding)bind(component, view, R.layout.qj_activity_login_layout);
  }
}
