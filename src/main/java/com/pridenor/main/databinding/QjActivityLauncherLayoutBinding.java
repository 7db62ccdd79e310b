/*
 * Gives typed access to the qj_activity_launcher_layout views: an ImageView, a LinearLayout and a
 * LottieAnimationView held as public final fields. A concrete subclass fills these fields once
 * from its mapped view array. The overloads without a component add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass this layout's id to
 * ViewDataBinding, which inflates or binds the view and returns the concrete subclass.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

public abstract class QjActivityLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView launcherDefaultSplash;

  @NonNull
  public final LinearLayout launcherLoading;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * The parameter order (splash image, loading container, animation view) must match the slot
   * order the subclass casts; the fields are final and are never reassigned.
   */
  public QjActivityLauncherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView launcherDefaultSplash, LinearLayout launcherLoading, LottieAnimationView lottieAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launcherDefaultSplash = launcherDefaultSplash;
    this.launcherLoading = launcherLoading;
    this.lottieAnim = lottieAnim;
  }

  @NonNull
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only guides how the new view is built and does not receive it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityLauncherLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_launcher_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_launcher_layout, null, false, component);
  }

  @Deprecated
  public static QjActivityLauncherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind's result is cast to this type, which requires view to belong to
    // qj_activity_launcher_layout.
    return (QjActivityLauncherLayoutBinding)bind(component, view, R.layout.qj_activity_launcher_layout);
  }
}
