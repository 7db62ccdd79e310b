/*
 * A purchase panel that loads a commodity's first price entry through a shared view model, fills
 * its views, and lets the user pay by WeChat or Alipay. The constructor inflates the layout, hides
 * disabled pay channels, observes the view model's commodity data and requests the list for the
 * given type, so setData runs whenever data arrives. A channel click checks the network, records
 * the channel, and then either opens login or calls optionPay. A later login event resumes payment
 * while the view is visible. optionPay submits the order, mOrderCallback shows a pay dialog that
 * stores the order number, and a pay event reports success to the callback after one second.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjLayoutPayViewBinding;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ActivityRouter;
import unnamed.ClickGuard;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.NumberFormatUtils;
import unnamed.PayApi;
import unnamed.PayChannelManager;
import unnamed.PayDialogUtils;
import unnamed.PayOrderCallback;
import unnamed.RankingPayViewCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public class QjRankingPayView extends RelativeLayout implements LifecycleObserver, View.OnClickListener {
    public ComponentActivity mActivity;
    private RankingPayViewCallback callback;
    private QjPriceBean mPriceBean;
    private QjLayoutPayViewBinding binding;
    /**
     * Copied from the first price entry in setData and passed to order statistics; it stays 0
     * until commodity data arrives.
     */
    private int goods_id = 0;
    /**
     * Quantity: seeded from the constructor, overwritten from the amount view in optionPay, and
     * reported in onPaySuccess.
     */
    public int amount = 1;
    /**
     * Set only when a pay dialog reports a created order; null before that, and it is what
     * onPaySuccess receives.
     */
    public String currentOrderNo;
    /**
     * Channel key chosen in onClick and handed to PayApi; it must be set before login starts so a
     * resumed payment uses the right channel.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    public QjPayViewModel payViewModel;

    /**
     * The binding is inflated before listeners and channel visibility are set, because both read
     * its views. The observer is attached before commodityList is called, so the result reaches
     * setData.
     */
    public QjRankingPayView(ComponentActivity context, String type, RankingPayViewCallback callback, int amount) {
        super(context);
        this.mActivity = context;
        this.callback = callback;
        this.amount = amount;
        binding = QjLayoutPayViewBinding.inflate(LayoutInflater.from(context), this, true);
        context.getLifecycle().addObserver(this);
        initListener();
        if (!PayChannelManager.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        // The provider is keyed on the activity, so this view model is shared with other users in
        // that activity and outlives this view; the activity as LiveData owner stops updates once
        // it is destroyed.
        payViewModel = new ViewModelProvider(context).get(QjPayViewModel.class);
        payViewModel.getCommodityData().observe(context, this::setData);
        payViewModel.commodityList(type);
    }

    private void initListener() {

        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        binding.payRootview.setOnClickListener(this);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration on attach is paired with unregistration on detach, so login and pay events
        // reach this panel only while it is in a window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Rapid repeat clicks are dropped before any channel is recorded or any order is started.
        if (ClickGuard.isFastClick()) return;
        if (v.getId() == binding.payClose.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onClose();
            }
        } else if (v.getId() == binding.payWxpayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            // The callback receives 1 for WeChat here and 2 for Alipay in the branch below.
            if (callback != null) callback.onPayTypeSelected(1);
            //微信支付
            mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A logged-out user is sent to login instead; onOsLoginEvent later calls optionPay
            // with the mPayType set just above.
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                optionPay();
            }
        } else if (v.getId() == binding.payAlipayRlyt.getId()) {
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
                ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            if (callback != null) callback.onPayTypeSelected(2);
            //支付宝支付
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
    public void onOsLoginEvent(QjLoginEvent loginEvent) {
        // Only a successful login on a visible panel continues payment, so a panel hidden after an
        // invalid-phone result ignores it.
        if (loginEvent.flag && getVisibility() == View.VISIBLE) {
            optionPay();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent payEvent) {
        if (payEvent.flag) {
            if (getVisibility() == View.VISIBLE) {
                // The success callback runs 1000 ms later and reads amount and currentOrderNo at
                // that moment, not when posted.
                postDelayed(() -> {
                    if (callback != null) {
                        callback.onPaySuccess(amount, currentOrderNo);
                    }
                }, 1000);

                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The user service is looked up at event time and skipped when none is registered.
                QjUserService service = ServiceLocator.getInstance().get(QjUserService.class);
                if (service != null) {
                    service.handlePaySuccess(mActivity);
                }
            }
        } else {
            // A failed pay event shows a toast even when the panel is not visible.
            ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing until setData has stored a price entry. The quantity is read from the amount
     * view even when that view is hidden.
     */
    public void optionPay() {

        if (mPriceBean != null) {
            amount = binding.amountView.getAmount();
            PayApi.payWithAmount(
                    mPayType,
                    mPriceBean.id,
                    mPriceBean.commodityInfoId,
                    amount,
                    mOrderCallback);
        }
    }

    private void statisticClick(String element_content) {
    }

    private PayOrderCallback mOrderCallback = new PayOrderCallback() {
        @Override
        public void onResult(QjPayResultBean payResultBean) {
            // A null result ends the flow silently, with no toast and no change to visibility.
            if (payResultBean == null) {
                return;
            }

            // An invalid phone hides the panel, and the visibility checks in both event handlers
            // then stop further automatic payment.
            if (payResultBean.isInvalidPhone()) {
                ToastUtils.showShort(QjRankingPayView.this.getResources().getString(R.string.paycenter_invalid_phone_tips));
                QjRankingPayView.this.setVisibility(View.GONE);
                return;
            }

            // Both dialog kinds record the new order number and submit order statistics with
            // goods_id and commodityPrice. mPriceBean is non-null here because optionPay only
            // starts with it set.
            if (payResultBean.isAlipay()) {
                PayDialogUtils.showAlipayDialog(mActivity, payResultBean.msg, new PayDialogUtils.OrderCallback() {

                    @Override
                    public void onOrderCreated(String out_trade_no) {
                        currentOrderNo = out_trade_no;
                        QjStatisticHelper.hfgoodsOrderSubmit(out_trade_no, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                });
            } else {
                PayDialogUtils.showPayDialog(mActivity, payResultBean.msg, new PayDialogUtils.OrderCallback() {

                    @Override
                    public void onOrderCreated(String out_trade_no) {

                        currentOrderNo = out_trade_no;
                        QjStatisticHelper.hfgoodsOrderSubmit(out_trade_no, goods_id, mPriceBean.commodityPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    };

    /**
     * Only the first entry of commodityPriceList is used. A null bean or a null or empty list
     * leaves every view and mPriceBean unchanged, so optionPay stays inert.
     */
    public void setData(QjCommodityBean bean) {

        if (bean != null) {
            List<QjPriceBean> commodityPriceList = bean.commodityPriceList;
            if (commodityPriceList != null && !commodityPriceList.isEmpty()) {
                QjPriceBean qjPriceBean = commodityPriceList.get(0);
                //获取商品 goods_id
                mPriceBean = qjPriceBean;
                goods_id = qjPriceBean.goodsId;

                binding.tvCommodityTitle.setText(bean.commodityTitle);
                binding.tvCommodityName.setText(bean.commodityName);

                // The help icon is shown only when a help URL exists. Its click passes that URL in
                // the bundle to the routed page.
                if (!TextUtils.isEmpty(bean.commodityHelpUrl)) {
                    binding.ivCommodityHelpUrl.setVisibility(VISIBLE);
                    binding.ivCommodityHelpUrl.setOnClickListener(v -> {
                        Tracker.onClick(v);
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.commodityHelpUrl);
                        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        ActivityRouter.navigate(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
                    });
                } else {
                    binding.ivCommodityHelpUrl.setVisibility(GONE);
                }

                // A non-empty tag turns on the limited-time banner; its image comes from
                // limitedTimeTips, while its text is the tag rendered as HTML.
                if (!TextUtils.isEmpty(qjPriceBean.tag)) {
                    binding.flLimitedTimeTips.setVisibility(VISIBLE);
                    ImageRequestOptions options = new ImageRequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    ImageLoader.displayWithOptions(mActivity, binding.ivLimitedTimeTips, qjPriceBean.limitedTimeTips, options);
                    binding.tvTag.setText(Html.fromHtml(qjPriceBean.tag));
                } else {
                    binding.flLimitedTimeTips.setVisibility(GONE);
                }

                ImageLoader.display(mActivity, binding.ivCommodityCoverUrl, bean.commodityCoverUrl);
                binding.tvPrice.setText(NumberFormatUtils.formatStringPlain(qjPriceBean.price));
                binding.tvCommodityPrice.setText(NumberFormatUtils.formatStringPlain(qjPriceBean.commodityPrice));
                binding.tvDescription.setText(Html.fromHtml(qjPriceBean.description));
                // The quantity selector is shown only when byMore equals 1 and then starts at the
                // constructor amount.
                if (1 == bean.byMore) {
                    binding.amountView.setVisibility(VISIBLE);
                    binding.amountView.setAmount(amount);
                } else {
                    binding.amountView.setVisibility(GONE);
                }

                // An unparsable price is caught and leaves 0, so the total below shows zero. For
                // example, "9.9" with quantity 3 displays about 29.7.
                float price = 0;
                try {
                    price = Float.parseFloat(qjPriceBean.price);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final double p = price;
                binding.tvFinalPrice.setText(NumberFormatUtils.formatPlain(p * binding.amountView.getAmount()));
                // The lambda parameter shadows the amount field, so changing the quantity updates
                // only the displayed total; the field is refreshed in optionPay.
                binding.amountView.setOnAmountChangeListener(amount -> {
                    binding.tvFinalPrice.setText(NumberFormatUtils.formatPlain(amount * p));
                });
            }
        }
    }

    /**
     * Puts loginType into the extras and starts login from the given context. The outcome returns
     * through QjLoginEvent, not an activity result.
     */
    public void startLoginActivity(Context context,String loginType) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),loginType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
