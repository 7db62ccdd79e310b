/*
 * Gives typed access to the two views with ids in the qj_activity_pay_nineteen_layout_old layout:
 * a RecyclerView and a CommonTitleLayout. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. When the caller gives no component,
 * DataBindingUtil's default component is filled in. The bind overloads attach a binding to a view
 * tree that already exists. The protected constructor sets both final fields once, and a concrete
 * subclass calls it after it has located the views.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.widget.title.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityPayNineteenLayoutOldBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and declared non-null, so callers can use it without a null check.
   */
  @NonNull
  public final RecyclerView payNineteenRecyclerview;

  @NonNull
  public final CommonTitleLayout payNineteenCommontitle;

  /**
   * Stores the views the subclass has already found. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected QjActivityPayNineteenLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView payNineteenRecyclerview, CommonTitleLayout payNineteenCommontitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenRecyclerview = payNineteenRecyclerview;
    this.payNineteenCommontitle = payNineteenCommontitle;
  }

  /**
   * Delegates to the two-argument overload, so the result is inflated with no parent, is not
   * attached, and uses the default component.
   */
  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the four-argument overload with the default component. With a null root there is no
   * parent, so attachToRoot has no effect.
   */
  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component, the layout id, the parent and the attach flag to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout_old, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false. The returned root view
   * has no parent until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout_old, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static QjActivityPayNineteenLayoutOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding returned for this layout id is of this class.
   */
  @Deprecated
  public static QjActivityPayNineteenLayoutOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityPayNineteenLayoutOldBinding)bind(component, view, R.layout.qj_activity_pay_nineteen_layout_old);
  }
}
