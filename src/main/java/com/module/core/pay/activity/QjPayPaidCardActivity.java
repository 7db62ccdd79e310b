/*
 * Sells a red-packet paid card: loads one commodity and shows its cover image. It lets the user
 * choose WeChat or Alipay, preselecting the last used type, and pays with the first price entry
 * through QjUserService. Every pay result posts QjPaidCardPayEndEvent. Success also posts
 * QjPaidCardPaySuccessEvent, which this activity itself handles to notify the red-packet service
 * and close; failure opens QjPaidCardPayFailActivity. Back presses go through PaidCardRetainHelper
 * instead of closing directly.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.core.user.databinding.QjActivityPayPaidCardBinding;
import com.service.redpacket.QjRedPacketService;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPaidCardPayEndEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdSdkHelper;
import unnamed.AppConfig3;
import unnamed.ClickThrottle2;
import unnamed.CollectionUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ErrorMessageHelper;
import unnamed.ImageLoader;
import unnamed.PaidCardRetainHelper;
import unnamed.PayApi;
import unnamed.PayEventListener;
import unnamed.ResultCallback;
import unnamed.ResultCallback3;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtils2;

/**
 * describe:红包付费卡支付
 */
@Route(path = "/payPaidCard/user")
public class QjPayPaidCardActivity extends BaseBusinessActivity<QjActivityPayPaidCardBinding> {

    /**
     * Null until the commodity query returns; startPay does nothing while it is null.
     */
    public QjCommodityBean commodityBean; //商品信息
    public PaidCardRetainHelper helper =new PaidCardRetainHelper(this);

    /**
     * Intent extra key for the boolean that fills fromRedpacket.
     */
    public static final String FROM_REDPACKET=StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays false when the intent has no extras; Bundle.getBoolean also returns false for an
     * absent key. When true, the success handler skips the red-packet service.
     */
    public boolean fromRedpacket = false;

    @Override
    public void initView() {
        Intent intent =getIntent();
        if(intent!=null){
            Bundle bundle = intent.getExtras();
            if(bundle!=null){
                fromRedpacket =bundle.getBoolean(FROM_REDPACKET);
            }
        }

        // Registering here lets onPaidCardPaySuccessEvent receive the success event that startPay
        // posts.
        EventBusLifecycleKt.registerEventBus(this);
        binding.ctl.setTitleBackground(R.color.app_theme_transparent).getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        // The title-bar back button records a click and then goes through onBackPressed, so it
        // also shows the retain dialog.
        binding.ctl.setSpecialLeftFinish(() -> {
            QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onBackPressed();
        });
        // A null commodity shows a toast and closes the page; otherwise the bean is stored for
        // startPay and its cover URL is loaded into the background.
        PayApi.queryCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}), new  ResultCallback() {
            @Override
            public void onResult(QjCommodityBean commodityBeans) {
                if(null != commodityBeans){
                    commodityBean = commodityBeans;
                    ImageLoader.load(QjPayPaidCardActivity.this, binding.ivBg, commodityBeans.commodityCoverUrl );
                } else {
                    ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finish();
                }
            }
        });

        // The two rows act as a radio pair; getCurrentPayType reads only rlWeixin's selected
        // state.
        binding.rlWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.rlWeixin.setSelected(true);
                binding.rlAlipay.setSelected(false);
            }
        });
        binding.rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.rlWeixin.setSelected(false);
                binding.rlAlipay.setSelected(true);

            }
        });

        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                startPay();
            }
        });

        // Channel visibility and preselection happen only when QjUserService is registered.
        // performClick runs the row listeners, so an automatic preselection also records a click
        // statistic. When neither row ends up selected, getCurrentPayType returns its non-WeChat
        // value.
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if(service!=null){
            String currentPayType =service.getLastPayType(QjPayPaidCardActivity.this);
            binding.rlWeixin.setVisibility(AppConfig3.isWechatPayOpen()?View.VISIBLE:View.GONE);
            binding.rlAlipay.setVisibility(AppConfig3.isAlipayOpen()?View.VISIBLE:View.GONE);

            if(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}),currentPayType)&&binding.rlWeixin.getVisibility()==View.VISIBLE){
                binding.rlWeixin.performClick();
            } else if(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}),currentPayType)&&binding.rlAlipay.getVisibility()==View.VISIBLE){
                binding.rlAlipay.performClick();
            }
        }



        //打点统计
        QjRedPacketStatisticHelper.hongbaoPayPageShow();
    }

        /**
         * Does not call super, so the page closes only through the retain helper's callbacks. Its
         * onClick starts payment instead of leaving.
         */
        @Override
    public void onBackPressed() {
        helper.show(new PaidCardRetainHelper.Callback() {
            @Override
            public void onClick() {
                startPay();
            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onFail() {
                finish();
            }
        });
    }

    /**
     * 开始支付
     */
    private void startPay() {
        // Repeated taps within the throttle window are ignored, so one tap cannot start two
        // payments.
        if (ClickThrottle2.isDoubleClick()){
            return;
        }

        if(null == commodityBean){
            return;
        }
        if(null == commodityBean.commodityPriceList){
            return;
        }
        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if(userService != null) {
            // Only the entry at index 0 is paid for. The empty extra bean is kept so the failure
            // page can receive the same object.
            QjPriceBean bean = CollectionUtils.getOrNull(commodityBean.commodityPriceList, 0);
            QjPayExtraBean extraBean = new QjPayExtraBean();
            userService.pay(this,getCurrentPayType(), bean,extraBean, 2, new PayEventListener() {
                @Override
                public void onPayEvent(QjPayEvent payEvent) {
                    // Posted before the success check, so listeners hear about the end of every
                    // payment, successful or not.
                    EventBus.getDefault().post(new QjPaidCardPayEndEvent());
                    if(payEvent.flag) {
                        // This activity's own subscriber receives this event and finishes, so the
                        // delayed task below runs after finish has been requested.
                        EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());
                        // Runs 100 ms later on the ivWeixin view's handler, looking up
                        // QjUserService again before calling onPaidCardSuccess.
                        binding.ivWeixin.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                                if(userService != null) {
                                    userService.onPaidCardSuccess(QjPayPaidCardActivity.this);
                                }
                            }
                        },100);
                    } else {
                        // A failed payment opens the failure page with the same price and extra
                        // beans, while this activity stays open underneath.
                        Intent intent = new Intent(QjPayPaidCardActivity.this,QjPaidCardPayFailActivity.class);
                        Bundle bundle =new Bundle();
                        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), bean);
                        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), extraBean);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                }
            });
        }

    }

    /**
     * 获取当前支付类别
     * @return  支付类别
     */
    private String getCurrentPayType() {
        // Returns the WeChat type only when that row is selected, and the other value in every
        // other case, including when no row is selected.
        if(binding.rlWeixin.isSelected()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPaySuccessEvent(final QjPaidCardPaySuccessEvent event) {
        // When not opened from a red packet, success is handed to QjRedPacketService if it is
        // registered; the page finishes in both cases.
        if(!fromRedpacket){
            QjRedPacketService redPacketService = ServiceLocator.getInstance().getService(QjRedPacketService.class);
            if(null != redPacketService){
                redPacketService.handlePaidCardSuccess(this,StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        finish();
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
                // A failure goes to ErrorMessageHelper with the anonymous callback as `this`;
                // success has no handling.
                ErrorMessageHelper.onFailed(this, code, msg);
            }
        });

    }
}
