package com.pridenor.main.modules.desktoptools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridenor.main.databinding.QjFragmentAppwidgetX3Binding;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;


/** 4X3 桌面插件设置 */
public class QjAppWidget4X3SetFragment extends QjAppWidgetBaseSetFragment {

    public QjFragmentAppwidgetX3Binding binding;

    public static QjAppWidget4X3SetFragment newInstance(int type) {
        QjAppWidget4X3SetFragment fragment = new QjAppWidget4X3SetFragment();
        fragment.setArguments(args(type));
        return fragment;
    }

    @Override
    public Class<?> receiverClass() {
        return QjAppWidget4X3Receiver.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QjFragmentAppwidgetX3Binding.inflate(inflater, container, false);
        bindSettings(binding.seekBar, binding.currentProgress, binding.ivEffect, (CompoundButton) binding.plugInSwitch.getRoot(),
                binding.dealOne, binding.dealTwo, binding.ivShili01, binding.ivShili02, binding.tvAddWidget);
        return binding.getRoot();
    }
}
