/*
 * Builds a clickable weather-list panel from QjWeatherlistViewBinding and turns taps on its three
 * child views into screen launches. The constructor stores the context and then inflates the
 * layout. Each click handler first reports the tap to Tracker, stops when ClickGuard.isFastClick()
 * is true, starts an activity with the stored context, and finally sends a statistic through
 * QjWeatherListStatisticHelper. highTemp and lowTemp open the same temperature activity and differ
 * only in a boolean extra.
 */
package com.module.weatherlist.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjWeatherListStatisticHelper;
import com.module.weatherlist.activity.QjWeatherListAqiActivity;
import com.module.weatherlist.activity.QjWeatherListTempActivity;
import com.module.weatherlist.databinding.QjWeatherlistViewBinding;

import unnamed.ClickGuard;
import unnamed.StringDecoder;

public class QjWeatherListItemView extends ConstraintLayout {
    /**
     * Used both for inflation and for starting activities from the listeners.
     */
    public Context mContext;
    private QjWeatherlistViewBinding bindingView;

    public QjWeatherListItemView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initData();
    }

    private void initData() {
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // ConstraintLayout.
        bindingView = QjWeatherlistViewBinding.inflate(LayoutInflater.from(mContext), this, true);
        bindingView.highTemp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Tracker is called before this check, so suppressed taps are still recorded. A
                // suppressed tap starts no activity and sends no statistic.
                if (ClickGuard.isFastClick()) return;
                Bundle bundle = new Bundle();
                // The value true here versus false in the lowTemp handler is the only difference
                // between the two temperature launches.
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                Intent intent = new Intent(mContext, QjWeatherListTempActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        bindingView.lowTemp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickGuard.isFastClick()) return;
                Bundle bundle = new Bundle();
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                Intent intent = new Intent(mContext, QjWeatherListTempActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        bindingView.airQuality.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickGuard.isFastClick()) return;
                // Unlike the temperature handlers, this launch passes no extras.
                Intent intent = new Intent(mContext, QjWeatherListAqiActivity.class);
                mContext.startActivity(intent);
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }
}
