/*
 * Extends FullInteractionDialogLife so that, once the parent's onCreate has run, the tip layout is
 * pulled up by a negative 70dp top margin and the root view takes the color_black_a80 colour
 * resource. The activity is kept only for the dp conversion and the resource lookup in that step.
 */
package com.pridenor.weather.guideview.helper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.comm.widget.dialog.FullInteractionDialogLife;
import com.gnweather.fuqi.R;

import unnamed.DensityUtils;

public class QjFullInteractionDialogLife extends FullInteractionDialogLife {
    private ComponentActivity activity;

    public QjFullInteractionDialogLife(@NonNull ComponentActivity activity, View view) {
        super(activity,view);
        this.activity = activity;
    }

    public QjFullInteractionDialogLife(@NonNull ComponentActivity activity, View view,View view2) {
        super(activity,view,view2);

        this.activity = activity;

    }

    private void initData(){
        // The cast assumes the tip layout's parent supplies MarginLayoutParams; any other params
        // type throws ClassCastException here.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) flTipLayout.getLayoutParams();
        marginLayoutParams.topMargin = DensityUtils.dp2px(activity, -70f);
        flTipLayout.setLayoutParams(marginLayoutParams);
        rootView.setBackgroundColor(activity.getResources().getColor(R.color.color_black_a80));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the inherited flTipLayout and rootView are adjusted only
        // after the parent's creation step.
        initData();
    }
}
