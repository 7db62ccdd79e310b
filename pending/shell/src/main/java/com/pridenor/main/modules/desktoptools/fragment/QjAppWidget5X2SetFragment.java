package com.pridenor.main.modules.desktoptools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

/** 5x2 桌面插件设置（控件由 QjAppWidget5X2SetFragment_ViewBinding 绑定） */
public class QjAppWidget5X2SetFragment extends QjAppWidgetBaseSetFragment {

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

    private Unbinder unbinder;

    public static QjAppWidget5X2SetFragment newInstance(int type) {
        QjAppWidget5X2SetFragment fragment = new QjAppWidget5X2SetFragment();
        fragment.setArguments(args(type));
        return fragment;
    }

    @Override
    public Class<?> receiverClass() {
        return QjAppWidget5X2Receiver.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qj_fragment_appwidget_5x2, container, false);
        unbinder = ButterKnife.bind(this, view);
        bindSettings(seekBar, currentProgress, effectRl, futureSwitch, null, null, ivShili01, ivShili02, null);
        return view;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.deal_one) {
            showExample(ivShili01, ivShili02, true);
        } else if (id == R.id.deal_two) {
            showExample(ivShili01, ivShili02, false);
        } else if (id == R.id.tv_add_widget) {
            requestPinWidget();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
