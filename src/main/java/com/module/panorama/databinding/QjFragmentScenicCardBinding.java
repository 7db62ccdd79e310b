/*
 * Declares the typed view fields of the scenic card layout for data binding; a concrete subclass
 * fills them from the inflated tree. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so the two paths differ only in how the
 * view tree is obtained.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjFragmentScenicCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToScenic;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vMapTop;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * the four views in the order btnToScenic, cvMap, title, vMapTop.
   */
  public QjFragmentScenicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToScenic, CardView cvMap, TextView title, TextView vMapTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToScenic = btnToScenic;
    this.cvMap = cvMap;
    this.title = title;
    this.vMapTop = vMapTop;
  }

  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjFragmentScenicCardBinding>inflateInternal(inflater, R.layout.qj_fragment_scenic_card, null, false, component);
  }

  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjFragmentScenicCardBinding>inflateInternal(inflater, R.layout.qj_fragment_scenic_card, root, attachToRoot, component);
  }

  public static QjFragmentScenicCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentScenicCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind asks the data binding mapper for the binding class registered to this layout
    // id; the cast holds only if view is the root of that layout.
    return (QjFragmentScenicCardBinding)bind(component, view, R.layout.qj_fragment_scenic_card);
  }
}
