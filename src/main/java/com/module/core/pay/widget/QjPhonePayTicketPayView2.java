/*
 * Renders a pay panel for a single priced commodity: price, original price, title, cover image, a
 * countdown and one row for each enabled payment channel. The host activity builds it with a
 * callback, then calls setData, which fills the views and starts the countdown once. A channel
 * click checks network and login, then optionPay places an order through PayApi, and
 * mOrderCallback opens a channel dialog tagged with request code 5. Pay and login results come
 * back as EventBus events, received only while the view is attached, and are forwarded to the
 * host's PayViewCallback.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPay2Binding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppConfig3;
import unnamed.CountDownTimer2;
import unnamed.ImageLoader;
import unnamed.NumberFormatUtils;
import unnamed.PayApi;
import unnamed.PayChannelManager;
import unnamed.PayDialogUtils;
import unnamed.PayOrderCallback;
import unnamed.PayViewCallback;
import unnamed.StringDecoder;
import unnamed.TimeFormatter2;
import unnamed.ToastUtils;
import unnamed.ClickThrottle;

public class QjPhonePayTicketPayView2 extends RelativeLayout implements LifecycleObserver, View.OnClickListener {
    /**
     * Inflated with this view as parent, so the layout is attached directly and every child is
     * reached through it.
     */
    private final QjLayoutPhonePayTicketPay2Binding binding;
    private PayViewCallback callback;
    /**
     * Guards setData so that repeated calls refresh the texts but never restart the countdown or
     * move startTime.
     */
    private boolean timeInit;
    /**
     * Copied from the commodity id in setData and reported with order statistics; it stays 0 until
     * setData receives a non-null price.
     */
    private int goods_id = 0;
    /**
     * Absolute wall-clock deadline in milliseconds that countDown measures against; it stays 0
     * until the first setData.
     */
    public long startTime = 0;
    /**
     * Channel chosen by the last payment click; it is kept across a login round trip so that
     * onOsLoginEvent can resume payment with the same channel.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    private CountDownTimer2 mTimerHelper;

    public ComponentActivity mActivity;
    private QjCommodityBean mCommodityBeanTicket;
    private QjPriceBean mPriceBean;

    /**
     * Receives the order result from PayApi.payWithDefaultAmount and hands its message to the
     * matching channel dialog.
     */
    private PayOrderCallback mOrderCallback = new PayOrderCallback() {
        @Override
        public void onResult(QjPayResultBean qjPayResultBean) {
            // A null result means no order data, so no dialog is shown.
            if (qjPayResultBean == null) {
                return;
            }

            // The chain is checked in order and the first match wins: the first branch tests
            // commodityType alone, the later ones need a commodityType and subType pair. If
            // nothing matches, the label stays null. optionPay only runs once setData has set
            // mPriceBean, which is also when mCommodityBeanTicket is set.
            String labelTop = null;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                labelTop = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                labelTop = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                labelTop = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                labelTop = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                labelTop = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // Any result that is not Alipay falls through to the WeChat dialog.
            if (qjPayResultBean.isAlipay()) {
                String finalLabelTop = labelTop;
                // Request code 5 is the same code onOsPayEvent filters on, which ties the later
                // QjPayEvent back to this panel.
                PayDialogUtils.showAlipay(mActivity, qjPayResultBean.msg, new PayDialogUtils.Callback() {
                    @Override
                    public void onSelected(String label) {
                        QjStatisticHelper.hfTicketOrderSubmit(label, goods_id, finalLabelTop, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },5);
            } else {
                String finalLabelTop1 = labelTop;
                PayDialogUtils.showWechat(mActivity, qjPayResultBean.msg, new PayDialogUtils.Callback() {
                    @Override
                    public void onSelected(String label) {
                        QjStatisticHelper.hfTicketOrderSubmit(label, goods_id, finalLabelTop1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },5);
            }
        }
    };

    /**
     * Only ticks matter here: each tick recomputes the display from startTime, so the timer's own
     * remaining time is ignored and completion does nothing.
     */
    private CountDownTimer2.TimerListener mCountDownCallback = new CountDownTimer2.TimerListener() {
        @Override
        public void onTick(long remainingTime) {
            countDown();
        }

        @Override
        public void onComplete(String finishTimeDesc) {
        }
    };

    /**
     * Derives the display from the real clock rather than from a tick count, so late or skipped
     * ticks cannot drift the shown time.
     */
    private void countDown() {
        long currentTime = System.currentTimeMillis();
        // Example: startTime set 90,500 ms ahead gives tempTime 90,500, and integer division
        // passes 90 whole seconds to the formatter.
        long tempTime = startTime - currentTime;
        if (tempTime > 0) {

            EndTimeBean timeBean = TimeFormatter2.formatDuration(tempTime / 1000);

            binding.paycouponEndtimeMinute.setText(timeBean.minutes);
            binding.paycouponEndtimeSecond.setText(timeBean.second);
            binding.paycouponEndtimeMillisecond.setText(timeBean.millisecond);
        } else {
            binding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wiring happens here, but no data is shown until setData is called.
     */
    public QjPhonePayTicketPayView2(ComponentActivity activity, PayViewCallback payViewCallback) {
        super(activity);
        mActivity = activity;
        callback = payViewCallback;
        binding = QjLayoutPhonePayTicketPay2Binding.inflate(LayoutInflater.from(activity), this, true);

        // Registers the view with the activity's lifecycle.
        activity.getLifecycle().addObserver(this);
        initListener();

        // A channel disabled in PayChannelManager has its row hidden, so it can never be clicked.
        if (!PayChannelManager.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }

        if (!PayChannelManager.getInstance().isAliPayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }

        // The timer is only created here; setData starts it and onDetachedFromWindow cancels it.
        mTimerHelper = new CountDownTimer2("");
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        // The root view gets the listener too, but no branch in onClick matches it, so its taps
        // are tracked and throttled but cause no action.
        binding.payRootview.setOnClickListener(this);
    }

    /**
     * Reports a click on the panel. Nothing is sent before setData has supplied both beans.
     */
    private void statisticClick(String elementContent) {
        if (mPriceBean != null && mCommodityBeanTicket != null) {

            // The ternary gives a default name; the following chain replaces it whenever a type or
            // type and subtype pair matches, with the first match winning.
            String commodityName = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                commodityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // 卷包支付 点击
            QjStatisticHelper.hfcouponPaidPopupClick(commodityName, elementContent);
        }
    }

    /**
     * Public hook for the host to report that the panel was shown; like statisticClick it sends
     * nothing until both beans are set.
     */
    public void addShowStatistic() {
        if (mPriceBean != null && mCommodityBeanTicket != null) {

            String commodityName = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)) {
                commodityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.subType)) {
                commodityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // 卷包支付 展示
            QjStatisticHelper.hfcouponPaidPopupShow(commodityName);
        }
    }

    public QjCommodityBean getCommodityBeanTicket() {
        return mCommodityBeanTicket;
    }

    /**
     * Subscribing on attach and unsubscribing on detach means login and pay events are only
     * received while the panel is on screen.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 注册EventBus事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        // Tracking runs before the throttle, so clicks are tracked even when they are then
        // ignored.
        Tracker.onClick(view);
        // A click that comes too fast after the previous one is dropped before any branch runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int vid = view.getId();

        if (vid == binding.payClose.getId()) {
            // 关闭弹框
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onCloseClick();
            }
        } else if (vid == binding.payWxpayRlyt.getId()) {
            // 微信支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a network the click stops here, after the statistic but before the channel
            // is stored, so mPayType keeps its earlier value.
            if (TsNetworkUtils.isNetworkAvailable(mActivity) == false) {
                // 没有网络时，弹出toast提示
                ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }

            // Stored before the login check because a logged-out user only pays after
            // onOsLoginEvent, which reads this field.
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (QjUserCenter.getInstance().isLogin()) {
                optionPay();
            } else {
                // The source tag passed here is what onOsLoginEvent compares event.fromSource
                // against, so only logins started from this panel resume payment.
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (vid == binding.payAlipayRlyt.getId()) {
            // 支付宝支付
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TsNetworkUtils.isNetworkAvailable(mActivity) == false) {
                // 没有网络时，弹出toast提示
                ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }

            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (QjUserCenter.getInstance().isLogin()) {
                optionPay();
            } else {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Cancelling the timer here stops ticks from writing into a view that is no longer shown.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 注销EventBus事件
        EventBus.getDefault().unregister(this);
        mTimerHelper.cancel();
    }

    /**
     * Runs on the main thread. Payment only continues if the login succeeded and came from this
     * panel's own source tag.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            optionPay();
        }
    }

    /**
     * Only events carrying request code 5, the code given to both channel dialogs, are handled.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        if (event.payRequestCode == 5) {
            if (event.flag) {
                // 支付成功
                if (this.getVisibility() == View.VISIBLE) {
                    if (callback != null) {
                        callback.onPaySuccess(mPriceBean, mCommodityBeanTicket);
                    }

                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                // 支付失败
                ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Called for both success and failure, with null as the third argument.
            if (callback != null) {
                callback.onPayResult(event, mPriceBean, null);
            }
        }
    }

    /**
     * Does nothing until setData has stored a price, so a click or login event before data arrives
     * places no order.
     */
    public void optionPay() {
        if (mPriceBean != null) {
            PayApi.payWithDefaultAmount(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, mOrderCallback);
        }
    }

    /**
     * A null price bean is ignored and the old data kept. Otherwise the commodity bean is read
     * right away, so it must be non-null.
     */
    public void setData(QjPriceBean priceBean, QjCommodityBean qjCommodityBean) {
        if (priceBean != null) {
            mPriceBean = priceBean;
            mCommodityBeanTicket = qjCommodityBean;
            goods_id = mCommodityBeanTicket.id;

            binding.tvPrice.setText(NumberFormatUtils.formatParsed(priceBean.price));
            binding.tvCommodityPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + NumberFormatUtils.formatStringPlain(priceBean.commodityPrice));
            binding.tvDescription.setText(mCommodityBeanTicket.commodityTitle);
            ImageLoader.load(mActivity, binding.ivCommodityCoverUrl, qjCommodityBean.commodityDetailUrl);
            // Only the first successful call sets the deadline: startTime becomes the current time
            // plus the configured millisecond offset, and the timer starts with callback
            // mCountDownCallback.
            if (!timeInit) {
                timeInit = true;
                startTime = System.currentTimeMillis() + AppConfig3.getAcdtMillis();
                mTimerHelper.start(100000L, 10, mCountDownCallback);
            }
        }
    }

    /**
     * Puts fromSource into the extras under a single key, so the login screen can report it back
     * in QjLoginEvent.fromSource.
     */
    public void startLoginActivity(Context context, String fromSource) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fromSource);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
