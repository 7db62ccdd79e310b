/*
 * Gives typed access to the two text views of the qj_activity_share_test layout through data
 * binding. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated component-taking overloads. Those inflate or bind with
 * R.layout.qj_activity_share_test through ViewDataBinding. QjActivityShareTestBindingImpl is the
 * subclass that finds the views.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityShareTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareTestOpen;

  @NonNull
  public final TextView shareWeatherOpen;

  public QjActivityShareTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareTestOpen, TextView shareWeatherOpen) {
    // Both views are stored exactly as passed. _localFieldCount is passed on unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareTestOpen = shareTestOpen;
    this.shareWeatherOpen = shareWeatherOpen;
  }

  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller adds getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityShareTestBinding bind(@NonNull View view) {
    // The view should be the root of an inflated qj_activity_share_test, since the lookup is keyed
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityShareTestBinding>inflateInternal(inflater, R.layout.qj_activity_share_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityShareTestBinding>inflateInternal(inflater, R.layout.qj_activity_share_test, null, false, component);
  }

  @Deprecated
  public static QjActivityShareTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class for the qj_activity_share_test
    // layout id.
    return (QjActivityShareTestBinding)bind(component, view, R.layout.qj_activity_share_test);
  }
}
