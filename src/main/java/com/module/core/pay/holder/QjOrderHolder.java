/*
 * Binds one order row of a list and turns the row's single action button into one of three
 * actions: fill in an address, view express delivery, or continue paying. bindData first resets
 * the button to the look captured in the constructor. It then takes the status label and its
 * colours from the order flag, and the card background and icon from the order type. Finally it
 * lets isNeedAddress and isNeedShowExpress override the button. The click handler repeats those
 * two tests in the same order, so the action taken matches the label shown; otherwise it starts
 * payment and reports start and finish through OrderCallback.
 */
package com.module.core.pay.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjItemUserOrderBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppConfig;
import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.OrderCallback;
import unnamed.PayChannelManager;
import unnamed.PayEventListener;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

/**
 * 订单信息
 */
public class QjOrderHolder extends CommItemHolder<QjOrderItemBean> {

    private QjItemUserOrderBinding mBinding;
    /**
     * The callback may be null; each use of it below is null-checked.
     */
    private OrderCallback mCallback;

    private ClipboardManager clipboardManager;

    /**
     * 继续支付按钮的原样 (文字、颜色、背景)
     */
    private final CharSequence mContinueText;
    private final ColorStateList mContinueTextColor;
    private final Drawable mContinueBackground;

    public QjOrderHolder(QjItemUserOrderBinding mBinding, OrderCallback callback) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.mCallback = callback;

        // The clipboard service is looked up once per holder, by a decoded service name, and
        // reused by every copy click.
        clipboardManager = (ClipboardManager) mContext.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Records the continue button's initial text, text colours and background before any bind
        // changes them. bindData restyles the button for the address and express cases and must
        // restore this look when the holder is reused for another order.
        mContinueText = mBinding.orderPayContinue.getText();
        mContinueTextColor = mBinding.orderPayContinue.getTextColors();
        mContinueBackground = mBinding.orderPayContinue.getBackground();
    }

    /**
     * 是否需要填写地址提交
     */
    public boolean isNeedAddress(QjOrderBean orderBean) {
        //订单状态
        if (TextUtils.equals(orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.code)) {
            // True only when all three checks pass: the flag equals FLAG2's code, the order type
            // equals a decoded type string, and the address is empty. Any other flag returns
            // false. isNeedShowExpress requires the opposite address test, so the two are never
            // both true for the same order.
            if (TextUtils.equals(orderBean.getOrderType(), StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                if (TextUtils.isEmpty(orderBean.getAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 查看物流
     */
    public boolean isNeedShowExpress(QjOrderBean orderBean) {
        //订单状态
        if (TextUtils.equals(orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.code)) {
            // Same flag and type checks as isNeedAddress, but requires a non-empty address; a
            // FLAG2 order of that type with an address set gets the express action instead of the
            // address action.
            if (TextUtils.equals(orderBean.getOrderType(), StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                if (!TextUtils.isEmpty(orderBean.getAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void bindData(QjOrderItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // Returns early when the item or its order is missing, leaving every view as the previous
        // bind set it.
        if (bean == null || bean.orderBean == null) {
            return;
        }
        mBinding.orderTitle.setText(bean.orderBean.getCommodityName());
        ImageLoader.load(mContext, mBinding.orderIcon, bean.orderBean.getCommodityCoverUrl());
        // The price is a decoded prefix followed by the raw pay price string, with no number
        // formatting.
        mBinding.orderPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.orderBean.getPayPrice());
        mBinding.orderPayType.setText(bean.orderBean.getPayTypeString());
        // FLAG0, FLAG1 and FLAG4 get the refund colours; every other flag, including one that
        // matches none, gets the complete colours, though an unmatched flag hides the label below.
        if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG0.code)
                || TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG1.code)
                || TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG4.code)
        ) {
            mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.color_order_refund));
            mBinding.orderFlag.setBackgroundResource(R.drawable.qj_bg_order_flag_refund);
        } else {
            mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.color_order_complete));
            mBinding.orderFlag.setBackgroundResource(R.drawable.qj_bg_order_flag_complete);
        }

        // Hidden and original look on every bind: rows are recycled, so a button shown or restyled
        // for an earlier order would otherwise stay.
        mBinding.orderPayContinue.setVisibility(View.GONE);
        mBinding.orderPayContinue.setText(mContinueText);
        mBinding.orderPayContinue.setTextColor(mContinueTextColor);
        mBinding.orderPayContinue.setBackground(mContinueBackground);
        //订单状态
        if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG0.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG0.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
            // For FLAG0 the continue button appears only when one of the two AppConfig checks is
            // true; other flags leave it hidden unless the address or express check below shows
            // it.
            boolean isAosw = AppConfig.isAosw();
            //显示 继续支付按钮
            if (AppConfig.isAosa() || isAosw) {
                mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            }

        } else if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG1.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG1.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG2.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG2.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG3.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG3.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG4.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG4.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.orderBean.getOrderFlag(), QjOrderBean.OrderFlag.FLAG5.code)) {
            mBinding.orderFlag.setText(QjOrderBean.OrderFlag.FLAG5.label);
            mBinding.orderFlag.setVisibility(View.VISIBLE);
        } else {
            mBinding.orderFlag.setVisibility(View.GONE);
        }

        //订单类型
        if (TextUtils.equals(bean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            // Three order types, each matched against a decoded string, pick the card background.
            // Only this first type shows the commodity icon, and an unmatched type gets a
            // transparent background.
            mBinding.tvBg.setBackgroundResource(R.drawable.qjqj_bg_order_map);
            mBinding.orderIcon.setVisibility(View.VISIBLE);  //显示图标
        } else if (TextUtils.equals(bean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_bg_order_phone_pay);
            mBinding.orderIcon.setVisibility(View.GONE);         //隐藏图标
        } else if (TextUtils.equals(bean.orderBean.getOrderType(), StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            mBinding.tvBg.setBackgroundResource(R.drawable.qj_bg_order_phone_pay_ticket);
            mBinding.orderIcon.setVisibility(View.GONE);         //隐藏图标
        } else {
            mBinding.tvBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            mBinding.orderIcon.setVisibility(View.GONE);
        }
        //需要填写地址
        if (isNeedAddress(bean.orderBean)) {
            // These checks run after the flag block, so for a matching order they show the button
            // whatever the flag logic decided, replacing the restored text, colour and background.
            mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            mBinding.orderPayContinue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.color_order_continue));
            mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_bg_order_pay_continue);
        }
        //查看物流
        if (isNeedShowExpress(bean.orderBean)) {
            mBinding.orderPayContinue.setVisibility(View.VISIBLE);
            mBinding.orderPayContinue.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.orderPayContinue.setTextColor(mContext.getResources().getColor(R.color.color_order_express));
            mBinding.orderPayContinue.setBackgroundResource(R.drawable.qj_bg_order_express);
        }

        try {
            // The pay time is parsed as a long number and formatted with a decoded pattern; an
            // empty value or a parse failure caught below leaves orderPayTime with its current
            // text.
            String payTime = bean.orderBean.getPayTime();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payTime);
            if (!TextUtils.isEmpty(payTime)) {
                mBinding.orderPayTime.setText(DateFormatUtils.formatTime(Long.parseLong(payTime), StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

        mBinding.orderNo.setText(bean.orderBean.getOrderNo());

        // Copies the text orderNo currently shows, trimmed, rather than reading the bean, then
        // shows a centred toast.
        mBinding.orderCopy.setOnClickListener(view -> {
            Tracker.onClick(view);
            ClipData clipDataname = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mBinding.orderNo.getText().toString().trim());
            clipboardManager.setPrimaryClip(clipDataname);
            ToastUtils.showCenter(mContext.getString(R.string.os_copy_orderNo_tips));
        });

        // The listener is reassigned on every bind, so the lambda captures the bean bound now. Its
        // checks run in the same order as the display logic, so an order needing an address never
        // reaches payment.
        mBinding.orderPayContinue.setOnClickListener(view -> {
            Tracker.onClick(view);
            //需要地址处理
            if (isNeedAddress(bean.orderBean)) {
                if (mCallback != null) {
                    mCallback.onAddressRequired(bean.orderBean.getOrderNo());
                }
                return;
            }
            //查看物流
            if (isNeedShowExpress(bean.orderBean)) {
                if (mCallback != null) {
                    mCallback.onExpressRequired();
                }
                return;
            }
            //继续支付
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            // When the locator returns no user service, the click does nothing and onPayStart is
            // not called.
            if (userService != null) {
                if (mCallback != null) {
                    // onPayStart fires before the channel is chosen, on both the H5 and in-app
                    // paths; onPayFinished is only called from the in-app listener.
                    mCallback.onPayStart();
                }
                // The extra and price beans are rebuilt from the order on each click and are used
                // only by startPay; the purchase amount is fixed at 1.
                QjPayExtraBean extraBean = new QjPayExtraBean();
                extraBean.setCouponNo(bean.orderBean.getCouponNo());
                extraBean.setPhoneNumber(bean.orderBean.getMobile());
                extraBean.setPurchaseAmount(1);
                extraBean.setGiftName(bean.orderBean.getGiftName());
                extraBean.setBussType(bean.orderBean.getBussType());
                extraBean.setRedPacket(bean.orderBean.getRedPacket());
                QjPriceBean priceBean = new QjPriceBean();
                priceBean.id = bean.orderBean.getCommodityPriceId();
                priceBean.commodityInfoId = bean.orderBean.getCommodityInfoId();
                // H5 orders are handed over by order number alone.
                if (bean.orderBean.checkPayTypeIsH5()) {
                    PayChannelManager.getInstance().payH5(bean.orderBean.getOrderNo());
                } else {
                    // In-app payment needs an activity context, and without one nothing is
                    // started. The pay type is turned into a string by concatenation, and 456 is
                    // passed as a fixed code.
                    if (mContext instanceof ComponentActivity) {
                        userService.startPay((ComponentActivity) mContext, bean.orderBean.getPayType() + "", priceBean, extraBean, 456, new PayEventListener() {
                            @Override
                            public void onPayEvent(QjPayEvent event) {
                                // A successful event posts Qj29PayEndEvent and runs the service's
                                // success hook; onPayFinished runs for every event, success or
                                // not.
                                if (event.flag) {
                                    EventBus.getDefault().post(new Qj29PayEndEvent());
                                    userService.onPaySuccess(mContext);
                                }
                                if (mCallback != null) {
                                    mCallback.onPayFinished();
                                }
                            }
                        });
                    }

                }
            }

        });
    }
}
