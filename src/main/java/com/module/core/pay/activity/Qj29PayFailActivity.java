/*
 * Shows the payment-failure screen, which offers a retry, a feedback link and the order list.
 * initView reads a QjPayExtraBean from the intent before initData runs, because loadAd checks that
 * bean for a gift name. The selected state of ivWeixin and ivAlipay is the payment-method choice:
 * initData sets it from the enabled payment channels, the two row clicks switch it, and a retry
 * click reads it. A retry passes the price bean from the intent and mPayExtraBean to
 * QjUserService.startPay, and the pay result is handed back to the same service. The screen closes
 * itself when a Qj29PayEndEvent arrives, and each visit increments a counter in AppPrefs2.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.core.user.databinding.QjActivity29PayFailBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.AppPrefs2;
import unnamed.AdLibHelper;
import unnamed.AdSdkHelper;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ContextExtKt;
import unnamed.ErrorMessageHelper;
import unnamed.GiftEventListener;
import unnamed.PayEventListener;
import unnamed.ResultCallback3;
import unnamed.RetainPopupManager;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

@Route(path = "/29PayFail/user")
public class Qj29PayFailActivity extends BaseBusinessActivity<QjActivity29PayFailBinding> implements View.OnClickListener {
    /**
     * Preference key for the page-visit counter. initView reads it with a default of 1 and writes
     * back the value plus 1, so the first visit stores 2.
     */
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null when the intent has no extras. The inline ad's gift callback can rewrite its gift name,
     * and the retry payment and the statistics then use that new name.
     */
    public QjPayExtraBean mPayExtraBean;

    /**
     * Must run after mPayExtraBean is assigned, because loadAd, called at the end, decides hasGift
     * from it.
     */
    private void initData() {
        initTitle();
        initListener();
        // Show only the payment methods that are enabled; pre-select the first available one
        if (!AppConfig.isWechatPayEnabled() && !AppConfig.isAlipayEnabled()) {
            this.binding.rlWeixin.setVisibility(View.GONE);
            this.binding.rlAlipay.setVisibility(View.GONE);
            this.binding.ivWeixin.setSelected(false);
            // Both rows are hidden here, yet ivAlipay is marked selected, so a retry click sends
            // the second channel string in onClick.
            this.binding.ivAlipay.setSelected(true);
            // The divider between the two rows shows only in the final branch, where both rows are
            // visible.
            this.binding.line1.setVisibility(View.GONE);
        } else if (!AppConfig.isWechatPayEnabled()) {
            this.binding.rlWeixin.setVisibility(View.GONE);
            this.binding.rlAlipay.setVisibility(View.VISIBLE);
            this.binding.ivWeixin.setSelected(false);
            this.binding.ivAlipay.setSelected(true);
            this.binding.line1.setVisibility(View.GONE);
        } else if (!AppConfig.isAlipayEnabled()) {
            this.binding.rlWeixin.setVisibility(View.VISIBLE);
            this.binding.rlAlipay.setVisibility(View.GONE);
            this.binding.ivWeixin.setSelected(true);
            this.binding.ivAlipay.setSelected(false);
            this.binding.line1.setVisibility(View.GONE);
        } else {
            this.binding.rlWeixin.setVisibility(View.VISIBLE);
            this.binding.rlAlipay.setVisibility(View.VISIBLE);
            this.binding.ivWeixin.setSelected(true);
            this.binding.ivAlipay.setSelected(false);
            this.binding.line1.setVisibility(View.VISIBLE);
        }
        loadAd();
    }

    /**
     * All five views share this activity's onClick, which tells them apart by view id.
     */
    private void initListener() {
        this.binding.vToFeedback.setOnClickListener(this);
        this.binding.vRepay.setOnClickListener(this);
        this.binding.vToOrder.setOnClickListener(this);
        this.binding.rlWeixin.setOnClickListener(this);
        this.binding.rlAlipay.setOnClickListener(this);
    }

    private void initTitle() {
        // The right-hand title text acts as the close action, since the back icon is hidden on the
        // next line.
        this.binding.vTitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level).setTitle("").setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.binding.vTitle.getBackImageView().setVisibility(View.GONE);
        this.binding.vTitle.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Qj29PayFailActivity.this.finish();
            }
        });
    }

    private void loadAd() {
        QjPayExtraBean qjPayExtraBean = this.mPayExtraBean;
        // hasGift is true only when the bean exists and carries a non-empty gift name.
        boolean hasGift = true;
        if (qjPayExtraBean == null || TextUtils.isEmpty(qjPayExtraBean.getGiftName())) {
            hasGift = false;
        }
        // When the ad is not ready, the container is neither resized nor filled.
        if (AdLibHelper.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Ad area keeps a 351:90 aspect ratio across the screen width
            ViewGroup.LayoutParams layoutParams = this.binding.vAdClyt.getLayoutParams();
            // The width is the screen width minus dp_24. For example, 1080 px minus 72 px gives
            // 1008, and the height is 1008*90/351 = 258 with integer division.
            int screenWidth = ScreenUtils.getScreenWidth(this) - ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_24);
            layoutParams.width = screenWidth;
            layoutParams.height = (screenWidth * 90) / 351;
            this.binding.vAdClyt.setLayoutParams(layoutParams);
            RetainPopupManager.getInstance().showInlineAd(this, new GiftEventListener() {
                @Override
                public void onOpen() {
                }

                @Override
                public void onClose() {
                }

                @Override
                public void onGiftSelected(String giftName) {
                    // The picked gift is kept on the bean so a later retry sends it. If there is
                    // no bean, the choice is dropped.
                    if (Qj29PayFailActivity.this.mPayExtraBean != null) {
                        Qj29PayFailActivity.this.mPayExtraBean.setGiftName(giftName);
                    }
                }
            }, this.binding.vAdClyt, hasGift);
        }
    }

    @Override
    public void initView() {
        // The status bar is made transparent with dark icons before the content is set up.
        StatusBarUtils4.setColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarHelper2.setLightMode(this, true, true);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Must come before initData so that loadAd and the payment selection see the bean.
            this.mPayExtraBean = (QjPayExtraBean) extras.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        initData();
        // Registers this activity on the event bus; without it on29PayEndEvent would never be
        // called.
        EventBusLifecycleKt.registerEventBus(this);
        int pageCount = AppPrefs2.getInstance().getInt(KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        AppPrefs2.getInstance().putInt(KEY_PAYFAIL_PAGE_ACTIVITY, pageCount + 1);
    }

    /**
     * Delivered on the main thread, so finish() is called safely from the UI thread when the
     * payment flow ends elsewhere.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(Qj29PayEndEvent qj29PayEndEvent) {
        finish();
    }

    @Override
    public void onClick(View view) {
        // The click is tracked before the fast-click check, so rejected repeat taps are still
        // recorded.
        Tracker.onClick(view);
        int id = view.getId();
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (id == this.binding.vRepay.getId()) {
            // The price comes straight from this activity's intent extras rather than from a
            // field.
            final QjPriceBean qjPriceBean = (QjPriceBean) getIntent().getExtras().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (qjUserService != null) {
                // The channel string depends on whether ivWeixin is selected. The payment result
                // goes to handlePayResult with the same price and extra bean that were used to
                // start the payment.
                qjUserService.startPay(this, this.binding.ivWeixin.isSelected() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), qjPriceBean, this.mPayExtraBean, 3, new PayEventListener() {
                    @Override
                    public void onPayEvent(QjPayEvent qjPayEvent) {
                        qjUserService.handlePayResult(Qj29PayFailActivity.this, qjPayEvent, qjPriceBean, Qj29PayFailActivity.this.mPayExtraBean);
                    }
                });
            }
            // The retry statistic label depends on whether a gift name is present. Both branches
            // return, so the other click branches are skipped.
            QjPayExtraBean qjPayExtraBean = this.mPayExtraBean;
            if (qjPayExtraBean != null && !TextUtils.isEmpty(qjPayExtraBean.getGiftName())) {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        if (id == this.binding.vToFeedback.getId()) {
            QjUserService qjUserService2 = ServiceLocator.getInstance().getService(QjUserService.class);
            if (qjUserService2 != null) {
                // Feedback opens only if the user service is registered, but the click is still
                // logged either way.
                qjUserService2.openFeedback(this);
            }
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == this.binding.vToOrder.getId()) {
            Intent intent = new Intent(this, QjOrderListActivity.class);
            // Opens the order list with one string extra; this screen stays open underneath.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == this.binding.rlWeixin.getId()) {
            // Selecting a row only flips the two check icons; the choice takes effect on the next
            // retry click.
            this.binding.ivWeixin.setSelected(true);
            this.binding.ivAlipay.setSelected(false);
        } else if (id == this.binding.rlAlipay.getId()) {
            this.binding.ivWeixin.setSelected(false);
            this.binding.ivAlipay.setSelected(true);
        }
    }

    /**
     * Runs on every return to the screen, so the show statistic, the config fetch and the ad SDK
     * setup repeat each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        QjPayExtraBean qjPayExtraBean = this.mPayExtraBean;
        if (qjPayExtraBean != null && !TextUtils.isEmpty(qjPayExtraBean.getGiftName())) {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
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
