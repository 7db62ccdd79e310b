/*
 * Drives a pay panel in three stages: the constructor wires clicks and loads prices through
 * QjPayViewModel, a pay button either opens sign-in or calls optionPay, and PayApi's answer opens
 * a pay dialog that stores its order number in currentOrderNo. Sign-in and pay outcomes arrive as
 * EventBus events, so the object stays registered until the activity's ON_DESTROY. mPriceBean is
 * the shared choice that setData, the price adapter and optionPay all read or replace.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.core.pay.adapter.QjPriceItemAdapter;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.module.core.vm.QjPayViewModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking pay page's own views (QjActivityPayLayoutBinding) run as QjRankingPayView runs its layout: the
 * commodity of {@code type} and its prices from the pay server, WeChat or Alipay after sign-in, the order through
 * PayApi, the pay result to the page's callback.
 */
public class RankingPayView implements View.OnClickListener, LifecycleObserver {
    private final ComponentActivity mActivity;
    private final QjActivityPayLayoutBinding binding;
    private final RankingPayViewCallback callback;
    private final String sourcePage;
    /**
     * Starts with no rows; setData replaces them each time the commodity data changes.
     */
    private final QjPriceItemAdapter adapter = new QjPriceItemAdapter(new ArrayList<>());
    /**
     * The price that optionPay orders; it is null until setData or a row click picks one, and
     * while it is null no order is made.
     */
    private QjPriceBean mPriceBean;
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Written by the pay dialog's order-created callback and read one second after a successful
     * pay event.
     */
    public String currentOrderNo;

    public RankingPayView(ComponentActivity activity, QjActivityPayLayoutBinding binding, String type,
                          RankingPayViewCallback callback, String sourcePage) {
        this.mActivity = activity;
        this.binding = binding;
        this.callback = callback;
        this.sourcePage = sourcePage;
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        binding.payCommodityRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.payCommodityRecyclerview.setAdapter(adapter);
        // A row click only changes which price will be ordered; it starts no payment by itself.
        adapter.setItemCallback(new PriceItemCallback() {
            @Override
            public void onPriceItemClick(QjPriceBean price) {
                mPriceBean = price;
            }
        });
        // Lets the ON_DESTROY hook below run, and that hook is what ends the EventBus registration
        // made on the next line.
        activity.getLifecycle().addObserver(this);
        EventBus.getDefault().register(this);
        // The model is scoped to the activity and its LiveData is observed with the activity as
        // owner, so setData runs on the main thread each time new commodity data is posted.
        QjPayViewModel model = new ViewModelProvider(activity).get(QjPayViewModel.class);
        model.getCommodityData().observe(activity, this::setData);
        // Starts the load, whose answer reaches setData through the observer registered above;
        // this is why the observer is registered first.
        model.commodityList(type);
    }

    /** The commodity's prices; the default one (else the first) is chosen. */
    public void setData(QjCommodityBean bean) {
        // A null bean or list becomes an empty list, which clears the adapter and leaves
        // mPriceBean null. Example: [A with isDefault 0, B with isDefault 1] picks B, and [A, B]
        // with both unmarked picks A.
        List<QjPriceBean> prices = bean == null || bean.commodityPriceList == null ? new ArrayList<>() : bean.commodityPriceList;
        mPriceBean = null;
        for (QjPriceBean price : prices) {
            if (price != null && (price.isDefault == 1 || price.selected)) {
                mPriceBean = price;
                break;
            }
        }
        // If the first entry is null and no entry is marked, mPriceBean stays null.
        if (mPriceBean == null && !prices.isEmpty()) {
            mPriceBean = prices.get(0);
        }
        if (mPriceBean != null) {
            // Marks the pick so the adapter can show it as selected; the other entries' flags are
            // left as they were.
            mPriceBean.selected = true;
        }
        adapter.replace(prices);
    }

    public QjPriceBean getSelectedPrice() {
        return mPriceBean;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Close is handled first, so it works offline, and it reports close button type 0.
        if (v.getId() == binding.payClose.getId()) {
            if (callback != null) {
                callback.onCloseClick(0);
            }
            return;
        }
        // Only close and the two pay rows get this listener, so any view other than payWxpayRlyt
        // that reaches this line is the payAlipayRlyt row.
        boolean wechat = v.getId() == binding.payWxpayRlyt.getId();
        // Without a network no pay type is reported and neither sign-in nor an order starts.
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        if (callback != null) {
            // Reports 1 for the payWxpayRlyt row and 2 for the payAlipayRlyt row.
            callback.onPayTypeSelected(wechat ? 1 : 2);
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A signed-out user is sent to QjLoginActivity with sourcePage in the extras; payment
        // resumes in onLoginEvent once a successful QjLoginEvent arrives.
        if (!QjUserCenter.getInstance().isLogin()) {
            Intent intent = new Intent(mActivity, QjLoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sourcePage);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        } else {
            optionPay();
        }
    }

    /**
     * Called both from a click and after sign-in. mOrderCallback is already set here because field
     * initializers run before the constructor body, wherever they appear in the source.
     */
    public void optionPay() {
        if (mPriceBean != null) {
            PayApi.payWithDefaultAmount(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, mOrderCallback);
        }
    }

    /**
     * A null result is dropped silently; otherwise the result's msg goes to the dialog chosen by
     * isAlipay().
     */
    private final PayOrderCallback mOrderCallback = new PayOrderCallback() {
        @Override
        public void onResult(QjPayResultBean payResultBean) {
            if (payResultBean == null) {
                return;
            }
            PayDialogUtils.OrderCallback created = new PayDialogUtils.OrderCallback() {
                @Override
                public void onOrderCreated(String outTradeNo) {
                    // Kept for onPayEvent, which passes it to onPaySuccess.
                    currentOrderNo = outTradeNo;
                }
            };
            if (payResultBean.isAlipay()) {
                PayDialogUtils.showAlipayDialog(mActivity, payResultBean.msg, created);
            } else {
                PayDialogUtils.showPayDialog(mActivity, payResultBean.msg, created);
            }
        }
    };

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent loginEvent) {
        // Only a successful sign-in goes on to the order; a failed one leaves the page as it was.
        if (loginEvent.flag) {
            optionPay();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPayEvent(QjPayEvent payEvent) {
        // A failed pay event shows a toast and reports nothing to the callback.
        if (!payEvent.flag) {
            ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The page is told one second later, with pay type 1 and whatever order number the dialog
        // has stored by then, while the user service below runs at once.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (callback != null) {
                callback.onPaySuccess(1, currentOrderNo);
            }
        }, 1000);
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if (service != null) {
            service.handlePaySuccess(mActivity);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After this no login or pay event reaches this object.
        EventBus.getDefault().unregister(this);
    }
}
