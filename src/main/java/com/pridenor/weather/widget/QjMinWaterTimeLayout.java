/*
 * Holds five time labels and five marker lines inflated from a layout, filled by index from a
 * string array. setTimeStrings shows one line and sets one label for each string, up to five, and
 * hides the remaining lines. The first and last lines are also kept separately so callers can read
 * their horizontal centres after layout.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjMinWaterTimeLayout extends FrameLayout {

    public View firstLineView;
    public View lastLineView;

    /**
     * Index i of lineViews pairs with index i of timeTexts. Both arrays hold exactly five entries,
     * which caps how many times can be shown.
     */
    public final View[] lineViews = new View[5];
    public final TextView[] timeTexts = new TextView[5];


    public QjMinWaterTimeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.qj_min_water_time_view, this);
        timeTexts[0] = view.findViewById(R.id.tvTime1);
        timeTexts[1] = view.findViewById(R.id.tvTime2);
        timeTexts[2] = view.findViewById(R.id.tvTime3);
        timeTexts[3] = view.findViewById(R.id.tvTime4);
        timeTexts[4] = view.findViewById(R.id.tvTime5);

        lineViews[0] = view.findViewById(R.id.viewFirstLine);
        lineViews[1] = view.findViewById(R.id.viewSecondLine);
        lineViews[2] = view.findViewById(R.id.viewThirdLine);
        lineViews[3] = view.findViewById(R.id.viewForthLine);
        lineViews[4] = view.findViewById(R.id.viewLastLine);

        // These are the same views as lineViews[0] and lineViews[4], found again by the same ids.
        firstLineView = view.findViewById(R.id.viewFirstLine);
        lastLineView = view.findViewById(R.id.viewLastLine);

    }

    public int getFirstTimePosX() {
        // Left edge plus half the measured width gives the centre. For example, x 40 and width 6
        // give 43. Both values are zero until the view has been measured and laid out.
        return (int) firstLineView.getX() + firstLineView.getMeasuredWidth() / 2;
    }

    public int getLastTimePosX() {
        return (int) lastLineView.getX() + lastLineView.getMeasuredWidth() / 2;
    }


    public void setTimeStrings(String[] time) {
        // A null or empty array returns before any visibility changes, so the previous labels stay
        // on screen.
        if (time == null || time.length == 0) {
            return;
        }


        for (int i = 0; i < time.length; i++) {

            // With more than five strings this returns from inside the loop: the first five are
            // shown and the hiding loop below is skipped.
            if (timeTexts.length <= i) {
                return;
            }
            lineViews[i].setVisibility(VISIBLE);
            TextView textView = timeTexts[i];
            textView.setText(time[i]);
        }

        for (int i = time.length; i < lineViews.length; i++) {
            lineViews[i].setVisibility(GONE);
        }


    }

}
