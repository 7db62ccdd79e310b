/*
 * Declares typed handles for the views of the bottom control bar layout, along with the static
 * factories that produce them. These views include the definition and feedback labels, the
 * play-type row, the previous, play and next buttons, and the volume controls. Callers get an
 * instance through inflate or bind. Every factory passes this layout id to ViewDataBinding, and
 * the data binding library then creates the concrete subclass, which hands the found views up to
 * the protected constructor. The fields are final and assigned once, so they stay valid for the
 * life of the binding.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjIncludeBottomCtrlLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor from the views found in the inflated
   * layout. The NonNull annotation means callers may use them without null checks once the binding
   * exists.
   */
  @NonNull
  public final android.widget.TextView videoActCtlDefinition;

  @NonNull
  public final android.widget.TextView videoActCtlFeedback;

  @NonNull
  public final android.widget.LinearLayout videoActCtlPlaytype;

  @NonNull
  public final android.widget.TextView videoActCtlPlaytypeDesc;

  @NonNull
  public final android.widget.ImageView videoActCtlPlaytypeTips;

  @NonNull
  public final android.widget.LinearLayout videoActCtlRootview;

  @NonNull
  public final android.widget.ImageView videoActCtlVideoIcon;

  @NonNull
  public final android.widget.ImageView videoActCtlVideoNext;

  @NonNull
  public final android.widget.ImageView videoActCtlVideoPlay;

  @NonNull
  public final android.widget.ImageView videoActCtlVideoPre;

  @NonNull
  public final android.widget.TextView videoActCtlVideoTitle;

  @NonNull
  public final android.widget.ImageView videoActCtlVolumeDown;

  @NonNull
  public final android.widget.SeekBar videoActCtlVolumeSeekbar;

  @NonNull
  public final android.widget.ImageView videoActCtlVolumeUp;

  /**
   * Only the subclass calls this. The view arguments arrive in the same order as the fields. The
   * shown subclass passes zero for _localFieldCount, so no observable fields are tracked.
   */
  protected QjIncludeBottomCtrlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView videoActCtlDefinition, android.widget.TextView videoActCtlFeedback, android.widget.LinearLayout videoActCtlPlaytype, android.widget.TextView videoActCtlPlaytypeDesc, android.widget.ImageView videoActCtlPlaytypeTips, android.widget.LinearLayout videoActCtlRootview, android.widget.ImageView videoActCtlVideoIcon, android.widget.ImageView videoActCtlVideoNext, android.widget.ImageView videoActCtlVideoPlay, android.widget.ImageView videoActCtlVideoPre, android.widget.TextView videoActCtlVideoTitle, android.widget.ImageView videoActCtlVolumeDown, android.widget.SeekBar videoActCtlVolumeSeekbar, android.widget.ImageView videoActCtlVolumeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoActCtlDefinition = videoActCtlDefinition;
    this.videoActCtlFeedback = videoActCtlFeedback;
    this.videoActCtlPlaytype = videoActCtlPlaytype;
    this.videoActCtlPlaytypeDesc = videoActCtlPlaytypeDesc;
    this.videoActCtlPlaytypeTips = videoActCtlPlaytypeTips;
    this.videoActCtlRootview = videoActCtlRootview;
    this.videoActCtlVideoIcon = videoActCtlVideoIcon;
    this.videoActCtlVideoNext = videoActCtlVideoNext;
    this.videoActCtlVideoPlay = videoActCtlVideoPlay;
    this.videoActCtlVideoPre = videoActCtlVideoPre;
    this.videoActCtlVideoTitle = videoActCtlVideoTitle;
    this.videoActCtlVolumeDown = videoActCtlVolumeDown;
    this.videoActCtlVolumeSeekbar = videoActCtlVolumeSeekbar;
    this.videoActCtlVolumeUp = videoActCtlVolumeUp;
  }

  /**
   * Inflates with the library's default binding component. When attachToRoot is true the new tree
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass a specific binding component. The non-deprecated
   * overload with a parent delegates here.
   */
  @NonNull
  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjIncludeBottomCtrlLayoutBinding>inflateInternal(inflater, R.layout.qj_include_bottom_ctrl_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is attached nowhere and gets no layout parameters
   * from a parent. The caller must add the root view itself.
   */
  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree. This is the end point of both
    // parentless overloads.
    return ViewDataBinding.<QjIncludeBottomCtrlLayoutBinding>inflateInternal(inflater, R.layout.qj_include_bottom_ctrl_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static QjIncludeBottomCtrlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view and this layout id. The cast assumes it
    // returns this binding type.
    return (QjIncludeBottomCtrlLayoutBinding)bind(component, view, R.layout.qj_include_bottom_ctrl_layout);
  }
}
