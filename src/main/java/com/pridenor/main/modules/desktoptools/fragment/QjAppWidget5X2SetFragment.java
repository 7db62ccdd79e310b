/*
 * Settings page for the 5x2 widget that, besides the base's layout and receiver, keeps public view
 * fields that a separate binding class fills. The binding is made at the start of onViewCreated,
 * before the base's own lookups and listeners. onViewClicked maps the two style choices to light
 * or dark and the add button to pinning.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.gnweather.fuqi.R;
import com.kyleduo.switchbutton.SwitchButton;

/** The look settings of the 5x2 desktop widget (its views bound by {@link QjAppWidget5X2SetFragment_ViewBinding}). */
public class QjAppWidget5X2SetFragment extends QjAppWidgetBaseSetFragment {
    /**
     * Public so the binding class can assign them; all of them stay null until onViewCreated has
     * run.
     */
    public ImageView ivShili01;
    public ImageView ivShili02;
    public RelativeLayout effectRl;
    public TextView currentProgress;
    public AppCompatSeekBar seekBar;
    public LinearLayout contentLl;
    public RelativeLayout dealOne;
    public RelativeLayout dealTwo;
    public SwitchButton futureSwitch;
    public TextView addWidgetTv;

    public static QjAppWidget5X2SetFragment newInstance(int type) {
        QjAppWidget5X2SetFragment fragment = new QjAppWidget5X2SetFragment();
        fragment.setArguments(args(type));
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.qj_fragment_appwidget_5x2;
    }

    @Override
    protected String receiverClassName() {
        return "com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        // Made before super so the fields are filled before the base wires the same layout.
        new QjAppWidget5X2SetFragment_ViewBinding(this, view);
        super.onViewCreated(view, state);
    }

    /** The style choices and the add button (bound by the view binding). */
    public void onViewClicked(View view) {
        int id = view.getId();
        // deal_one means light and deal_two means dark, and other ids do nothing.
        if (id == R.id.deal_one || id == R.id.deal_two) {
            selectStyle(dealOne, dealTwo, id == R.id.deal_one);
        } else if (id == R.id.tv_add_widget) {
            addToHomeScreen();
        }
    }
}
