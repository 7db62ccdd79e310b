/*
 * Shows the page reached after a paid-card payment fails, from which the user can retry the
 * payment through one of two channel rows, open the order list, or close the page from the title
 * bar. initView reads the price and extra beans from the launching intent, counts how often the
 * page has been shown, and fills the hint from the red-packet config. A retry hands both beans to
 * QjUserService.startPay. Its result posts a QjPaidCardPayEndEvent, which this page's own
 * subscriber answers by finishing. A success also posts a success event and shows the success
 * screen; a failure relaunches this page with the same beans.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.core.user.databinding.QjActivityPaidCardPayFailBinding;
import com.service.redpacket.bean.QjRedPacketConfig;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPaidCardPayEndEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ClickGuard;
import unnamed.AdSdkHelper;
import unnamed.AppConfig;
import unnamed.AppPrefs2;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ErrorMessageHelper;
import unnamed.PayEventListener;
import unnamed.RedPacketConfigHelper;
import unnamed.ResultCallback3;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

@Route(path = "/paidCardPayFail/user")
public class QjPaidCardPayFailActivity extends BaseBusinessActivity<QjActivityPaidCardPayFailBinding> implements View.OnClickListener {

    /**
     * Preferences key for the counter that initView increments on every show of this page.
     */
    public static String KEY_PAYFAIL_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Both beans come from the intent extras and stay null when the intent has none; they are
     * passed on unchanged to startPay and to the relaunched page.
     */
    public QjPriceBean mPriceBean;
    public QjPayExtraBean mPayExtraBean;

    @Override
    public void initView() {

        StatusBarUtils4.setColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(this, true,true);
        // initData only sets up views and listeners, so it does not depend on the beans read
        // further down.
        initData();
        // Needed for onPaidCardPayEndEvent to be delivered; without it a finished payment would
        // leave this page open.
        EventBusLifecycleKt.registerEventBus(this);
        // The default is 1, so the first show stores 2 and the third show stores 4.
        int showCount = AppPrefs2.getInstance().getInt(KEY_PAYFAIL_PAGE_ACTIVITY, 1);
        AppPrefs2.getInstance().putInt(KEY_PAYFAIL_PAGE_ACTIVITY, showCount + 1); //+1

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The keys here must match the keys used in the relaunch branch of onClick, or a
            // relaunched page would get null beans.
            mPayExtraBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mPriceBean = getIntent().getExtras().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // When the config is null the hint keeps its layout text. Otherwise getPaidFree is placed
        // between two fixed fragments and the result is rendered as HTML, so any markup in those
        // fragments is applied.
        RedPacketConfigHelper.INSTANCE.getConfig(new Function1<QjRedPacketConfig, Unit>() {
            @Override
            public Unit invoke(QjRedPacketConfig qjRedPacketConfig) {
                if (qjRedPacketConfig != null) {
                    String hintText = StringDecoder.decode(new byte[]{}, new byte[]{}) + qjRedPacketConfig.getPaidFree() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    binding.tvHint.setText(Html.fromHtml(hintText));
                }
                return null;
            }
        });
    }


    private void initData() {
        initTitle();
        initListener();
        // Picks one of four layouts from the two AppConfig flags. With neither flag, both rows are
        // hidden and ivAlipay is selected. With only isAosa, only rlAlipay shows. With only
        // isAosw, only rlWeixin shows. With both, both rows and the divider show and ivWeixin
        // starts selected. The selection state of ivWeixin alone later decides the retry channel.
        if (!AppConfig.isAosw() && !AppConfig.isAosa()) {
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else if (!AppConfig.isAosw()) {
            binding.rlWeixin.setVisibility(View.GONE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
            binding.line1.setVisibility(View.GONE);
        } else if (!AppConfig.isAosa()) {
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.GONE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.GONE);
        } else {
            binding.rlWeixin.setVisibility(View.VISIBLE);
            binding.rlAlipay.setVisibility(View.VISIBLE);
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);
            binding.line1.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        binding.vRepay.setOnClickListener(this);
        binding.vToOrder.setOnClickListener(this);
        binding.rlWeixin.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
    }

    /**
     * Transparent title bar with the back arrow hidden, so the right-hand text is the only
     * in-title way out. It logs a click statistic before finishing.
     */
    private void initTitle() {
        binding.vTitle.setBgColor(R.color.transparent)
                .setTitleColor(R.color.app_theme_text_first_level)
                .setTitle("")
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.vTitle.getBackImageView().setVisibility(View.GONE);
        binding.vTitle.getRightLayout().setOnClickListener(view -> {
            Tracker.onClick(view);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(
					StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        });
    }

    @Override
    public void onClick(View view) {
        // The click is tracked before the fast-click check, so taps that get dropped are still
        // recorded.
        Tracker.onClick(view);
        int id = view.getId();
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (id == binding.vRepay.getId()) {
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                // The first channel string is sent only while ivWeixin is selected; any other
                // state sends the second. The 6 is passed through as given.
                userService.startPay(this, binding.ivWeixin.isSelected() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}),
                        mPriceBean, mPayExtraBean, 6, new PayEventListener() {
                            @Override
                            public void onPayEvent(QjPayEvent qjPayEvent) {

                                // Posted for both outcomes, so this page's own subscriber finishes
                                // it whatever the result.
                                EventBus.getDefault().post(new QjPaidCardPayEndEvent());
                                if (qjPayEvent.flag) {
                                    EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());
                                    // The success screen opens 100 ms later through the view's
                                    // message queue, and the service is looked up again when the
                                    // delayed task runs.
                                    binding.ivWeixin.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                                            if (userService != null) {
                                                userService.showPaySuccess(QjPaidCardPayFailActivity.this);
                                            }
                                        }
                                    }, 100);
                                } else {
                                    // On failure a fresh instance of this page starts with the
                                    // same beans under the keys initView reads, while the end
                                    // event closes the current one. Each relaunch also raises the
                                    // show counter.
                                    Intent intentPaySucceed = new Intent(QjPaidCardPayFailActivity.this, QjPaidCardPayFailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), mPriceBean);
                                    bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), mPayExtraBean);
                                    intentPaySucceed.putExtras(bundle);
                                    startActivity(intentPaySucceed);

                                }
                            }
                        });
            }
            // This statistic is logged even when no QjUserService was found; its code depends on
            // whether a gift name is present.
            if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            } else {
                QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

        } else if (id == binding.vToOrder.getId()) {
            // Opens the order list with one string extra; this page stays open behind it.
            Intent intent = new Intent(this, QjOrderListActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
            QjUserPayStatisticHelper.huafeiPaidFailureClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (id == binding.rlWeixin.getId()) {

            // A manual choice only flips the two selection flags, which are read only when the
            // user retries.
            binding.ivWeixin.setSelected(true);
            binding.ivAlipay.setSelected(false);

        } else if (id == binding.rlAlipay.getId()) {

            binding.ivWeixin.setSelected(false);
            binding.ivAlipay.setSelected(true);
        }
    }

    /**
     * Runs on the main thread for any QjPaidCardPayEndEvent, including ones posted by other
     * screens.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPayEndEvent(QjPaidCardPayEndEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, including the return from the order list, with the same
        // gift-name split as the retry click.
        if (mPayExtraBean != null && !TextUtils.isEmpty(mPayExtraBean.getGiftName())) {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else {
            QjUserPayStatisticHelper.huafeiPaidFailureShow(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // Both callbacks are empty, so this page ignores the result of the fetch.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigFailed(int errCode) {
            }

            @Override
            public void onConfigSuccess() {
            }
        });
        // Success needs no action; failures are passed to ErrorMessageHelper.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                ErrorMessageHelper.handleFailed(this, errCode, errMsg);
            }
        });
    }
}
