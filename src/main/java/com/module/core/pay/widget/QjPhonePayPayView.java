/*
 * A payment panel for a phone-bound purchase. setData fills in the price, the coupon discount and
 * the final amount, and must run before paying. Tapping the WeChat or Alipay row records the pay
 * type and checks the network. If the user isn't logged in, it launches the login screen and
 * resumes through onOsLoginEvent; otherwise it calls optionPay straight away. optionPay sends the
 * order through PayApi, and mOrderCallback opens the matching pay dialog. The final outcome
 * arrives as a QjPayEvent, and EventBus delivery runs only while the view is attached to a window.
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
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPhonePayPayBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.NumberFormatUtils;
import unnamed.PayApi;
import unnamed.PayChannelManager;
import unnamed.PayDialogUtils;
import unnamed.PayOrderCallback;
import unnamed.PayViewCallback;
import unnamed.ClickGuard;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public class QjPhonePayPayView extends RelativeLayout implements LifecycleObserver, View.OnClickListener {

    private QjLayoutPhonePayPayBinding binding;

    private PayViewCallback callback;
    private String phoneNumber;

    private QjPriceBean mPriceBean;
    /**
     * Copied from the bean in setData and reported with each order-submit statistic.
     */
    private int goods_id = 0;

    public QjPhoneCouponBean mCouponBean;
    public ComponentActivity mActivity;
    /**
     * Starts with a decoded default; each channel click overwrites it before paying.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjPhonePayPayView(ComponentActivity activity, PayViewCallback callback) {
        super(activity);
        this.mActivity = activity;
        this.callback = callback;
        binding = QjLayoutPhonePayPayBinding.inflate(LayoutInflater.from(activity), this, true);
        activity.getLifecycle().addObserver(this);
        initListener();
        // A disabled channel's row is hidden, so it can't receive clicks.
        if (!PayChannelManager.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        // Making the backdrop clickable makes it consume taps; onClick has no branch for its id,
        // so a tap there does nothing.
        binding.payRootview.setOnClickListener(this);
    }

    private void statisticClick(String payState) {
        // The statistics calls are skipped until setData has supplied a bean.
        if (mPriceBean != null) {
            QjStatisticHelper.hfPaidPopupClick(mPriceBean.price, payState);
        }
    }

    public void addShowStatistic() {
        if (mPriceBean != null) {
            QjStatisticHelper.hfPaidPopupShow(mPriceBean.price);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so login and pay events are only
        // received while the view is on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Rapid repeat taps return here, before any statistic or payment step runs.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onClose();

            }
        } else if (id == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //微信支付
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            // The pay type is stored before the login check, so an optionPay resumed later by the
            // login event still uses the channel the user picked.
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        } else if (id == binding.payAlipayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //支付宝支付
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Payment resumes only when the login succeeded and its fromSource equals the decoded
        // source value; other logins are ignored.
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            //登录成功
            optionPay();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        if (event.flag) {
            // Only a visible panel reports success, so a hidden instance doesn't fire the callback
            // or the user service. A failure toast, however, shows regardless of visibility.
            if (getVisibility() == VISIBLE) {
                if (callback != null) {
                    callback.onPaySuccess();
                }
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // If the locator returns no user service, the service notification is skipped.
                QjUserService userService = ServiceLocator.getInstance().get(QjUserService.class);
                if (userService != null) {
                    userService.onPaySuccess(mActivity);
                }
            }
        } else {
            //支付失败
            ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始支付
     */
    public void optionPay() {
        if (mPriceBean != null) {
            // The quantity is fixed at 1; with no coupon an empty string is sent as the coupon
            // number. A null bean makes this a no-op.
            PayApi.payWithPhone(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, phoneNumber, 1, mOrderCallback, mCouponBean != null ? mCouponBean.getCouponNo() : "", "");

        }
    }

    /**
     * 创建订单回调
     */
    private PayOrderCallback mOrderCallback = new PayOrderCallback() {
        @Override
        public void onPayResult(QjPayResultBean bean) {
            if (bean == null) {
                return;
            }
            // An invalid-phone result shows a toast and hides the panel instead of opening a pay
            // dialog.
            if (bean.isInvalidPhone()) {
                ToastUtils.showShort(getResources().getString(R.string.paycenter_invalid_phone_tips));
                setVisibility(View.GONE);
            } else {
                if (bean.isAlipay()) {
                    PayDialogUtils.showAlipayDialog(mActivity, bean.msg, new PayDialogUtils.Callback() {
                        @Override
                        public void onResult(String resultStatus) {
                            // mPriceBean is read when the dialog reports back, so the statistic
                            // uses whatever bean the last setData supplied.
                            QjStatisticHelper.hfgoodsOrderSubmit(resultStatus, goods_id, mPriceBean.price, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    PayDialogUtils.showWxDialog(mActivity, bean.msg, new PayDialogUtils.Callback() {
                        @Override
                        public void onResult(String resultStatus) {
                            QjStatisticHelper.hfgoodsOrderSubmit(resultStatus, goods_id, mPriceBean.price, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
            }
        }
    };


    public void setData(QjPriceBean priceBean, String phone, QjPhoneCouponBean cbean) {
        mPriceBean = priceBean;
        mCouponBean = cbean;
        // priceBean is dereferenced right away, so a null argument throws here.
        goods_id = priceBean.goodsId;
        this.phoneNumber = phone;
        // Stays 0 if price can't be parsed, and the computed real price then starts from zero.
        float indexPrice = 0f;
        try {
            indexPrice = Float.parseFloat(priceBean.price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvPrice.setText(NumberFormatUtils.formatStringPlain(priceBean.price) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (cbean != null) {
            binding.tvDiscounts.setText(NumberFormatUtils.formatPlain(cbean.getPrice()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The real price is the list price minus the coupon value: a price of "30" with a
            // coupon worth 5 shows 25.
            binding.tvRealPrice.setText(NumberFormatUtils.formatPlain(indexPrice - cbean.getPrice()));


        } else {
            binding.tvDiscounts.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.tvRealPrice.setText(NumberFormatUtils.formatPlain(indexPrice));
        }
        // The title uses toIntSafe's integer form of the price, unlike tvPrice, which uses the
        // plain string format.
        binding.payTitle.setText(NumberFormatUtils.toIntSafe(priceBean.price) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 启动登陆页面
     *
     * @param context
     * @param source
     */
    public void startLoginActivity(Context context, String source) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // The source is passed under a decoded key, and the resulting login event is matched
        // against a source value in onOsLoginEvent.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
