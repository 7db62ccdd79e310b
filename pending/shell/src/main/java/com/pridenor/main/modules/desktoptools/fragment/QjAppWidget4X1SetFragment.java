package com.pridenor.main.modules.desktoptools.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridenor.main.databinding.QjFragmentAppwidgetX1Binding;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;

import unnamed.WeatherSdk;

/** 4X1 桌面插件设置 */
public class QjAppWidget4X1SetFragment extends QjAppWidgetBaseSetFragment {

    public QjFragmentAppwidgetX1Binding binding;

    public static QjAppWidget4X1SetFragment newInstance(int type) {
        QjAppWidget4X1SetFragment fragment = new QjAppWidget4X1SetFragment();
        fragment.setArguments(args(type));
        return fragment;
    }

    @Override
    public Class<?> receiverClass() {
        return QjAppWidget4X1Receiver.class;
    }

    /** 4x1 的设置也用于 5x1 小插件 */
    @Override
    public void updateBackground(Context context, int progress) {
        WeatherSdk.getInstance().updateAllBackgrounds(context, progress);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QjFragmentAppwidgetX1Binding.inflate(inflater, container, false);
        bindSettings(binding.seekBar, binding.currentProgress, binding.effectRl, null,
                binding.dealOne, binding.dealTwo, binding.ivShili01, null, binding.tvAddWidget);
        return binding.getRoot();
    }
}
