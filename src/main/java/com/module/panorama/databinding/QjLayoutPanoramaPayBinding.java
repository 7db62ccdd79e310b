/*
 * Abstract data-binding base for the qj_layout_panorama_pay layout that holds typed references to
 * eleven of its views, among them the pay, ad and retain controls and the root RelativeLayout. Its
 * static inflate and bind factories hand the layout id to ViewDataBinding, which builds the
 * concrete binding. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one, so every call ends in inflateInternal or the inherited bind with
 * the same layout id.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjLayoutPanoramaPayBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView bgPanoramaLateShow;
    @NonNull
    public final TextView btnToAd;
    @NonNull
    public final TextView btnToPay;
    @NonNull
    public final ImageView ivRetain;
    @NonNull
    public final RelativeLayout parentPay;
    @NonNull
    public final RelativeLayout parentRetain;
    
    
    
    @NonNull
    public final RelativeLayout rlRetain;
    @NonNull
    public final TextView tvRetain1;
    @NonNull
    public final TextView tvRetain2;
    @NonNull
    public final ImageView tvRetainExit;
    @NonNull
    public final RelativeLayout vRoot;
    /**
     * Passes the component, root and number of observed local fields to ViewDataBinding, then
     * keeps the views the caller has already looked up; none are searched for here.
     */
    public QjLayoutPanoramaPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bgPanoramaLateShow, TextView btnToAd, TextView btnToPay, ImageView ivRetain,
            RelativeLayout parentPay, RelativeLayout parentRetain, RelativeLayout rlRetain,
            TextView tvRetain1, TextView tvRetain2, ImageView tvRetainExit, RelativeLayout vRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgPanoramaLateShow = bgPanoramaLateShow;
        this.btnToAd = btnToAd;
        this.btnToPay = btnToPay;
        this.ivRetain = ivRetain;
        this.parentPay = parentPay;
        this.parentRetain = parentRetain;
        this.rlRetain = rlRetain;
        this.tvRetain1 = tvRetain1;
        this.tvRetain2 = tvRetain2;
        this.tvRetainExit = tvRetainExit;
        this.vRoot = vRoot;
    }
    
    /**
     * Same as the four-argument form, but with the default binding component.
     */
    @NonNull
    public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * With attachToRoot false the root only lends layout params; with true the inflated view is
     * also added to it.
     */
    @NonNull
    @Deprecated
    public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        return ViewDataBinding.<QjLayoutPanoramaPayBinding>inflateInternal(inflater,
                R.layout.qj_layout_panorama_pay, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is returned unattached, without
        // layout params from a parent.
        return ViewDataBinding.<QjLayoutPanoramaPayBinding>inflateInternal(inflater,
                R.layout.qj_layout_panorama_pay, null, false, component);
    }
    
    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static QjLayoutPanoramaPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static QjLayoutPanoramaPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from qj_layout_panorama_pay, because the
        // inherited bind chooses the binding class by that layout id.
        return (QjLayoutPanoramaPayBinding)bind(component, view, R.layout.qj_layout_panorama_pay);
    }
}
