/*
 * Shows a privacy settings screen that reports whether three runtime permissions are granted and
 * whether location service is on, offers four page links, and holds two switches persisted in
 * preferences. initData sets the title and row titles, creates helpers, and restores both switch
 * states before wiring their listeners. onResume re-reads permission state every time the screen
 * returns to the foreground, so changes made elsewhere show up in the labels. onViewClicked then
 * uses the flags cached by the last onResume to pick an action per row, and gates the four page
 * links on network availability.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.main.app.QjMainApp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import unnamed.LocationUtils;
import unnamed.ToastUtils;
import unnamed.AdSdkHelper;
import unnamed.StatusBarUtil;
import unnamed.BindingViewFactory;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.StringDecoder;
import unnamed.AppNavigator;
import unnamed.PermissionGate;
import unnamed.PermissionStateChecker;
import unnamed.ErrorMessageHelper;
import unnamed.ResultCallback3;
import unnamed.NetworkUtils3;
import unnamed.PreferenceManager;
import unnamed.AppComponent;
import unnamed.StatusBarUtils6;
import unnamed.AppConstants3;
import unnamed.RxPermissionHelper;

/**
 * Registers the activity with ARouter under this path so other modules can open it by path string
 * instead of by class.
 */
@Route(path = "/main/PrivacySetting")
public class QjPrivacySettingActivity extends BaseSettingActivity {

    @BindView
    public CommonTitleLayout commonTitleLayout;
    @BindView
    public SettingCommonItemView itemPrivacyStory;
    @BindView
    public SettingCommonItemView itemPrivacyPhone;
    @BindView
    public SettingCommonItemView itemPrivacyLocation;
    @BindView
    public SettingCommonItemView itemPrivacyGps;
    @BindView
    public SettingCommonItemView itemPrivacy01;
    @BindView
    public SettingCommonItemView itemPrivacy02;
    @BindView
    public SettingCommonItemView itemPrivacy03;
    @BindView
    public SettingCommonItemView itemPrivacy04;
    @BindView
    public SettingCommonItemView itemPrivacyExtra01;
    @BindView
    public SettingCommonItemView itemPrivacyExtra02;
    /**
     * Cached results of setPermissionState. onViewClicked reads them, so a tap acts on the state
     * from the most recent onResume, not on a fresh check.
     */
    public boolean privacyStory = false;
    public boolean privacyPhone = false;
    public boolean privacyLocation = false;
    public boolean privacyGps = false;

    /**
     * Created in initCurrent, bound to this activity.
     */
    public RxPermissionHelper mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_privacy_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtils6.setStatusBarMode(this, true, false);
        // The title layout uses a fluent builder; the colour and title take effect only once
        // build() is called.
        commonTitleLayout.setColorRes(R.color.color_black_a80)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        // Helpers and switch listeners are set up before the rows get their titles and stored
        // switch values below.
        initCurrent();
        initListener();

        itemPrivacyStory.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setShowLine(false);
        itemPrivacyPhone.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setShowLine(false);
        itemPrivacyLocation.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setShowLine(false);
        itemPrivacyGps.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setShowLine(false);

        itemPrivacy01.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setShowLine(false);
        itemPrivacy02.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setShowLine(false);
        itemPrivacy03.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setShowLine(false);
        itemPrivacy04.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setShowLine(false);

        // Both switches default to true when nothing has been stored yet, so a first launch shows
        // them on.
        boolean customerStatisticsSwitch = PreferenceManager.getInstance()
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean prettyStatisticsSwitch = PreferenceManager.getInstance()
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // showSwitch turns the row into a toggle, and setChecked applies the value read just
        // above.
        itemPrivacyExtra01.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .showSwitch()
                .setChecked(customerStatisticsSwitch)
                .setShowLine(false);
        itemPrivacyExtra02.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .showSwitch()
                .setChecked(prettyStatisticsSwitch)
                .setShowLine(false);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Creates the permission helper and an error handler that ignores response errors.
     */
    private void initCurrent() {
        mRxPermissions = new RxPermissionHelper(this);
        RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build();
    }

    private void initListener() {
        // Each toggle reports the change to Tracker and then writes isChecked to preferences. That
        // is the value initData reads back the next time the screen opens.
        itemPrivacyExtra01.getSwitchButton()
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Tracker.onCheckedChanged(buttonView, isChecked);
                    PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked);
                });
        itemPrivacyExtra02.getSwitchButton()
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Tracker.onCheckedChanged(buttonView, isChecked);
                    PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked);
                });
    }

    /**
     * Three rows reflect runtime permission checks through PermissionStateChecker. The fourth
     * reflects whether device location service is enabled, read with the application context. Each
     * flag then picks its row's remind text and colour.
     */
    private void setPermissionState() {
        privacyStory = PermissionStateChecker.getInstance().hasPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        privacyPhone = PermissionStateChecker.getInstance().hasPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        privacyLocation = PermissionStateChecker.getInstance().hasPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        privacyGps = LocationUtils.isLocationEnabled(QjMainApp.getContext());

        itemPrivacyStory.setRemind(getRemindMsg(privacyStory), getRemindColor(privacyStory));
        itemPrivacyPhone.setRemind(getRemindMsg(privacyPhone), getRemindColor(privacyPhone));
        itemPrivacyLocation.setRemind(getRemindMsg(privacyLocation), getRemindColor(privacyLocation));
        itemPrivacyGps.setRemind(getRemindMsg(privacyGps), getRemindColor(privacyGps));

    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        // The binding view comes from BindingViewFactory, given this activity and the saved state.
        return BindingViewFactory.createView(this, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshed on every resume so that returning from a settings or permission screen updates
        // both the labels and the click behaviour.
        setPermissionState();
        // The config fetch and the ad SDK initialisation also run on every resume, not just once.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {

            @Override
            public void onFailed(int errCode, String message) {
                // Failures are passed to ErrorMessageHelper along with their error code and
                // message.
                ErrorMessageHelper.handleFailure(this, errCode, message);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @OnClick
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id through an if/else chain over the row ids.
        int i = view.getId();
        if (i == R.id.item_privacy_story) {
            // Without the permission, the row starts that row's PermissionGate flow. With it,
            // AppNavigator.openMarket is called instead. Each of the three permission rows uses a
            // different PermissionGate method.
            if (!privacyStory) {
                PermissionGate.getInstance().checkAndNavigateAlt(this);
            } else {
                AppNavigator.openMarket(this);
            }
        } else if (i == R.id.item_privacy_phone) {
            if (!privacyPhone) {
                PermissionGate.getInstance().checkAndNavigateWithAction(this);
            } else {
                AppNavigator.openMarket(this);
            }
        } else if (i == R.id.item_privacy_location) {
            if (!privacyLocation) {
                PermissionGate.getInstance().checkAndNavigate(this);
            } else {
                AppNavigator.openMarket(this);
            }
        } else if (i == R.id.item_privacy_gps) {
            // The location-service row always opens permission settings, whatever privacyGps
            // holds.
            AppNavigator.openPermissionSettings(this);
        } else if (i == R.id.item_privacy01) {
            // The click statistic is recorded before the network check, so taps made while offline
            // are still counted.
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (checkHasNetWork()) {
                // Rows 01 to 04 open the pages keyed by AppConstants3 prefixedL, prefixedH,
                // prefixedJ and prefixedI, in that order.
                AppNavigator.openPage(this, AppConstants3.prefixedL);
            }
        } else if (i == R.id.item_privacy02) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (checkHasNetWork()) {
                AppNavigator.openPage(this, AppConstants3.prefixedH);
            }
        } else if (i == R.id.item_privacy03) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (checkHasNetWork()) {
                AppNavigator.openPage(this, AppConstants3.prefixedJ);
            }
        } else if (i == R.id.item_privacy04) {
            QjStatisticHelper.setClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (checkHasNetWork()) {
                AppNavigator.openPage(this, AppConstants3.prefixedI);
            }
        }
    }

    /**
     * Chooses between two decoded labels based on whether the permission or service is on.
     */
    private String getRemindMsg(boolean isOpen) {
        return isOpen ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private int getRemindColor(boolean isOpen) {
        // For example, a granted permission (true) gets color_999999, and a missing one (false)
        // gets app_theme_blue_color.
        return isOpen ? R.color.color_999999 : R.color.app_theme_blue_color;
    }

    /**
     * Returns true when a network is available. Otherwise it shows the no-network toast centred on
     * screen and returns false, so the caller skips navigation.
     */
    private boolean checkHasNetWork() {
        if (NetworkUtils3.isNetworkAvailable(this)) {
            return true;
        }
        ToastUtils.showCenter(getResources().getString(R.string.toast_string_tips_no_net));
        return false;
    }


}
