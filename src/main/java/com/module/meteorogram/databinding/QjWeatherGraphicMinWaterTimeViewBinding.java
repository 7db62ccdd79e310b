/*
 * Binds the layout qj_weather_graphic_min_water_time_view: a LinearLayout root with five time
 * TextViews and five LinearLayout rows. inflate creates the tree and forwards its root to bind.
 * bind resolves all ten children by id in a fixed order, stores them in final fields and throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the same root passed to
 * bind, so a caller adds that view to a hierarchy and reaches the children through the public
 * fields.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * Instances exist only through bind, so a binding never holds a partly resolved set of views.
 */
public final class QjWeatherGraphicMinWaterTimeViewBinding implements ViewBinding {
    /**
     * The row parameters follow the alphabetical order of their ids: First, Forth, Last, Second,
     * Third.
     */
    private QjWeatherGraphicMinWaterTimeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTime4, @NonNull TextView tvTime5, @NonNull LinearLayout viewFirstLine, @NonNull LinearLayout viewForthLine, @NonNull LinearLayout viewLastLine, @NonNull LinearLayout viewSecondLine, @NonNull LinearLayout viewThirdLine) {
        this.rootView = rootView;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
        this.tvTime5 = tvTime5;
        this.viewFirstLine = viewFirstLine;
        this.viewForthLine = viewForthLine;
        this.viewLastLine = viewLastLine;
        this.viewSecondLine = viewSecondLine;
        this.viewThirdLine = viewThirdLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvTime4;

    @NonNull
    public final TextView tvTime5;

    @NonNull
    public final LinearLayout viewFirstLine;

    @NonNull
    public final LinearLayout viewForthLine;

    @NonNull
    public final LinearLayout viewLastLine;

    @NonNull
    public final LinearLayout viewSecondLine;

    @NonNull
    public final LinearLayout viewThirdLine;

    @NonNull
    public static QjWeatherGraphicMinWaterTimeViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjWeatherGraphicMinWaterTimeViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false gives the root layout params suited to that
        // parent. The addView below then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_weather_graphic_min_water_time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjWeatherGraphicMinWaterTimeViewBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the id being searched, so a null result breaks out with
        // id naming the missing view. The ten checks run tvTime1 to tvTime5, then the rows, and
        // stop at the first failure.
        missingId: {
            id = R.id.tvTime1;
            TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tvTime2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tvTime3;
            TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime3 == null) {
                break missingId;
            }

            id = R.id.tvTime4;
            TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime4 == null) {
                break missingId;
            }

            id = R.id.tvTime5;
            TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime5 == null) {
                break missingId;
            }

            id = R.id.viewFirstLine;
            LinearLayout viewFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (viewFirstLine == null) {
                break missingId;
            }

            id = R.id.viewForthLine;
            LinearLayout viewForthLine = ViewBindings.findChildViewById(rootView, id);
            if (viewForthLine == null) {
                break missingId;
            }

            id = R.id.viewLastLine;
            LinearLayout viewLastLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLastLine == null) {
                break missingId;
            }

            id = R.id.viewSecondLine;
            LinearLayout viewSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSecondLine == null) {
                break missingId;
            }

            id = R.id.viewThirdLine;
            LinearLayout viewThirdLine = ViewBindings.findChildViewById(rootView, id);
            if (viewThirdLine == null) {
                break missingId;
            }

            // All ten references were found. The root is cast to LinearLayout here, so a root of
            // another type throws ClassCastException instead of the missing-id error.
            return new QjWeatherGraphicMinWaterTimeViewBinding((LinearLayout) rootView, tvTime1,
                    tvTime2, tvTime3, tvTime4, tvTime5, viewFirstLine, viewForthLine, viewLastLine,
                    viewSecondLine, viewThirdLine);
        }
        // getResourceName gives the full resource name, for example one ending in id/tvTime3 when
        // tvTime3 was absent. That name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
