/*
 * Connects the qj_layout_item_home_air_quality layout to typed fields: a RelativeLayout root and
 * eight named children. The inflate overloads create the view tree and pass its root to bind. bind
 * searches for each child by id, builds the binding through the private constructor once all are
 * found, and otherwise throws with the name of the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * <p>
 * 主界面-》空气质量
 */
public final class QjLayoutItemHomeAirQualityBinding implements ViewBinding {
    /**
     * The cast in bind makes the root a RelativeLayout. getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottom;

    @NonNull
    public final ImageView ivLeaf;

    @NonNull
    public final RelativeLayout rlytAir;

    @NonNull
    public final RecyclerViewAtViewPager2 rvAirQuality;

    @NonNull
    public final TextView tvAirAqi;

    @NonNull
    public final TextView tvAirAqiDesc;

    @NonNull
    public final TextView tvAirAqiDetail;

    @NonNull
    public final FrameLayout zanContainer;

    /**
     * Reached only from bind once all eight lookups have found a view.
     */
    private QjLayoutItemHomeAirQualityBinding(@NonNull RelativeLayout rootView,
            @NonNull View bottom, @NonNull ImageView ivLeaf, @NonNull RelativeLayout rlytAir,
            @NonNull RecyclerViewAtViewPager2 rvAirQuality, @NonNull TextView tvAirAqi,
            @NonNull TextView tvAirAqiDesc, @NonNull TextView tvAirAqiDetail,
            @NonNull FrameLayout zanContainer) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.ivLeaf = ivLeaf;
        this.rlytAir = rlytAir;
        this.rvAirQuality = rvAirQuality;
        this.tvAirAqi = tvAirAqi;
        this.tvAirAqiDesc = tvAirAqiDesc;
        this.tvAirAqiDetail = tvAirAqiDetail;
        this.zanContainer = zanContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created without a parent and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so the returned view is the
        // layout root; attaching happens separately below.
        View root = inflater.inflate(R.layout.qj_layout_item_home_air_quality, parent, false);
        // Requires a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemHomeAirQualityBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // A null result from any lookup breaks out with id set to the failing id, skipping the
        // return at the end of the block.
        missingId: {
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.ivLeaf;
            ImageView ivLeaf = ViewBindings.findChildViewById(rootView, id);
            if (ivLeaf == null) {
                break missingId;
            }

            // The id is rlyt_air while the field is rlytAir. The field name is derived from the id
            // with its underscore removed.
            id = R.id.rlyt_air;
            RelativeLayout rlytAir = ViewBindings.findChildViewById(rootView, id);
            if (rlytAir == null) {
                break missingId;
            }

            id = R.id.rvAirQuality;
            RecyclerViewAtViewPager2 rvAirQuality = ViewBindings.findChildViewById(rootView, id);
            if (rvAirQuality == null) {
                break missingId;
            }

            id = R.id.tvAirAqi;
            TextView tvAirAqi = ViewBindings.findChildViewById(rootView, id);
            if (tvAirAqi == null) {
                break missingId;
            }

            id = R.id.tvAirAqiDesc;
            TextView tvAirAqiDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAirAqiDesc == null) {
                break missingId;
            }

            id = R.id.tvAirAqiDetail;
            TextView tvAirAqiDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAirAqiDetail == null) {
                break missingId;
            }

            id = R.id.zanContainer;
            FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
            if (zanContainer == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if bind is given a root that is not a
            // RelativeLayout.
            return new QjLayoutItemHomeAirQualityBinding((RelativeLayout) rootView, bottom, ivLeaf,
                    rlytAir, rvAirQuality, tvAirAqi, tvAirAqiDesc, tvAirAqiDetail, zanContainer);
        }
        // Yields a qualified name such as package:id/tvAirAqi for the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        StringBuilder s = new StringBuilder();
        s.append(StringDecoder.decode(new byte[] {  },
                new byte[] {  } ));
        s.append(missingId);
        // Throwing here means a caller never receives a binding with a missing view.
        throw new NullPointerException(s.toString());
    }
}
