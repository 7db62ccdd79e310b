/*
 * Gives typed access to the qj_activity_shopping layout through data binding. Every inflate and
 * bind overload ends in one of the component-taking versions, and those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The subclass constructor passes in
 * the LinearLayout found for shopping_webview_llyt, and it is kept in the single public field.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityShoppingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shoppingWebviewLlyt;

  /**
   * _localFieldCount goes straight to ViewDataBinding; QjActivityShoppingBindingImpl passes 0
   * because this layout observes no fields.
   */
  public QjActivityShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shoppingWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingWebviewLlyt = shoppingWebviewLlyt;
  }

  @NonNull
  public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root gets no layout params from a parent, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<QjActivityShoppingBinding>inflateInternal(inflater, R.layout.qj_activity_shopping, null, false, component);
  }

  @NonNull
  public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent as root lets the inflater build layout params for the new view even when
    // attachToRoot is false.
    return ViewDataBinding.<QjActivityShoppingBinding>inflateInternal(inflater, R.layout.qj_activity_shopping, root, attachToRoot, component);
  }

  public static QjActivityShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from qj_activity_shopping, whose layout id
    // is passed for the lookup.
    return (QjActivityShoppingBinding)bind(component, view, R.layout.qj_activity_shopping);
  }
}
