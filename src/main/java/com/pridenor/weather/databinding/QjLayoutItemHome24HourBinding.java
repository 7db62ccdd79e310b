/*
 * Binds the views of the qj_layout_item_home_24_hour layout to typed public fields, so callers
 * reach them without repeated id lookups. Either inflate overload inflates the layout and hands
 * its root to bind, which finds eleven child views by id and passes them with the RelativeLayout
 * root to the private constructor. The fields are final, so a binding keeps the same views for its
 * lifetime. bind either returns a fully filled binding or throws, so no field is ever null.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

/**
 * <p>
 * 主界面-》24小时预告
 */
public final class QjLayoutItemHome24HourBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; its type is RelativeLayout because bind casts
     * the layout root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottom;

    @NonNull
    public final QjFixViewFlipper homeItemViewFlipper;

    @NonNull
    public final ImageView ivHourFocus;

    @NonNull
    public final ImageView ivHourFocus2;

    @NonNull
    public final LinearLayout llHourFocus;

    @NonNull
    public final ConstraintLayout rl24Hour;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlyt24Hour;

    @NonNull
    public final RecyclerViewAtViewPager2 rv24Hour;

    @NonNull
    public final MarqueeTextView tvHourFocus;

    @NonNull
    public final FrameLayout zanContainer;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is known to be
     * non-null.
     */
    private QjLayoutItemHome24HourBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
            @NonNull QjFixViewFlipper homeItemViewFlipper, @NonNull ImageView ivHourFocus,
            @NonNull ImageView ivHourFocus2, @NonNull LinearLayout llHourFocus,
            @NonNull ConstraintLayout rl24Hour, @NonNull RelativeLayout rlTop,
            @NonNull RelativeLayout rlyt24Hour, @NonNull RecyclerViewAtViewPager2 rv24Hour,
            @NonNull MarqueeTextView tvHourFocus, @NonNull FrameLayout zanContainer) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.homeItemViewFlipper = homeItemViewFlipper;
        this.ivHourFocus = ivHourFocus;
        this.ivHourFocus2 = ivHourFocus2;
        this.llHourFocus = llHourFocus;
        this.rl24Hour = rl24Hour;
        this.rlTop = rlTop;
        this.rlyt24Hour = rlyt24Hour;
        this.rv24Hour = rv24Hour;
        this.tvHourFocus = tvHourFocus;
        this.zanContainer = zanContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root view that bind received, which callers add to a hierarchy or hold
        // as the item's view.
        return rootView;
    }

    @NonNull
    public static QjLayoutItemHome24HourBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without a parent's layout params
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemHome24HourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.qj_layout_item_home_24_hour, parent, false);
        // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the root has already been added to
        // parent before the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemHome24HourBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the id that
        // failed; the success path returns inside the block, so the code after it runs only on
        // failure.
        missingId: {
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.homeItemViewFlipper;
            QjFixViewFlipper homeItemViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (homeItemViewFlipper == null) {
                break missingId;
            }

            id = R.id.ivHourFocus;
            ImageView ivHourFocus = ViewBindings.findChildViewById(rootView, id);
            if (ivHourFocus == null) {
                break missingId;
            }

            id = R.id.ivHourFocus2;
            ImageView ivHourFocus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHourFocus2 == null) {
                break missingId;
            }

            id = R.id.llHourFocus;
            LinearLayout llHourFocus = ViewBindings.findChildViewById(rootView, id);
            if (llHourFocus == null) {
                break missingId;
            }

            id = R.id.rl24Hour;
            ConstraintLayout rl24Hour = ViewBindings.findChildViewById(rootView, id);
            if (rl24Hour == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // The field is named rlyt24Hour but the id is rlyt_24Hour; a rename in the layout must
            // keep this lookup in step with it.
            id = R.id.rlyt_24Hour;
            RelativeLayout rlyt24Hour = ViewBindings.findChildViewById(rootView, id);
            if (rlyt24Hour == null) {
                break missingId;
            }

            id = R.id.rv24Hour;
            RecyclerViewAtViewPager2 rv24Hour = ViewBindings.findChildViewById(rootView, id);
            if (rv24Hour == null) {
                break missingId;
            }

            id = R.id.tvHourFocus;
            MarqueeTextView tvHourFocus = ViewBindings.findChildViewById(rootView, id);
            if (tvHourFocus == null) {
                break missingId;
            }

            id = R.id.zanContainer;
            FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
            if (zanContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // RelativeLayout, for example the root of a different layout.
            return new QjLayoutItemHome24HourBinding((RelativeLayout) rootView, bottom,
                    homeItemViewFlipper, ivHourFocus, ivHourFocus2, llHourFocus, rl24Hour, rlTop,
                    rlyt24Hour, rv24Hour, tvHourFocus, zanContainer);
        }
        // getResourceName returns the qualified form package:id/entry, so a missing zanContainer
        // is reported with that full name.
        String missingId = rootView.getResources().getResourceName(id);
        StringBuilder s = new StringBuilder();
        s.append(StringDecoder.decode(new byte[] {  },
                new byte[] {  } ));
        s.append(missingId);
        // Fails at bind time rather than returning a binding that would fail later on its first
        // null field.
        throw new NullPointerException(s.toString());
    }
}
