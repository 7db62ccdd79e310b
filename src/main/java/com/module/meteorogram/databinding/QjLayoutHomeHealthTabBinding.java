/*
 * Binds the layout qj_layout_home_health_tab, whose LinearLayout root holds four tab containers
 * and their four name labels. inflate builds the view tree and hands its root to bind, which finds
 * each child by id and stores it in a final field. bind throws a NullPointerException naming the
 * first id it cannot find. The root is exposed both through getRoot and as layoutTab.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * The constructor is private, so instances come only from bind, after every view has been found.
 */
public final class QjLayoutHomeHealthTabBinding implements ViewBinding {
    private QjLayoutHomeHealthTabBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layoutFirstTab, @NonNull ConstraintLayout layoutFourthTab, @NonNull ConstraintLayout layoutSecondTab, @NonNull LinearLayout layoutTab, @NonNull ConstraintLayout layoutThirdTab, @NonNull FontSizeTextView textFirstName, @NonNull FontSizeTextView textFourthName, @NonNull FontSizeTextView textSecondName, @NonNull FontSizeTextView textThirdName) {
        this.rootView = rootView;
        this.layoutFirstTab = layoutFirstTab;
        this.layoutFourthTab = layoutFourthTab;
        this.layoutSecondTab = layoutSecondTab;
        this.layoutTab = layoutTab;
        this.layoutThirdTab = layoutThirdTab;
        this.textFirstName = textFirstName;
        this.textFourthName = textFourthName;
        this.textSecondName = textSecondName;
        this.textThirdName = textThirdName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout layoutFirstTab;

    @NonNull
    public final ConstraintLayout layoutFourthTab;

    @NonNull
    public final ConstraintLayout layoutSecondTab;

    /**
     * Same object as rootView: bind casts the root itself rather than searching for a child, so
     * there is no id lookup for this field.
     */
    @NonNull
    public final LinearLayout layoutTab;

    @NonNull
    public final ConstraintLayout layoutThirdTab;

    @NonNull
    public final FontSizeTextView textFirstName;

    @NonNull
    public final FontSizeTextView textFourthName;

    @NonNull
    public final FontSizeTextView textSecondName;

    @NonNull
    public final FontSizeTextView textThirdName;

    @NonNull
    public static QjLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params suited to it, while attaching is
        // left to the addView below; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.qj_layout_home_health_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutHomeHealthTabBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so when a lookup returns null and breaks out of the
        // labeled block, id names the missing view. Lookups follow the alphabetical order of the
        // id names and stop at the first miss.
        missingId: {
            id = R.id.layout_first_tab;
            ConstraintLayout layoutFirstTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirstTab == null) {
                break missingId;
            }

            id = R.id.layout_fourth_tab;
            ConstraintLayout layoutFourthTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutFourthTab == null) {
                break missingId;
            }

            id = R.id.layout_second_tab;
            ConstraintLayout layoutSecondTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondTab == null) {
                break missingId;
            }

            // The cast happens before the remaining lookups, so a root that is not a LinearLayout
            // throws ClassCastException here instead of the missing-id exception.
            LinearLayout layoutTab = (LinearLayout) rootView;

            id = R.id.layout_third_tab;
            ConstraintLayout layoutThirdTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutThirdTab == null) {
                break missingId;
            }

            id = R.id.text_first_name;
            FontSizeTextView textFirstName = ViewBindings.findChildViewById(rootView, id);
            if (textFirstName == null) {
                break missingId;
            }

            id = R.id.text_fourth_name;
            FontSizeTextView textFourthName = ViewBindings.findChildViewById(rootView, id);
            if (textFourthName == null) {
                break missingId;
            }

            id = R.id.text_second_name;
            FontSizeTextView textSecondName = ViewBindings.findChildViewById(rootView, id);
            if (textSecondName == null) {
                break missingId;
            }

            id = R.id.text_third_name;
            FontSizeTextView textThirdName = ViewBindings.findChildViewById(rootView, id);
            if (textThirdName == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so every field is non-null as
            // annotated.
            return new QjLayoutHomeHealthTabBinding((LinearLayout) rootView, layoutFirstTab,
                    layoutFourthTab, layoutSecondTab, layoutTab, layoutThirdTab, textFirstName,
                    textFourthName, textSecondName, textThirdName);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full name; for a
        // missing text_third_name the result ends in id/text_third_name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with that resource name, so a crash log shows which view id the layout
        // lacks.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
