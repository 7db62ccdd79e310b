/*
 * Hosts a RankingPayView payment panel in a translucent activity with no enter or exit animation.
 * It works out the source page from an intent extra, falling back to a default, and hides the
 * WeChat and Alipay rows when PayChannelManager reports them disabled. On success the result goes
 * either to an EventBus event or to QjUserService, depending on the source page; AppFlags.isPaying
 * is then cleared and the activity closes. Each resume fetches config and initialises the ad SDK.
 */
package com.module.core.pay.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.gnweather.fuqi.R;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.event.QjMapPaySuccessEvent;

import org.simple.eventbus.EventBus;

import unnamed.AdSdkHelper;
import unnamed.AppFlags;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ErrorMessageHelper;
import unnamed.PayChannelManager;
import unnamed.RankingPayView;
import unnamed.RankingPayViewCallback;
import unnamed.RankingPayViewCallbackDefaults;
import unnamed.ResultCallback3;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

/**
 * describe:支付活动
 */
public class QjPayActivity extends BaseBusinessActivity<QjActivityPayLayoutBinding> {


    //支付业务类
    private RankingPayView mPayView = null;

    @Override
    public void initView() {
        // A translucent status bar lets the layout draw behind the system status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Both resources are the no-animation transition, so the page appears without a slide or
        // fade.
        overridePendingTransition(R.anim.common_activity_no_anim, R.anim.common_activity_no_anim);

        String from = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String sourcePage;
        //判断是否有从上一个页面传递过来的值
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or a missing key both give null, which selects the default source
        // below.
        String extra = bundle != null ? bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (extra != null) {
            sourcePage = extra;
        } else {
            sourcePage = from;
        }

        // Channel rows are hidden before RankingPayView is built, so the panel starts with only
        // the enabled channels visible.
        if (!PayChannelManager.getInstance().isWechatPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }

        // sourcePage is final because the anonymous callback captures it and compares it when a
        // payment succeeds.
        mPayView = new RankingPayView(this, binding, "",
                new RankingPayViewCallback() {
                    @Override
                    public void onPaySuccess(int payType, String message) {
                        // Only that source page gets the result as a QjMapPaySuccessEvent; every
                        // other source is reported to QjUserService, and nothing is reported if
                        // that service is not registered.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourcePage)) {
                            QjMapPaySuccessEvent event = new QjMapPaySuccessEvent(message);
                            EventBus.getDefault().post(event);
                        } else {
                            QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
                            if (service != null) {
                                service.onPaySuccess(QjPayActivity.this);
                            }
                        }
                        // The flag is cleared on success before finishing; the close paths below
                        // do not clear it.
                        AppFlags.isPaying = false;
                        finish();
                    }

                    @Override
                    public void onCloseClick(int closeBtnType) {
                        // Close-button handling is delegated to the shared defaults, with the
                        // callback as receiver.
                        RankingPayViewCallbackDefaults.onCloseClick(this, closeBtnType);
                    }

                    @Override
                    public void onClose() {
                        finish();
                        // PayChannelManager is told the page closed right after finish is
                        // requested.
                        PayChannelManager.getInstance().onPayPageClosed();
                    }
                }, sourcePage
        );


    }

    @Override
    public void onResume() {
        super.onResume();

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
            public void onFailed(int code, String msg) {
                // A failure is passed to ErrorMessageHelper with the anonymous callback as `this`;
                // success has no handling.
                ErrorMessageHelper.onFailed(this, code, msg);
            }
        });

    }
}
