/*
 * Holds the data binding for the video screen's layout: eight final fields, one of which is the
 * binding of an included bottom control layout rather than a view. The inflate and bind overloads
 * all resolve to qj_activity_video_layout. They use DataBindingUtil's default component unless a
 * caller passes one. The constructor registers the included binding as contained, so it follows
 * this binding's rebinds.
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

public abstract class QjActivityVideoLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view. Its root view is reached through includeCtrlLayout.getRoot(),
   * and its children through its own fields.
   */
  @NonNull
  public final QjIncludeBottomCtrlLayoutBinding includeCtrlLayout;

  @NonNull
  public final android.widget.ImageView videoActBack;

  @NonNull
  public final com.scwang.smartrefresh.layout.header.ClassicsHeader videoActClassheader;

  @NonNull
  public final com.comm.widget.empty.StatusView videoActNetworkErrorview;

  @NonNull
  public final com.comm.widget.recyclerview.ParentRecyclerView videoActRecyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout videoActRefreshlayout;

  @NonNull
  public final android.widget.RelativeLayout videoActRefreshrlyt;

  @NonNull
  public final android.view.View weatherPlaceholderLeft;

  /**
   * Protected, so only a subclass supplies the found views, with includeCtrlLayout already built
   * for the included layout.
   */
  protected QjActivityVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, QjIncludeBottomCtrlLayoutBinding includeCtrlLayout, android.widget.ImageView videoActBack, com.scwang.smartrefresh.layout.header.ClassicsHeader videoActClassheader, com.comm.widget.empty.StatusView videoActNetworkErrorview, com.comm.widget.recyclerview.ParentRecyclerView videoActRecyclerview, com.scwang.smart.refresh.layout.SmartRefreshLayout videoActRefreshlayout, android.widget.RelativeLayout videoActRefreshrlyt, android.view.View weatherPlaceholderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCtrlLayout = includeCtrlLayout;
    this.videoActBack = videoActBack;
    this.videoActClassheader = videoActClassheader;
    this.videoActNetworkErrorview = videoActNetworkErrorview;
    this.videoActRecyclerview = videoActRecyclerview;
    this.videoActRefreshlayout = videoActRefreshlayout;
    this.videoActRefreshrlyt = videoActRefreshrlyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
    // Makes this binding the included binding's parent. It must come after the field is assigned,
    // because the argument is read from the field.
    setContainedBinding(this.includeCtrlLayout);
  }

  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; the other overloads funnel here.
    return ViewDataBinding.<QjActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_video_layout, null, false, component);
  }

  public static QjActivityVideoLayoutBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated binding to build, and the result is narrowed to this
    // type.
    return (QjActivityVideoLayoutBinding)bind(component, view, R.layout.qj_activity_video_layout);
  }
}
