/*
 * Shows the first bottom-sheet payment prompt for the safety check, loads a price plan through
 * QjPayViewModel and lets the user pay through the payWxpayRlyt or payAlipayRlyt row. The
 * constructor binds views, hides unavailable channels, observes commodity data and requests it.
 * setData keeps the first price entry, which optionPay needs before it will place an order. A pay
 * tap sets mPayType and calls optionPay, and PayApi answers through mOrderCallback, which presents
 * the payment dialog and stores currentOrderNo. A successful QjPayEvent replaces this dialog with
 * the third dialog and reports onFirstPaid; closing opens the second dialog instead.
 */
package com.module.core.pay.widget.dialog;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.comm.widget.dialog.BaseBottomDialogLife;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayApi;
import unnamed.PayChannelManager;
import unnamed.PayDialogUtils;
import unnamed.PayOrderCallback;
import unnamed.SafetyVerificationCallback;
import unnamed.ServiceLocator;
import unnamed.ClickGuard;
import unnamed.NumberFormatUtils;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

//首次安检支付弹窗
public class QjSafetyVerificationFirstDialog extends BaseBottomDialogLife implements View.OnClickListener{

    /**
     * Sent with every show and click report as this popup's identifier; the second and third
     * dialogs keep their own value.
     */
    public String elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Order number from the most recent onOrderCreated callback, handed to onFirstPaid; null until
     * an order has been created.
     */
    public String currentOrderNo;
    public View payRootview;
    public View payClose;
    //文字
    public TextView tvDescription;
    public TextView tvFinalPrice;
    //按钮
    public View payAlipayRlyt;
    public View payWxpayRlyt;
    /**
     * Goods id of the chosen price entry, copied in setData and sent with the order-submit report;
     * stays 0 until data arrives.
     */
    private int goods_id = 0;
    /**
     * Channel code for the next order; each pay branch overwrites it just before optionPay, so it
     * matches the last row that passed the checks.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * First entry of the commodity price list; while it is null, optionPay places no order.
     */
    private QjPriceBean mPriceBean;

    /**
     * Obtained from ViewModelProvider on the activity, so the first and second dialogs of one
     * activity get the same instance.
     */
    public QjPayViewModel payViewModel;
    /**
     * Passed on unchanged to the second and third dialogs so all three report to the same
     * listener.
     */
    private SafetyVerificationCallback callback;
    public ComponentActivity mActivity;
    public QjSafetyVerificationFirstDialog(ComponentActivity context, SafetyVerificationCallback callback) {
        super(context,R.layout.qj_layout_safety_verification_first);
        this.mActivity = context;
        this.callback = callback;
        // Subscribes this dialog to the event bus so onOsPayEvent can receive QjPayEvent, with the
        // activity given as lifecycle owner.
        EventBusLifecycleKt.registerEventBus(context, this);
        payRootview = findViewById(R.id.pay_rootview);
        payClose = findViewById(R.id.pay_close);
        //绑定文字
        tvDescription = findViewById(R.id.tvDescription);
        tvFinalPrice = findViewById(R.id.tvFinalPrice);
        //绑定按钮
        payAlipayRlyt = findViewById(R.id.pay_alipay_rlyt);
        payWxpayRlyt = findViewById(R.id.pay_wxpay_rlyt);
        //初始化监听
        initListener();
        // A channel reported unavailable has its row hidden, so its click branch cannot be
        // reached.
        if(!PayChannelManager.getInstance().isWxPayAvailable()){
            payWxpayRlyt.setVisibility(View.GONE);
        }
        if(!PayChannelManager.getInstance().isAlipayAvailable()){
            payAlipayRlyt.setVisibility(View.GONE);
        }
        //初始化VM
        payViewModel = new ViewModelProvider(context).get(QjPayViewModel.class);
        // The observer is attached before commodityList is requested so the response reaches
        // setData; it is bound to the activity's lifecycle, not the dialog's.
        payViewModel.getCommodityData().observe(context,this::setData);
        //调用数据接口，拿到套餐id
        payViewModel.commodityList(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Back presses and outside taps do not dismiss the dialog; within this class the exits are
        // the close button and a successful payment.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setTouchOutside(false);
    }

    private void initListener() {
        this.payClose.setOnClickListener(this);
        this.payWxpayRlyt.setOnClickListener(this);
        this.payAlipayRlyt.setOnClickListener(this);
        // The root view also gets the listener, but no branch in onClick matches its id, so its
        // taps stop after the Tracker and ClickGuard calls.
        this.payRootview.setOnClickListener(this);
    }

    private void statisticClick(String elementName) {
        QjRankingStatisticHelper.authenticationPopupClick(elementContent,elementName);
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // When ClickGuard.isFastClick returns true, the tap is dropped before any report or
        // payment.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        // Closing does not end the flow: the second dialog is shown with the same activity and
        // callback before this one is dismissed.
        if(id == payClose.getId()){
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjSafetyVerificationSecondDialog dialog = new QjSafetyVerificationSecondDialog(this.mActivity,callback);
            dialog.show();
            dismiss();
        }else if(id == payWxpayRlyt.getId()){
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When TsNetworkUtils.d returns false, the no-network toast is shown and mPayType is
            // left unchanged, so no order is placed.
            if (!TsNetworkUtils.d(this.mActivity)) {
                ToastUtils.showCenter( this.mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            optionPay();
        }else if(id == payAlipayRlyt.getId()){
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.d(this.mActivity)) {
                ToastUtils.showCenter( this.mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            optionPay();
        }
    }

    /**
     * 支付结果回调
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Only a showing dialog reacts to a successful event, so an instance already dismissed
        // after opening the second dialog does not also report onFirstPaid.
        if (isShowing() && event.flag){
            // The third dialog is shown before this one is dismissed; onFirstPaid then gets
            // currentOrderNo, which is null if no onOrderCreated arrived.
            QjSafetyVerificationThirdDialog dialog = new QjSafetyVerificationThirdDialog(this.mActivity,callback);
            dialog.show();
            if(callback != null){
                callback.onFirstPaid(currentOrderNo);
            }
            this.dismiss();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            //服务service
            QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
            if (service != null) {
                service.onPaySuccess(this.mActivity);
            }
        }
    }


    /**
     * 支付
     */
    public void optionPay() {
        // Does nothing until setData has stored a price entry, so taps made before the commodity
        // list loads have no effect.
        if (mPriceBean!=null) {
            // Sends the channel code together with the entry's id and commodityInfoId; the outcome
            // comes back through mOrderCallback.
            PayApi.payWithDefaultAmount(mPayType, mPriceBean.id,mPriceBean.commodityInfoId, mOrderCallback);
        }
    }

    /**
     * 下单回调
     */
    private PayOrderCallback mOrderCallback = new PayOrderCallback() {
        // The callback is built in a field initializer, so it exists before the constructor body
        // runs. A null result is ignored.
        @Override
        public void onPayResult(QjPayResultBean result) {
            if (result == null) {
                return;
            }

            // isAlipay selects which helper presents result.msg; both callbacks store the order
            // number and report the submit in the same way.
            if (result.isAlipay()) {
                PayDialogUtils.showAlipayDialog(mActivity, result.msg, new PayDialogUtils.Callback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        currentOrderNo = orderNo;
                        // mPriceBean is set here because optionPay starts an order only when it is
                        // non-null, and setData only ever replaces it with a list entry.
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                PayDialogUtils.showPayDialog(mActivity, result.msg, new PayDialogUtils.Callback() {
                    @Override
                    public void onOrderCreated(String orderNo) {
                        currentOrderNo = orderNo;
                        QjStatisticHelper.hfgoodsOrderSubmit(orderNo, goods_id, mPriceBean.commodityPrice,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

        }
    };

    /**
     * Only index 0 of commodityPriceList is used: with three plans, the first plan's description
     * and price are shown and the rest are ignored. Null data or an empty list leaves the previous
     * entry and texts untouched.
     */
    public void setData(QjCommodityBean data) {
        if(data != null){
            List<QjPriceBean>  priceBeans = data.commodityPriceList;
            if(priceBeans != null && !priceBeans.isEmpty()){
                QjPriceBean bean = priceBeans.get(0);
                mPriceBean = bean;
                goods_id = mPriceBean.goodsId;
                // The description is parsed as HTML, so its tags render as formatting; the price
                // text comes from NumberFormatUtils.formatPrice.
                tvDescription.setText(Html.fromHtml(bean.description));
                tvFinalPrice.setText(NumberFormatUtils.formatPrice(bean.price));
            }
        }
    }

    @Override
    public void show() {
        // Reports the popup display before the dialog appears, once per show call.
        QjRankingStatisticHelper.authenticationPopupShow(elementContent);
        super.show();
    }
}
