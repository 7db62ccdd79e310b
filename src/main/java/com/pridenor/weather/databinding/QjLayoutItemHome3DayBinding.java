/*
 * Binds the qj_layout_item_home_3_day layout to a final object that exposes its ConstraintLayout
 * root and fourteen child views as public fields. Callers either inflate the layout through one of
 * the two inflate overloads or hand an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all fourteen are found. Otherwise
 * it throws a NullPointerException that names the first id not found.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * <p>
 * 主界面-》3日预告
 */
public final class QjLayoutItemHome3DayBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. It must be a ConstraintLayout, since bind casts the
     * incoming root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottom;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * The six Guidelines are ConstraintLayout helper views that draw nothing, yet each one must be
     * present in the layout or bind fails.
     */
    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final Guideline gl3;

    @NonNull
    public final Guideline gl4;

    @NonNull
    public final Guideline gl5;

    @NonNull
    public final Guideline gl6;

    @NonNull
    public final RelativeLayout rl3Day;

    @NonNull
    public final RecyclerViewAtViewPager2 rv3Day;

    @NonNull
    public final View space;

    @NonNull
    public final TextView tvTextLeft;

    @NonNull
    public final TextView tvTextRight;

    @NonNull
    public final FrameLayout zanContainer;

    /**
     * The constructor is private, so bind is the only way to get an instance, and it guarantees
     * that every argument is non-null.
     */
    private QjLayoutItemHome3DayBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
            @NonNull ConstraintLayout clTop, @NonNull Guideline gl1, @NonNull Guideline gl2,
            @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull Guideline gl5,
            @NonNull Guideline gl6, @NonNull RelativeLayout rl3Day,
            @NonNull RecyclerViewAtViewPager2 rv3Day, @NonNull View space,
            @NonNull TextView tvTextLeft, @NonNull TextView tvTextRight,
            @NonNull FrameLayout zanContainer) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.clTop = clTop;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.gl3 = gl3;
        this.gl4 = gl4;
        this.gl5 = gl5;
        this.gl6 = gl6;
        this.rl3Day = rl3Day;
        this.rv3Day = rv3Day;
        this.space = space;
        this.tvTextLeft = tvTextLeft;
        this.tvTextRight = tvTextRight;
        this.zanContainer = zanContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemHome3DayBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form always returns a detached root that has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemHome3DayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater means it returns the layout's own root. The parent, if
        // given, only supplies layout params at this step.
        View root = inflater.inflate(R.layout.qj_layout_item_home_3_day, parent, false);
        // With attachToParent true, parent.addView is called directly, so a null parent is not
        // allowed in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root may already be inside parent when bind runs, and it stays there if bind throws.
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemHome3DayBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // The label lets any failed lookup jump past the return statement. Because id is
        // reassigned before each lookup, it always holds the id of the view that was not found.
        missingId: {
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            // Lookups stop at the first null. If both gl1 and gl2 were absent, only gl1 would be
            // reported.
            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl2;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.gl3;
            Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
            if (gl3 == null) {
                break missingId;
            }

            id = R.id.gl4;
            Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
            if (gl4 == null) {
                break missingId;
            }

            id = R.id.gl5;
            Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
            if (gl5 == null) {
                break missingId;
            }

            id = R.id.gl6;
            Guideline gl6 = ViewBindings.findChildViewById(rootView, id);
            if (gl6 == null) {
                break missingId;
            }

            id = R.id.rl3Day;
            RelativeLayout rl3Day = ViewBindings.findChildViewById(rootView, id);
            if (rl3Day == null) {
                break missingId;
            }

            id = R.id.rv3Day;
            RecyclerViewAtViewPager2 rv3Day = ViewBindings.findChildViewById(rootView, id);
            if (rv3Day == null) {
                break missingId;
            }

            // The space field is typed as a plain View, so any view class with this id satisfies
            // the lookup.
            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvTextLeft;
            TextView tvTextLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLeft == null) {
                break missingId;
            }

            id = R.id.tvTextRight;
            TextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRight == null) {
                break missingId;
            }

            id = R.id.zanContainer;
            FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
            if (zanContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if a view other than a ConstraintLayout is passed to bind
            // directly.
            return new QjLayoutItemHome3DayBinding((ConstraintLayout) rootView, bottom, clTop, gl1,
                    gl2, gl3, gl4, gl5, gl6, rl3Day, rv3Day, space, tvTextLeft, tvTextRight,
                    zanContainer);
        }
        // Resolves the failed id to its full package:id/entry name so that the message points to
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        StringBuilder s = new StringBuilder();
        s.append(StringDecoder.decode(new byte[] {  },
                new byte[] {  } ));
        s.append(missingId);
        // The message consists of the decoded text followed by that resource name.
        throw new NullPointerException(s.toString());
    }
}
