/*
 * Binds the left drawer panel. bind finds eleven descendants beneath a ConstraintLayout root in a
 * fixed order: an ad container, add-city controls, a settings footer and its divider, back, debug
 * and edit controls, a RecyclerView, a manager-city label and a placeholder. It also exposes the
 * root itself as weatherLeftdrawer. The binding is built only when every lookup succeeds; the
 * first absent id is reported by name. The inflate overloads build the tree and always finish
 * through bind, so both routes share that check.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.widget.radius.RadiusFrameLayout;
import com.comm.widget.radius.RadiusRelativeLayout;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLeftDrawerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusFrameLayout layoutAdContainer;

    @NonNull
    public final TextView layoutAddCity;

    @NonNull
    public final ShadowLayout layoutSettingBottom;

    /**
     * Typed as plain View, so the divider is found whatever widget class the layout uses, and
     * callers get only the View API on it.
     */
    @NonNull
    public final View layoutSettingBottomDivide;

    @NonNull
    public final RadiusRelativeLayout leftDrawerAddcity;

    @NonNull
    public final ImageView leftDrawerBack;

    @NonNull
    public final TextView leftDrawerDebug;

    @NonNull
    public final TextView leftDrawerEdit;

    @NonNull
    public final RecyclerView leftDrawerRecyclerview;

    @NonNull
    public final TextView tvManagerCity;

    /**
     * Holds the same object as rootView, since bind fills it by casting the root.
     */
    @NonNull
    public final ConstraintLayout weatherLeftdrawer;

    @NonNull
    public final LinearLayout weatherPlaceholderLeft;

    /**
     * Four TextView parameters sit side by side in this list. Swapping two of them in bind's call
     * would still compile but bind the wrong views, so the argument order there must match this
     * one.
     */
    private QjLeftDrawerViewBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RadiusFrameLayout layoutAdContainer, @NonNull TextView layoutAddCity,
                                    @NonNull ShadowLayout layoutSettingBottom,
                                    @NonNull View layoutSettingBottomDivide,
                                    @NonNull RadiusRelativeLayout leftDrawerAddcity,
                                    @NonNull ImageView leftDrawerBack, @NonNull TextView leftDrawerDebug,
                                    @NonNull TextView leftDrawerEdit, @NonNull RecyclerView leftDrawerRecyclerview,
                                    @NonNull TextView tvManagerCity, @NonNull ConstraintLayout weatherLeftdrawer,
                                    @NonNull LinearLayout weatherPlaceholderLeft) {
        this.rootView = rootView;
        this.layoutAdContainer = layoutAdContainer;
        this.layoutAddCity = layoutAddCity;
        this.layoutSettingBottom = layoutSettingBottom;
        this.layoutSettingBottomDivide = layoutSettingBottomDivide;
        this.leftDrawerAddcity = leftDrawerAddcity;
        this.leftDrawerBack = leftDrawerBack;
        this.leftDrawerDebug = leftDrawerDebug;
        this.leftDrawerEdit = leftDrawerEdit;
        this.leftDrawerRecyclerview = leftDrawerRecyclerview;
        this.tvManagerCity = tvManagerCity;
        this.weatherLeftdrawer = weatherLeftdrawer;
        this.weatherPlaceholderLeft = weatherPlaceholderLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLeftDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLeftDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params; attaching is done below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_left_drawer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLeftDrawerViewBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one fails with its resource name.
        int id;
        // id is overwritten before each lookup. A break therefore always reports the view that
        // failed, for example R.id.left_drawer_back when the earlier five views exist but the back
        // button does not.
        missingId: {
            id = R.id.layout_ad_container;
            RadiusFrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdContainer == null) {
                break missingId;
            }

            id = R.id.layout_add_city;
            TextView layoutAddCity = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddCity == null) {
                break missingId;
            }

            id = R.id.layout_setting_bottom;
            ShadowLayout layoutSettingBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettingBottom == null) {
                break missingId;
            }

            id = R.id.layout_setting_bottom_divide;
            // findChildViewById takes its result type from the assignment, so a View target
            // accepts any view with this id.
            View layoutSettingBottomDivide = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettingBottomDivide == null) {
                break missingId;
            }

            id = R.id.left_drawer_addcity;
            RadiusRelativeLayout leftDrawerAddcity = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawerAddcity == null) {
                break missingId;
            }

            id = R.id.left_drawer_back;
            ImageView leftDrawerBack = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawerBack == null) {
                break missingId;
            }

            id = R.id.left_drawer_debug;
            TextView leftDrawerDebug = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawerDebug == null) {
                break missingId;
            }

            id = R.id.left_drawer_edit;
            TextView leftDrawerEdit = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawerEdit == null) {
                break missingId;
            }

            id = R.id.left_drawer_recyclerview;
            RecyclerView leftDrawerRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawerRecyclerview == null) {
                break missingId;
            }

            id = R.id.tv_manager_city;
            TextView tvManagerCity = ViewBindings.findChildViewById(rootView, id);
            if (tvManagerCity == null) {
                break missingId;
            }

            // The root is not searched by findChildViewById, which looks only beneath it, so this
            // field comes from a cast. The cast leaves id untouched and throws ClassCastException
            // if the root is not a ConstraintLayout.
            ConstraintLayout weatherLeftdrawer = (ConstraintLayout) rootView;

            id = R.id.weather_placeholder_left;
            LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
            if (weatherPlaceholderLeft == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly; rootView is cast
            // again and also passed as weatherLeftdrawer, so both refer to one object.
            return new QjLeftDrawerViewBinding((ConstraintLayout) rootView, layoutAdContainer,
                    layoutAddCity, layoutSettingBottom, layoutSettingBottomDivide,
                    leftDrawerAddcity, leftDrawerBack, leftDrawerDebug, leftDrawerEdit,
                    leftDrawerRecyclerview, tvManagerCity, weatherLeftdrawer,
                    weatherPlaceholderLeft);
        }
        // Resolves the failing id to its full resource name and appends it to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
