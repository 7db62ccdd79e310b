/*
 * Gives typed access to the views of the qj_activity_flash layout: four views, three FrameLayouts
 * and one ImageView, are held as public final fields that a concrete subclass fills once at
 * construction. The inflate and bind overloads without a component add DataBindingUtil's default
 * component and then call the deprecated overloads. Those pass the layout id to ViewDataBinding,
 * which inflates or binds the view and returns the matching concrete binding, so callers only ever
 * see this abstract type.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gnweather.fuqi.R;

public abstract class QjActivityFlashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flSloganLayout;

  @NonNull
  public final ImageView ivDefaultSplash;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * Each field is assigned once here and is final, so it points at the same view for the whole
   * life of the binding. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public QjActivityFlashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdsLayout, FrameLayout flSloganLayout, ImageView ivDefaultSplash, FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdsLayout = flAdsLayout;
    this.flSloganLayout = flSloganLayout;
    this.ivDefaultSplash = ivDefaultSplash;
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view is not added to root, and the returned binding's root
    // is the layout's own top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityFlashBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the same layout id as
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityFlashBinding>inflateInternal(inflater, R.layout.qj_activity_flash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityFlashBinding>inflateInternal(inflater, R.layout.qj_activity_flash, null, false, component);
  }

  @Deprecated
  public static QjActivityFlashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so view must come from
    // qj_activity_flash.
    return (QjActivityFlashBinding)bind(component, view, R.layout.qj_activity_flash);
  }
}
