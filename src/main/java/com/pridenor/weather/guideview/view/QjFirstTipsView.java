/*
 * Custom ConstraintLayout that inflates a guide-dialog layout into itself and forwards taps on its
 * two buttons to a GuideCallback: firstTodo calls onConfirm and firstCancel calls cancel. Each tap
 * is first logged through Tracker, then dropped if ClickGuard reports a fast click, and ignored
 * when no callback is set.
 */
package com.pridenor.weather.guideview.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.pridenor.weather.databinding.ViewGuideDialogFirstBinding;

import unnamed.ClickGuard;
import unnamed.GuideCallback;

/**
 *操作时弹窗
 */

public class QjFirstTipsView  extends ConstraintLayout {


    private Context mContext;
    /**
     * Public and nullable; the click handlers read it at tap time, so replacing it later changes
     * where taps go.
     */
    public GuideCallback mCallback;

    public QjFirstTipsView(@NonNull Context context, GuideCallback infoCallback) {
        super(context);
        mContext = context;
        mCallback=infoCallback;
        initData();
    }


    private void initData() {
        // attachToParent is true, so the inflated views become children of this layout directly.
        ViewGuideDialogFirstBinding binding =  ViewGuideDialogFirstBinding.inflate(LayoutInflater.from(mContext), this, true);

        binding.firstTodo.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) return;
            if (mCallback != null) {
                mCallback.onConfirm();
            }
        });

        binding.firstCancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) return;
            if (mCallback != null) {
                mCallback.cancel();
            }
        });


    }
}
