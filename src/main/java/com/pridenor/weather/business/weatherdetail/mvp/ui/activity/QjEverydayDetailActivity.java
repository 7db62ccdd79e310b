/*
 * Shows a single 15-day detail fragment inside a full-screen activity. launch packs temperature,
 * area code, city name and date into intent extras under the KEY_ constants. initView makes the
 * status bar transparent, then addFifteenDaysFragment reads the same extras back, hands them to
 * the fragment factory and adds the fragment to frame_content. The fragment reference is kept so
 * back presses can be forwarded to it, and onResume and onPause mark the start and end of the page
 * view for statistics.
 */
package com.pridenor.weather.business.weatherdetail.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.base.QjStatistic;
import com.gnweather.fuqi.R;
import com.pridenor.weather.databinding.QjActivityEverydayDetailBinding;

import unnamed.StatusBarUtils;
import unnamed.StringDecoder;

public class QjEverydayDetailActivity extends BaseBusinessActivity<QjActivityEverydayDetailBinding> {
    /**
     * 温度
     */
    public static final String KEY_TEMPERATURE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 地区编码
     */
    public static final String KEY_AREACODE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 城市名称
     */
    public static final String KEY_CITYNAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 时间
     */
    public static final String KEY_DATE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Set only in addFifteenDaysFragment and left null if the factory call throws, which is why
     * onBackPressed checks it before forwarding.
     */
    private QjWeather15DetailFragment fragment;


    /**
     * 打开15天扩展页面
     *
     * @param context
     * @param temperature 气温
     * @param areaCode    地区编码
     * @param cityName    城市名
     * @param date        时间
     */
    public static void launch(@NonNull Context context, String temperature, @NonNull String areaCode, String cityName, @NonNull String date) {
        if (context == null) {
            return;
        }

        // Every value goes into one Bundle under the KEY_ constants that addFifteenDaysFragment
        // later reads with getStringExtra, so a key changed on one side must change on the other.
        Intent intent = new Intent(context, QjEverydayDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEMPERATURE, temperature);
        bundle.putString(KEY_AREACODE, areaCode);
        bundle.putString(KEY_CITYNAME, cityName);
        bundle.putString(KEY_DATE, date);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTransparent(this);

        addFifteenDaysFragment();
    }


    /**
     * 添加15天扩展容器
     */
    private void addFifteenDaysFragment() {
        try {
            String cityName = getIntent().getStringExtra(KEY_CITYNAME);
            String areacode = getIntent().getStringExtra(KEY_AREACODE);
            // An extra missing from the intent comes back as null and is passed to getInstance
            // unchanged.
            fragment = QjWeather15DetailFragment.getInstance(getIntent().getStringExtra(KEY_TEMPERATURE), areacode, cityName, getIntent().getStringExtra(KEY_DATE));
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.frame_content, fragment);
            // From API 24 the add runs synchronously, so the fragment is attached when this method
            // returns, while older versions only queue the commit; both variants skip the
            // state-loss check instead of throwing after state has been saved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ft.commitNowAllowingStateLoss();
            } else {
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the activity stays open without the
            // fragment.
            e.printStackTrace();
        }

    }

    // Intentionally saves no instance state
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first and the fragment is told afterwards, so its hook runs
        // even though the activity is already finishing.
        super.onBackPressed();
        if (fragment != null) {
            fragment.onBackDownFromActivity();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onViewPageStart in onResume so that each visible period is reported as one
        // page view.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
