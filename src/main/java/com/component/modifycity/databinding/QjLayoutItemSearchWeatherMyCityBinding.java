/*
 * Binds the "my city" search item layout. The inflate overloads build it, then bind looks up six
 * descendants beneath the ConstraintLayout root: a RecyclerViewAtViewPager2, three TextViews, a
 * LinearLayout and an ImageView. The lookups run in field order and stop at the first absent id,
 * which is reported by resource name through a NullPointerException. Every field is final and set
 * once by the private constructor, so an instance comes only from inflate or bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchWeatherMyCityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerViewAtViewPager2 attentionRcl;

    @NonNull
    public final TextView ecEditBtn;

    @NonNull
    public final LinearLayout llEditAttentionCity;

    @NonNull
    public final ImageView rlTopLocationRoot;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvEditAttentionCity;

    private QjLayoutItemSearchWeatherMyCityBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull RecyclerViewAtViewPager2 attentionRcl, @NonNull TextView ecEditBtn,
                                                   @NonNull LinearLayout llEditAttentionCity, @NonNull ImageView rlTopLocationRoot,
                                                   @NonNull TextView tv1, @NonNull TextView tvEditAttentionCity) {
        this.rootView = rootView;
        this.attentionRcl = attentionRcl;
        this.ecEditBtn = ecEditBtn;
        this.llEditAttentionCity = llEditAttentionCity;
        this.rlTopLocationRoot = rlTopLocationRoot;
        this.tv1 = tv1;
        this.tvEditAttentionCity = tvEditAttentionCity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemSearchWeatherMyCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root has no parent layout params and is
        // not in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemSearchWeatherMyCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is added to the parent just below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.qj_layout_item_search_weather_my_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemSearchWeatherMyCityBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one fails with its resource name.
        int id;
        // The lookup order decides which id is reported. For example, if attentionRcl and
        // ecEditBtn are found but llEditAttentionCity is not, the break leaves id as
        // R.id.llEditAttentionCity and the remaining three lookups never run.
        missingId: {
            id = R.id.attentionRcl;
            RecyclerViewAtViewPager2 attentionRcl = ViewBindings.findChildViewById(rootView, id);
            if (attentionRcl == null) {
                break missingId;
            }

            id = R.id.ecEditBtn;
            TextView ecEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (ecEditBtn == null) {
                break missingId;
            }

            id = R.id.llEditAttentionCity;
            LinearLayout llEditAttentionCity = ViewBindings.findChildViewById(rootView, id);
            if (llEditAttentionCity == null) {
                break missingId;
            }

            // Unlike the location layout's field of the same name, rlTopLocationRoot here is an
            // ImageView found beneath the root, not the root itself.
            id = R.id.rlTopLocationRoot;
            ImageView rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlTopLocationRoot == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvEditAttentionCity;
            TextView tvEditAttentionCity = ViewBindings.findChildViewById(rootView, id);
            if (tvEditAttentionCity == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a different root type
            // throws ClassCastException instead of the missing-view exception.
            return new QjLayoutItemSearchWeatherMyCityBinding((ConstraintLayout) rootView,
                    attentionRcl, ecEditBtn, llEditAttentionCity, rlTopLocationRoot, tv1,
                    tvEditAttentionCity);
        }
        // Resolves id to its full resource name, for example the name of R.id.tv1 when that
        // TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
