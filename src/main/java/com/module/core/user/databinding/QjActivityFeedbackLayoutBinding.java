/*
 * Exposes the five views of the qj_activity_feedback_layout layout, which are four TextViews and a
 * CommonTitleLayout, as final fields. It also provides static methods to inflate that layout or
 * bind an existing view of it. Overloads lacking a component pass DataBindingUtil's default one,
 * and a concrete subclass fills the fields through the protected constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.comm.widget.title.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityFeedbackLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final TextView feedbackNoWant;

  @NonNull
  public final TextView feedbackHowPay;

  @NonNull
  public final TextView feedbackPrice;

  @NonNull
  public final TextView feedbackMoney;

  @NonNull
  public final CommonTitleLayout feedbackCommontitle;

  /**
   * Parameter order mirrors bindings[1] through bindings[5] in the subclass. The four TextView
   * parameters are interchangeable to the compiler, so swapping any two would silently misassign
   * views such as feedbackPrice and feedbackMoney.
   */
  protected QjActivityFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView feedbackNoWant, TextView feedbackHowPay, TextView feedbackPrice, TextView feedbackMoney, CommonTitleLayout feedbackCommontitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackNoWant = feedbackNoWant;
    this.feedbackHowPay = feedbackHowPay;
    this.feedbackPrice = feedbackPrice;
    this.feedbackMoney = feedbackMoney;
    this.feedbackCommontitle = feedbackCommontitle;
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root supplies layout parameters but does not gain the view as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout parameters.
    return ViewDataBinding.<QjActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_feedback_layout, null, false, component);
  }

  public static QjActivityFeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against this layout's ID and casts the resulting binding to this type.
    return (QjActivityFeedbackLayoutBinding)bind(component, view, R.layout.qj_activity_feedback_layout);
  }
}
