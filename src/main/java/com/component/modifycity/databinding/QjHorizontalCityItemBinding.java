/*
 * Binds the horizontal city item layout, a RelativeLayout root with an icon ImageView and a title
 * TextView, to typed fields. inflate inflates the layout unattached, adds it to the parent when
 * requested and passes it to bind. bind resolves the two child ids and also exposes the root as
 * rlCityItemRoot, so that field and the root share one object. A missing child id makes bind
 * throw.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjHorizontalCityItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRecommendCityIcon;

    @NonNull
    public final RelativeLayout rlCityItemRoot;

    @NonNull
    public final TextView tvRecommendCityTitle;

    private QjHorizontalCityItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRecommendCityIcon, @NonNull RelativeLayout rlCityItemRoot,
            @NonNull TextView tvRecommendCityTitle) {
        this.rootView = rootView;
        this.ivRecommendCityIcon = ivRecommendCityIcon;
        this.rlCityItemRoot = rlCityItemRoot;
        this.tvRecommendCityTitle = tvRecommendCityTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHorizontalCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHorizontalCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.qj_horizontal_city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHorizontalCityItemBinding bind(@NonNull View rootView) {
        int id;
        // The icon is searched before the title, so when both are absent the error reports
        // iv_recommend_city_icon.
        missingId: {
            id = R.id.iv_recommend_city_icon;
            ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendCityIcon == null) {
                break missingId;
            }

            // rlCityItemRoot is the root itself rather than a searched child, so it has no null
            // check and cannot cause the error path.
            RelativeLayout rlCityItemRoot = (RelativeLayout) rootView;

            id = R.id.tv_recommend_city_title;
            TextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendCityTitle == null) {
                break missingId;
            }

            // rootView and rlCityItemRoot receive the same reference, and a root that is not a
            // RelativeLayout makes the casts throw ClassCastException.
            return new QjHorizontalCityItemBinding((RelativeLayout) rootView, ivRecommendCityIcon,
                    rlCityItemRoot, tvRecommendCityTitle);
        }
        // The exception message is a decoded prefix followed by the resource name of whichever id
        // was missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
