/*
 * Screen opened through an ARouter route that shows four fragments, QjAppWidget4X1SetFragment
 * through QjAppWidget5X2SetFragment, as tabs in a ViewPager with a bound indicator. initView sets
 * the status bar and title, builds the pages and registers a QjWidgetReceiver for one action,
 * which onDestroy unregisters. The static QjDispatcherActivity.isFromDispatcherActivity is true
 * from initView until onDestroy. Each pause and resume reports page start and end to QjStatistic,
 * coordinated through PageFlags.pageStartPending, and each resume also fetches config and
 * initialises the ad SDK.
 */
package com.pridenor.main.modules.desktoptools.act;

import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.base.QjStatistic;
import com.gnweather.fuqi.R;
import com.pridenor.main.databinding.QjActivityAppwidgetSettingBinding;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X1SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X2SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X3SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget5X2SetFragment;
import com.pridenor.main.modules.desktoptools.receiver.QjWidgetReceiver;
import com.pridenor.main.modules.desktoptools.widget.QjCommonViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdSdkHelper;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ErrorMessageHelper;
import unnamed.ImmersiveHelper;
import unnamed.IndicatorHelper2;
import unnamed.AppFlags;
import unnamed.PageFlags;
import unnamed.ResultCallback3;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 桌面插件设置
 */
@Route(path = "/main/deskPlugIn")
public class QjAppWidgetSettingActivity extends BaseBusinessActivity<QjActivityAppwidgetSettingBinding> {

    private List<Fragment> fragmentList;
    private QjCommonViewPagerAdapter viewPagerAdapter;
    private QjWidgetReceiver mWidgetReceiver;


    @Override
    public void initView() {
        // Static flag shared with QjDispatcherActivity; onDestroy sets it back to false.
        QjDispatcherActivity.isFromDispatcherActivity = true;
        ImmersiveHelper.setLightStatusBar(this,true);
        StatusBarUtils4.applyImmersive(this);
        binding.commonTitleLayout.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setBackVisible(false).setColorRes(R.color.color_black_a80);
        initData();

        initListener();

        mWidgetReceiver = new QjWidgetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // mWidgetReceiver keeps this instance so onDestroy can unregister the same receiver.
        registerReceiver(mWidgetReceiver, filter);
    }

    private void initData() {
        fragmentList = new ArrayList<>();
        // Tab titles; their order must match fragmentList, since the adapter and the indicator
        // both pair them by position.
        List<String> stringList = new ArrayList<>();
        stringList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Every page is created with the same argument 1.
        fragmentList.add(QjAppWidget4X1SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget4X2SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget4X3SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget5X2SetFragment.newInstance(1));
        viewPagerAdapter = new QjCommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The indicator uses the same titles and ViewPager as the adapter, so tab taps and swipes
        // stay in step.
        new IndicatorHelper2(this).initTabs(stringList, binding.magicIndicator, binding.viewPager, 2).setAdjustMode(true) //设置为自适应模式
                .bindIndicator();
    }


    private void initListener() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        QjDispatcherActivity.isFromDispatcherActivity = false;
        // The null check covers a destroy that happens before initView has registered the
        // receiver.
        if(mWidgetReceiver != null){
            unregisterReceiver(mWidgetReceiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This page's view is always ended; with pageStartPending set, a second page view is
        // started here and ended in onResume, which clears the flag.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (PageFlags.pageStartPending) {
            QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared dialog flag each time the screen comes back to the foreground.
        AppFlags.dialogShowing = false;
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (PageFlags.pageStartPending) {
            PageFlags.pageStartPending = false;
            QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Config is fetched again on every resume, not once per screen.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        // Runs on every resume; only the failure path acts, passing the code and message to
        // ErrorMessageHelper.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                ErrorMessageHelper.handleError(this, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
