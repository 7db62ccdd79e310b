/*
 * Declares the data-binding class for the `qj_fragment_webview` layout, with one child view
 * exposed as `webviewLlyt`. The static `inflate` and `bind` methods supply `DataBindingUtil`'s
 * default component when the caller gives none. They then delegate to `ViewDataBinding`, which
 * picks the concrete generated subclass for this layout id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webviewLlyt;

  /**
   * The child view arrives already resolved from the subclass's binding array. `_localFieldCount`
   * says how many observable fields the subclass tracks.
   */
  public QjFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewLlyt = webviewLlyt;
  }

  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, then returns the binding that `ViewDataBinding`
    // creates for this layout id.
    return ViewDataBinding.<QjFragmentWebviewBinding>inflateInternal(inflater, R.layout.qj_fragment_webview, null, false, component);
  }

  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjFragmentWebviewBinding>inflateInternal(inflater, R.layout.qj_fragment_webview, root, attachToRoot, component);
  }

  public static QjFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the generated binding for this layout and casts it. The view must have been
    // inflated from `qj_fragment_webview`.
    return (QjFragmentWebviewBinding)bind(component, view, R.layout.qj_fragment_webview);
  }
}
