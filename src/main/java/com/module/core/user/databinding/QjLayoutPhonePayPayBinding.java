/*
 * Declares the public view fields of the qj_layout_phone_pay_pay data-binding layout. The static
 * bind and inflate entry points all delegate to ViewDataBinding's generic bind and inflateInternal
 * with this layout id. Those generic methods return a binding instance of this type, which the
 * entry points cast. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent; the deprecated ones let the caller pass a component. The
 * fields are final and set once in the constructor, so a binding keeps the same views for its
 * whole life.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjLayoutPhonePayPayBinding extends ViewDataBinding {

    /**
     * Called by a subclass that has already mapped the layout's views. _localFieldCount is
     * forwarded to ViewDataBinding as the number of observed fields, and each view argument is
     * stored in the field of the same name.
     */
    public QjLayoutPhonePayPayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout animView
            , LinearLayout llRealPrice
            , ImageView payAlipayIv
            , RelativeLayout payAlipayRlyt
            , TextView payAlipayTv
            , ImageView payClose
            , ConstraintLayout payRootview
            , TextView payTitle
            , ImageView payWxpayIv
            , RelativeLayout payWxpayRlyt
            , TextView payWxpayTv
            , TextView tvDiscounts
            , TextView tvPrice
            , TextView tvRealPrice
    ) {
        // The superclass constructor must run first; it records the component and root that
        // rebinding later relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.llRealPrice = llRealPrice;
        this.payAlipayIv = payAlipayIv;
        this.payAlipayRlyt = payAlipayRlyt;
        this.payAlipayTv = payAlipayTv;
        this.payClose = payClose;
        this.payRootview = payRootview;
        this.payTitle = payTitle;
        this.payWxpayIv = payWxpayIv;
        this.payWxpayRlyt = payWxpayRlyt;
        this.payWxpayTv = payWxpayTv;
        this.tvDiscounts = tvDiscounts;
        this.tvPrice = tvPrice;
        this.tvRealPrice = tvRealPrice;
    }

    @NonNull
    public final ConstraintLayout animView;
    @NonNull
    public final LinearLayout llRealPrice;
    @NonNull
    public final ImageView payAlipayIv;
    @NonNull
    public final RelativeLayout payAlipayRlyt;
    @NonNull
    public final TextView payAlipayTv;
    @NonNull
    public final ImageView payClose;
    /**
     * The layout's top view, as opposed to animView, which is a ConstraintLayout nested inside it.
     */
    @NonNull
    public final ConstraintLayout payRootview;
    @NonNull
    public final TextView payTitle;
    @NonNull
    public final ImageView payWxpayIv;
    @NonNull
    public final RelativeLayout payWxpayRlyt;
    @NonNull
    public final TextView payWxpayTv;
    @NonNull
    public final TextView tvDiscounts;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRealPrice;

    public static QjLayoutPhonePayPayBinding bind(@NonNull View view) {
        // Uses the default binding component, so most callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjLayoutPhonePayPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind either returns the binding already attached to this view or creates
        // one for this layout id; the cast holds because this layout id maps to a subclass of this
        // type.
        return (QjLayoutPhonePayPayBinding) bind(bindingComponent, view, R.layout.qj_layout_phone_pay_pay);
    }

    @NonNull
    public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in one step, so the cast
        // result is already bound to the new views.
        return (QjLayoutPhonePayPayBinding) inflateInternal(inflater, R.layout.qj_layout_phone_pay_pay, root, attachToRoot, component);
    }

    @NonNull
    public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: no root, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false yields an unattached tree whose root has no
        // layout params from a parent.
        return (QjLayoutPhonePayPayBinding) inflateInternal(inflater, R.layout.qj_layout_phone_pay_pay, null, false, component);
    }
}
