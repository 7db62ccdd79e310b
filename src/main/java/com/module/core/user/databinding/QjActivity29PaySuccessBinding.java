/*
 * Typed handle on the four id-bearing views of the qj_activity_29_pay_success layout: two
 * TextViews, the title bar and a FrameLayout. All static inflate and bind overloads end in
 * ViewDataBinding's inflateInternal or bind with this layout id. The library then builds
 * QjActivity29PaySuccessBindingImpl, which feeds the views it found to the protected constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.comm.widget.title.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivity29PaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView vToOrder;

  @NonNull
  public final TextView vToMain;

  @NonNull
  public final CommonTitleLayout vTitle;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The argument order is fixed by the subclass, which passes slots 1 to 4 in exactly this
   * sequence.
   */
  protected QjActivity29PaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vToOrder, TextView vToMain, CommonTitleLayout vTitle, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vToOrder = vToOrder;
    this.vToMain = vToMain;
    this.vTitle = vTitle;
    this.adContainer = adContainer;
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached: the new root is returned on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_success, null, false, component);
  }

  public static QjActivity29PaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivity29PaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses an existing view tree; the cast relies on the library creating this layout's
    // binding class.
    return (QjActivity29PaySuccessBinding)bind(component, view, R.layout.qj_activity_29_pay_success);
  }
}
