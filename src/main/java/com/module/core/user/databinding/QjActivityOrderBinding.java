/*
 * Holds typed references to the views of the qj_activity_order layout and offers static ways to
 * inflate that layout or attach to a tree already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.qj_activity_order, and bind ends in the base bind
 * with the same id. The concrete subclass picked there fills the final fields once, in the
 * constructor. Callers then read the fields directly; nothing here reassigns them.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedback;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  /**
   * Stores each view the subclass already resolved; _localFieldCount goes to the base class, which
   * sizes its tracking of observed fields by it.
   */
  protected QjActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView feedback, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerview, LinearLayout noDataLayout, CommonTitleLayout commonTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedback = feedback;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerview = recyclerview;
    this.noDataLayout = noDataLayout;
    this.commonTitleLayout = commonTitleLayout;
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied, and uses the
    // default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null, as with LayoutInflater; the default
    // component is filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a tree of qj_activity_order and
    // nothing else.
    return ViewDataBinding.<QjActivityOrderBinding>inflateInternal(inflater, R.layout.qj_activity_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityOrderBinding>inflateInternal(inflater, R.layout.qj_activity_order, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from qj_activity_order for a binding of this type
   * to come back.
   */
  public static QjActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked for this exact layout id.
    return (QjActivityOrderBinding)bind(component, view, R.layout.qj_activity_order);
  }
}
