/*
 * Abstract data-binding base for the widget-setting screen, which holds a title layout, a
 * MagicIndicator tab strip and a ViewPager. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout resource, using
 * DataBindingUtil's default component unless one is given. The concrete views are supplied by the
 * generated implementation's constructor.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class QjActivityAppwidgetSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public QjActivityAppwidgetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayout commonTitleLayout, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityAppwidgetSettingBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy, which must have been inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding mapper creates
    // for it, typed here as this class.
    return ViewDataBinding.<QjActivityAppwidgetSettingBinding>inflateInternal(inflater, R.layout.qj_activity_appwidget_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attaching.
    return ViewDataBinding.<QjActivityAppwidgetSettingBinding>inflateInternal(inflater, R.layout.qj_activity_appwidget_setting, null, false, component);
  }

  @Deprecated
  public static QjActivityAppwidgetSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type. The view must come from this layout resource for the mapper
    // to produce a matching binding.
    return (QjActivityAppwidgetSettingBinding)bind(component, view, R.layout.qj_activity_appwidget_setting);
  }
}
