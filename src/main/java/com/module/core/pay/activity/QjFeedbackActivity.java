/*
 * Shows a feedback screen tied to a payment flow, with four options. Each option logs a click
 * statistic with its own decoded label and then either shows a toast, opens WeChat pay, opens a
 * pay page or opens a red packet page. initView registers with EventBus and calls initData, which
 * sets up the view model, title, click listeners and observer in that order. The screen closes on
 * a Qj29PayEndEvent, when the complaint data emits a non-empty string, or from the title's back
 * button. Each resume logs a show statistic, fetches config and initializes the ad SDK.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.gnweather.fuqi.R;
import com.gnweather.fuqi.wxapi.WeChatFactory;
import com.module.core.user.databinding.QjActivityFeedbackLayoutBinding;
import com.module.core.vm.QjComplainModel;
import com.service.redpacket.QjRedPacketService;
import com.service.user.QjUserService;
import com.service.user.event.Qj29PayEndEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdFinishCallback;
import unnamed.AdSdkHelper;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ErrorMessageHelper;
import unnamed.ResultCallback3;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

@Route(path = "/feedbackPay/user")
public class QjFeedbackActivity extends BaseBusinessActivity<QjActivityFeedbackLayoutBinding> implements View.OnClickListener {

    private final int MIN_TEXT_CONTENT_COUNT = 5;

    /**
     * Activity-scoped view model whose complaint data decides when the screen closes;
     * initObserverListener needs it to be created first.
     */
    private QjComplainModel mComplainModel;

    private void initData() {
        // Created before the observers are attached, because initObserverListener reads it.
        mComplainModel = new ViewModelProvider(this).get(QjComplainModel.class);
        initTitle();
        initListener();
        initObserverListener();
    }

    private void initListener() {
        binding.feedbackNoWant.setOnClickListener(this);
        binding.feedbackHowPay.setOnClickListener(this);
        binding.feedbackPrice.setOnClickListener(this);
        binding.feedbackMoney.setOnClickListener(this);
    }

    private void initObserverListener() {
        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Null or empty values are ignored; any non-empty string closes the screen.
                if (!TextUtils.isEmpty(s)) {
                    finish();
                }
            }
        });
    }

    private void initTitle() {
        // getBackImageView ends the builder chain, so the back icon is set on the returned view
        // rather than on the title layout.
        binding.feedbackCommontitle.setTitleBarBackground(R.color.transparent)
                .setTitleColor(R.color.app_theme_text_first_level)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.feedbackCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The back button calls finish directly through this hook.
        binding.feedbackCommontitle.setSpecialLeftFinish(() -> {
            finish();
        });
    }

    @Override
    public void initView() {
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(this, true, true);
        // Must stay paired with the unregister in onDestroy; otherwise this activity would still
        // receive pay-end events after it is destroyed.
        EventBus.getDefault().register(this);
        initData();
    }

    /**
     * Delivered on the main thread, so finish can be called directly when a pay-end event arrives.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void on29PayEndEvent(Qj29PayEndEvent event) {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Runs before the fast-click check, so clicks that are then dropped are still reported to
        // the tracker.
        Tracker.onClick(view);
        int id = view.getId();
        // Rapid repeated taps are dropped here, before any option can run or log a statistic.
        if (ClickGuard.isFastClick())
            return;
        if (id == binding.feedbackNoWant.getId()) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == binding.feedbackHowPay.getId()) {
            // This activity is passed twice, as the context and as the second argument the factory
            // asks for.
            WeChatFactory.openWeChatPay(this, this);
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == binding.feedbackPrice.getId()) {
            QjUserService qjUserService = (QjUserService) ServiceLocator.getInstance().getService(QjUserService.class);
            // If no user service is registered, no pay page opens, but the click statistic below
            // is still logged.
            if (qjUserService != null)
                qjUserService.openPayPage(this, StringDecoder.decode(new byte[]{}, new byte[]{}), new AdFinishCallback() {
                    @Override
                    public void onFinish() {

                    }
                });
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == binding.feedbackMoney.getId()) {
            QjRedPacketService qjRedPacketService = (QjRedPacketService) ServiceLocator.getInstance().getService(QjRedPacketService.class);
            // A missing red packet service skips only the navigation; the statistic on the next
            // statement still runs.
            if (qjRedPacketService != null)
                qjRedPacketService.openRedPacket(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjUserPayStatisticHelper.huafeiPaidFeedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops pay-end events from reaching an activity that no longer exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from the pay or red packet pages counts as another
        // show.
        QjUserPayStatisticHelper.huafeiPaidFeedbackShow();
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {
            }
        });

        // Initialized again on every resume; only a failure is handled, by passing its code and
        // message to ErrorMessageHelper.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String msg) {
                ErrorMessageHelper.handleError(this, code, msg);
            }
        });
    }
}
