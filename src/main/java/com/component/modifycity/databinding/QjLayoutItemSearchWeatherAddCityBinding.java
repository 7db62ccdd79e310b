/*
 * Binds a search-weather add-city section: a ConstraintLayout root holding a
 * RecyclerViewAtViewPager2 list, an ImageView named rlTopLocationRoot, a RelativeLayout named
 * stepFindTitleRoot and four TextViews. Callers use inflate, which always ends in bind, or call
 * bind on an existing root. bind resolves the seven children one after another and throws a
 * NullPointerException naming the first id not found. A returned binding therefore has all eight
 * fields non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchWeatherAddCityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerViewAtViewPager2 recyclerView;

    /**
     * The lookup result is assigned to ImageView, so a view of another class under this id fails
     * with a ClassCastException inside bind.
     */
    @NonNull
    public final ImageView rlTopLocationRoot;

    @NonNull
    public final TextView stepFindBack;

    @NonNull
    public final RelativeLayout stepFindTitleRoot;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvStepFindTitle;

    @NonNull
    public final TextView tvTitle;

    private QjLayoutItemSearchWeatherAddCityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerViewAtViewPager2 recyclerView, @NonNull ImageView rlTopLocationRoot,
            @NonNull TextView stepFindBack, @NonNull RelativeLayout stepFindTitleRoot,
            @NonNull TextView tvExpand, @NonNull TextView tvStepFindTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rlTopLocationRoot = rlTopLocationRoot;
        this.stepFindBack = stepFindBack;
        this.stepFindTitleRoot = stepFindTitleRoot;
        this.tvExpand = tvExpand;
        this.tvStepFindTitle = tvStepFindTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemSearchWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build the root's layout params
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemSearchWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the returned View is always the item root and
        // bind receives it. addView below attaches it on request.
        View root = inflater.inflate(R.layout.qj_layout_item_search_weather_add_city, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemSearchWeatherAddCityBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        // Lookups run in field order, and id is updated before each one. For example, if
        // recyclerView through stepFindTitleRoot are found but tvExpand is not, the break leaves
        // id at R.id.tvExpand and the last two ids are never checked.
        missingId: {
            id = R.id.recyclerView;
            // findChildViewById searches below the root, so the root's own id is never a lookup
            // target.
            RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlTopLocationRoot;
            ImageView rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlTopLocationRoot == null) {
                break missingId;
            }

            id = R.id.stepFindBack;
            TextView stepFindBack = ViewBindings.findChildViewById(rootView, id);
            if (stepFindBack == null) {
                break missingId;
            }

            id = R.id.stepFindTitleRoot;
            RelativeLayout stepFindTitleRoot = ViewBindings.findChildViewById(rootView, id);
            if (stepFindTitleRoot == null) {
                break missingId;
            }

            id = R.id.tvExpand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tvStepFindTitle;
            TextView tvStepFindTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepFindTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The root cast throws a
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new QjLayoutItemSearchWeatherAddCityBinding((ConstraintLayout) rootView,
                    recyclerView, rlTopLocationRoot, stepFindBack, stepFindTitleRoot, tvExpand,
                    tvStepFindTitle, tvTitle);
        }
        // getResourceName turns the failing id back into its name for the message.
        String missingId1 = StringDecoder.decode(new byte[] {},
                new byte[] {}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId1);
    }
}
