/*
 * Exposes the seven views of the qj_activity_complain_layout layout and the static ways to create
 * or attach this binding. These views are two EditTexts, four TextViews and a CommonTitleLayout.
 * Inflate overloads without a component use DataBindingUtil's default one, and bind resolves an
 * existing view against this layout's ID. The fields are filled only through the protected
 * constructor, which a concrete subclass calls with views looked up by ID.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.comm.widget.title.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityComplainLayoutBinding extends ViewDataBinding {
  /**
   * All seven fields are final and are set exactly once, when the binding is constructed.
   */
  @NonNull
  public final TextView complainPhoneOk;

  @NonNull
  public final TextView complainQuesttypePay;

  @NonNull
  public final TextView complainQuesttypeOrder;

  @NonNull
  public final TextView complainQuesttypeLogin;

  @NonNull
  public final EditText complainPhoneEt;

  @NonNull
  public final CommonTitleLayout paycenterCommontitle;

  @NonNull
  public final EditText complainQuesttypeEt;

  /**
   * The seven arguments correspond to bindings[1] through bindings[7] in the subclass. The four
   * leading TextView parameters share a type, so reordering them would compile yet misassign
   * complainPhoneOk and the three question-type views.
   */
  protected QjActivityComplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView complainPhoneOk, TextView complainQuesttypePay, TextView complainQuesttypeOrder, TextView complainQuesttypeLogin, EditText complainPhoneEt, CommonTitleLayout paycenterCommontitle, EditText complainQuesttypeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainPhoneOk = complainPhoneOk;
    this.complainQuesttypePay = complainQuesttypePay;
    this.complainQuesttypeOrder = complainQuesttypeOrder;
    this.complainQuesttypeLogin = complainQuesttypeLogin;
    this.complainPhoneEt = complainPhoneEt;
    this.paycenterCommontitle = paycenterCommontitle;
    this.complainQuesttypeEt = complainQuesttypeEt;
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only contributes layout parameters and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_complain_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attaching leaves the root without container layout
    // parameters.
    return ViewDataBinding.<QjActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_complain_layout, null, false, component);
  }

  public static QjActivityComplainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityComplainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched by this layout's ID, and the result is cast to this type.
    return (QjActivityComplainLayoutBinding)bind(component, view, R.layout.qj_activity_complain_layout);
  }
}
