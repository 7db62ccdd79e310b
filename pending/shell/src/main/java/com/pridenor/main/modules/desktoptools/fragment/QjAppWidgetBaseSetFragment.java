package com.pridenor.main.modules.desktoptools.fragment;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import unnamed.PreferenceHelper;
import unnamed.WeatherSdk;

/**
 * 桌面插件设置页的共同部分：背景透明度（0-100，默认 40）、是否显示未来天气、两种添加方法的示例图、添加到桌面。
 * 设置保存后立即刷新桌面上的同类插件。
 */
public abstract class QjAppWidgetBaseSetFragment extends Fragment {

    public static final String ARG_TYPE = "type";
    public static final int DEFAULT_TRANSPARENCY = 40;

    /** 本页设置的插件 */
    public abstract Class<?> receiverClass();

    public static String transparencyKey(Class<?> receiver) {
        return "appwidget_transparency_" + receiver.getSimpleName();
    }

    public static String futureKey(Class<?> receiver) {
        return "appwidget_future_" + receiver.getSimpleName();
    }

    public static Bundle args(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        return bundle;
    }

    public int getTransparency() {
        return PreferenceHelper.getInt(transparencyKey(receiverClass()), DEFAULT_TRANSPARENCY);
    }

    public boolean isFutureShown() {
        return PreferenceHelper.getBoolean(futureKey(receiverClass()), true);
    }

    /** 保存透明度并按新的背景刷新插件 */
    public void saveTransparency(int transparency) {
        int value = Math.max(0, Math.min(100, transparency));
        PreferenceHelper.setInt(transparencyKey(receiverClass()), value);
        Context context = getContext();
        if (context != null) {
            updateBackground(context, 100 - value);
        }
    }

    public void updateBackground(Context context, int progress) {
        WeatherSdk.getInstance().updateBackground(context, progress, receiverClass());
    }

    public void saveFutureShown(boolean shown) {
        PreferenceHelper.setBoolean(futureKey(receiverClass()), shown);
        Context context = getContext();
        if (context != null) {
            Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            update.setComponent(new ComponentName(context, receiverClass()));
            context.sendBroadcast(update);
        }
    }

    /** 把共同的控件接到设置上；没有的控件传 null */
    public void bindSettings(SeekBar seekBar, TextView currentProgress, View effect, CompoundButton futureSwitch,
                             View dealOne, View dealTwo, ImageView example1, ImageView example2, View addWidget) {
        int transparency = getTransparency();
        showTransparency(currentProgress, effect, transparency);
        if (seekBar != null) {
            seekBar.setMax(100);
            seekBar.setProgress(transparency);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    showTransparency(currentProgress, effect, progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    saveTransparency(bar.getProgress());
                }
            });
        }
        if (futureSwitch != null) {
            futureSwitch.setChecked(isFutureShown());
            futureSwitch.setOnCheckedChangeListener((button, checked) -> saveFutureShown(checked));
        }
        if (dealOne != null) {
            dealOne.setOnClickListener(v -> showExample(example1, example2, true));
        }
        if (dealTwo != null) {
            dealTwo.setOnClickListener(v -> showExample(example1, example2, false));
        }
        showExample(example1, example2, true);
        if (addWidget != null) {
            addWidget.setOnClickListener(v -> requestPinWidget());
        }
    }

    public void showTransparency(TextView currentProgress, View effect, int transparency) {
        if (currentProgress != null) {
            currentProgress.setText(transparency + "%");
        }
        if (effect != null && effect.getBackground() != null) {
            effect.getBackground().mutate().setAlpha((100 - transparency) * 255 / 100);
        }
    }

    public void showExample(ImageView example1, ImageView example2, boolean first) {
        if (example1 != null) {
            example1.setVisibility(first || example2 == null ? View.VISIBLE : View.GONE);
        }
        if (example2 != null) {
            example2.setVisibility(first ? View.GONE : View.VISIBLE);
        }
    }

    /** 请求把插件放到桌面（桌面支持时） */
    public boolean requestPinWidget() {
        Context context = getContext();
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        return manager.requestPinAppWidget(new ComponentName(context, receiverClass()), null, null);
    }
}
