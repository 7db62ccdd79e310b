package com.pridenor.main.modules.desktoptools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridenor.main.databinding.QjFragmentAppwidget4x2Binding;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;


/** 4X2 桌面插件设置 */
public class QjAppWidget4X2SetFragment extends QjAppWidgetBaseSetFragment {

    public QjFragmentAppwidget4x2Binding binding;

    public static QjAppWidget4X2SetFragment newInstance(int type) {
        QjAppWidget4X2SetFragment fragment = new QjAppWidget4X2SetFragment();
        fragment.setArguments(args(type));
        return fragment;
    }

    @Override
    public Class<?> receiverClass() {
        return QjAppWidget4X2Receiver.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QjFragmentAppwidget4x2Binding.inflate(inflater, container, false);
        bindSettings(binding.seekBar, binding.currentProgress, binding.effectRl, (CompoundButton) binding.plugInSwitch.getRoot(),
                binding.dealOne, binding.dealTwo, binding.ivShili01, binding.ivShili02, binding.tvAddWidget);
        return binding.getRoot();
    }
}
