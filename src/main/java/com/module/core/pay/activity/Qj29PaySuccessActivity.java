/*
 * Shows the payment-success screen with buttons to the order list and to the main screen, plus a
 * close action in the title. initView reads an optional QjPayExtraBean from the intent. It may
 * open a phone-number popup, and then it requests an ad whose position depends on whether a gift
 * name is present. The loaded ad view is placed in adContainer. Clicking the ad opens a WeChat
 * target found in the ad's yyw list. onResume logs a show event and repeats the config fetch and
 * the ad SDK setup.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.gnweather.fuqi.R;
import com.gnweather.fuqi.wxapi.WeChatFactory;
import com.module.core.user.databinding.QjActivity29PaySuccessBinding;
import com.service.main.WeatherMainService;
import com.service.user.bean.QjPayExtraBean;

import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AdSdkHelper;
import unnamed.AppConfig;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ErrorMessageHelper;
import unnamed.HuafeiPayPopup;
import unnamed.LogUtils2;
import unnamed.PatternMatcher;
import unnamed.ResultCallback3;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.YywHelper;

@Route(path = "/29PaySuccess/user")
public class Qj29PaySuccessActivity extends BaseBusinessActivity<QjActivity29PaySuccessBinding> implements View.OnClickListener {
    /**
     * Only wires the title and click listeners; the screen's data is handled in initView.
     */
    private void initData() {
        initTitle();
        initListener();
    }

    private void initListener() {
        this.binding.vToOrder.setOnClickListener(this);
        this.binding.vToMain.setOnClickListener(this);
    }

    private void initTitle() {
        this.binding.vTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level).setTitle("").setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.binding.vTitle.getBackImageView().setVisibility(View.GONE);
        this.binding.vTitle.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Qj29PaySuccessActivity.this.finish();
            }
        });
    }

    /**
     * Builds an ad request for this activity at the given position. The navigation-type callbacks
     * are forwarded to AdListenerDefaults, and this listener fills or logs the result itself.
     */
    private void loadYyw(String adPosition) {
        OsAdLibService osAdLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(this);
        osAdRequestParams.setAdPosition(adPosition);
        osAdLibService.requestAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, first, second, third);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> osAdCommModel) {
                // The yyw value is looked up under the same key twice: once to check that it is
                // non-empty, and again to pass to WeChatFactory.open. The click is logged only
                // when the target opens.
                if (!TextUtils.isEmpty(YywHelper.Companion.getYywValue(osAdCommModel.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    WeChatFactory.open(Qj29PaySuccessActivity.this, YywHelper.Companion.getYywValue(osAdCommModel.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{})), Qj29PaySuccessActivity.this);
                    QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> osAdCommModel) {
                // The container is emptied first so that it holds at most one ad view, even if
                // this callback fires more than once.
                if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    ((QjActivity29PaySuccessBinding) Qj29PaySuccessActivity.this.binding).adContainer.removeAllViews();
                    ((QjActivity29PaySuccessBinding) Qj29PaySuccessActivity.this.binding).adContainer.addView(osAdCommModel.getAdView());
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> osAdCommModel, int code, @Nullable String message) {
                // A failed ad is only logged, and the container keeps whatever it held before.
                LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }
        });
    }

    @Override
    public void initView() {
        StatusBarUtils4.setColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarHelper2.setLightMode(this, true, true);
        initData();
        Bundle extras = getIntent().getExtras();
        // This is null when the intent has no extras or no bean under the key.
        QjPayExtraBean qjPayExtraBean = extras != null ? (QjPayExtraBean) extras.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        // The popup shows only when enabled, and then either when there is no bean or when the
        // bean's phone number does not match the primary pattern.
        if (AppConfig.isPhonePopupEnabled()) {
            if (qjPayExtraBean != null) {
                if (!PatternMatcher.matchesPrimaryPattern(qjPayExtraBean.getPhoneNumber())) {
                    new HuafeiPayPopup(this).showPhonePopup();
                }
            } else {
                new HuafeiPayPopup(this).showPhonePopup();
            }
        }
        // The ad position string is chosen by whether a gift name is present.
        if (qjPayExtraBean != null && !TextUtils.isEmpty(qjPayExtraBean.getGiftName())) {
            loadYyw(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            loadYyw(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        int id = view.getId();
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (id == this.binding.vToOrder.getId()) {
            startActivity(new Intent(this, QjOrderListActivity.class));
            // Finishing after starting the order list removes this success page, so going back
            // from the list does not return here.
            finish();
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == this.binding.vToMain.getId()) {
            WeatherMainService weatherMainService = ServiceLocator.getInstance().getService(WeatherMainService.class);
            if (weatherMainService != null) {
                // The main screen opens only if the service is registered, and this page stays
                // open. The click is logged either way.
                startActivity(weatherMainService.buildMainIntent(this));
            }
            QjUserPayStatisticHelper.huafeiPaidSuccessClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the failure screen, the show statistic here takes no label.
        QjUserPayStatisticHelper.huafeiPaidSuccessShow();
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {
            }
        });
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String message) {
                // Here this is the anonymous callback, not the activity.
                ErrorMessageHelper.handleFailed(this, code, message);
            }
        });
    }
}
