/*
 * Drives a purchase popup that lists a commodity's price plans, lets the user pick one and pays
 * through one of two channels. Either constructor sets up the list, click handlers and protocol
 * link, then asks PayApi for the commodity of productType; the result arrives in bindCommodity,
 * which sets the title and picks a default plan. A channel click checks network and login, then
 * startPay sends the chosen plan to PayApi; its reply opens a dialog that stores tradeNo. The view
 * is registered on the event bus, and a successful QjPayEvent reaches the PayCallback one second
 * later.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.core.pay.QjSpaceItemDecoration;
import com.module.core.pay.adapter.QjPriceItemAdapter;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 商品支付弹窗视图
 */
public class PayView implements ModuleView, View.OnClickListener {
    public ComponentActivity activity = null;
    public PayCallback popupListener;
    public QjActivityPayLayoutBinding binding;
    /**
     * The plan that startPay will charge; it is null until bindCommodity or a click selects one,
     * and startPay does nothing while it is null.
     */
    public QjPriceBean selectedPrice = null;
    public QjPriceItemAdapter priceAdapter = null;
    /**
     * Starts as an empty list that is given to the adapter; bindCommodity replaces it with the
     * commodity's list and passes that to the adapter.
     */
    public List<QjPriceBean> priceList = new ArrayList<>();
    public String productType = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String sourcePage;
    /**
     * Position of the last clicked plan in priceList; it is used only to scroll the list to that
     * plan.
     */
    public int selectedIndex = 0;
    public int commodityId = 0;
    /**
     * False when the first constructor is used and true for the second; when true, bindCommodity
     * picks the title from productType and membership state instead of the commodity's own title.
     */
    public boolean isRenewMode = false;
    public String pageLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The chosen channel; each channel click sets it before the login check, and startPay reads
     * it.
     */
    public String payMethod = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 设置套餐并自动选中默认套餐
     */
    public final void bindCommodity(QjCommodityBean qjCommodityBean) {
        // A null commodity only shows a toast, and the title, plans and selection keep their
        // earlier values.
        if (qjCommodityBean == null) {
            ToastUtils.showCenter(activity.getResources().getString(R.string.toast_no_goods));
            return;
        }
        // Renew mode matches productType against two fixed keys and uses the matching membership
        // flag to choose a renewal or first-purchase title; a productType that matches neither key
        // leaves the title unchanged. When activity is null the commodity title below is used.
        if (isRenewMode && activity != null) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productType)) {
                if (QjUserCenter.getInstance().isVips) {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_vip_renew_title));
                } else {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_vip_title));
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productType)) {
                if (QjUserCenter.getInstance().isAdVips) {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_ad_vip_renew_title));
                } else {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_ad_vip_title));
                }
            }
        } else {
            binding.payTitle.setText(qjCommodityBean.commodityTitle);
        }
        priceList = qjCommodityBean.commodityPriceList;
        boolean isSelected = false;
        if (priceList == null) { // 套餐数据为空
            ToastUtils.showCenter(activity.getResources().getString(R.string.toast_no_goods));
            return;
        } else {
            // The first plan that is marked default (isDefault == 1) or already selected wins, and
            // the loop stops there; for plans [A, B(isDefault 1), C], B becomes selected and C is
            // never looked at.
            for (QjPriceBean qjPriceBean : priceList) {
                if (qjPriceBean.isDefault == 1) {
                    qjPriceBean.selected = true;
                }
                if (qjPriceBean.selected) {
                    selectedPrice = qjPriceBean;
                    isSelected = true;
                    break;
                }
            }
            // If no plan is default or preselected, the first plan becomes the selection; an empty
            // list leaves selectedPrice as it was.
            if (!isSelected && priceList.size() > 0) {
                selectedPrice = priceList.get(0);
                selectedPrice.selected = true;
            }
        }

        // The adapter already exists here because both constructors call initPriceList before
        // loadCommodity.
        if (priceAdapter != null) {
            priceAdapter.replace(priceList);
        }

        // commodityId is kept for every later statistics report from this view.
        this.commodityId = qjCommodityBean.id;
        // 上报商品支付弹框曝光事件
        QjStatisticHelper.paidPopupShow(pageLabel, binding.payTitle.getText().toString(), sourcePage, commodityId);
    }

    /**
     * Trade number from the most recent confirmed payment dialog; it is passed to the PayCallback
     * when a success event arrives, and stays null if no dialog was confirmed.
     */
    public String tradeNo;

    /**
     * 创建支付弹窗并加载商品
     */
    public PayView(ComponentActivity activity, String sourcePage, PayCallback popupListener) {
        // This variant inflates its own layout and works in non-renew mode with the default
        // productType.
        this.activity = activity;
        this.sourcePage = sourcePage;
        this.isRenewMode = false;
        this.popupListener = popupListener;
        pageLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        binding = QjActivityPayLayoutBinding.inflate(LayoutInflater.from(activity));
        // A channel row that PayChannelManager disables is hidden, so the user cannot tap it.
        if (!PayChannelManager.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        // The adapter and click handlers are set up before loadCommodity, so bindCommodity finds
        // them ready when the commodity arrives.
        initPriceList();
        setupListeners();
        loadCommodity();
        // Registers this view so that onOsPayEvent receives QjPayEvent posts.
        EventBusLifecycleKt.registerEventBus(activity, this);
    }

    /**
     * 根据外部指定的商品类型创建支付弹窗
     */
    public PayView(ComponentActivity activity, QjActivityPayLayoutBinding binding, String sourcePage, PayCallback popupListener, String productType) {
        // Uses a binding and productType given by the caller and turns on renew mode, so the title
        // depends on membership state.
        this.activity = activity;
        this.sourcePage = sourcePage;
        this.isRenewMode = true;
        this.popupListener = popupListener;
        this.productType = productType;
        pageLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
        if (!PayChannelManager.getInstance().isWxPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        initPriceList();
        setupListeners();
        loadCommodity();
        EventBusLifecycleKt.registerEventBus(activity, this);
    }

    /**
     * Always reports status 1 with the stored tradeNo; in this class it is called only from the
     * delayed success handler.
     */
    private void reportPayResult() {
        if (popupListener != null) {
            popupListener.onPayResult(1, tradeNo);
        }
    }

    /**
     * 接收支付结果
     */
    public PayOrderCallback payResultListener = new PayOrderCallback() {
        @Override
        public void onPayResult(QjPayResultBean payResultBean) {
            // A null result is ignored, so no dialog opens and tradeNo keeps its earlier value.
            if (payResultBean == null) {
                return;
            }
            // Both branches store the confirmed tradeNo and log an order submission; they differ
            // only in which dialog shows msg.
            if (payResultBean.isAlipay()) {
                PayDialogUtils.showAlipayDialog(activity, payResultBean.msg, new PayDialogUtils.Callback() {
                    @Override
                    public void onConfirm(String tradeNo) {
                        PayView.this.tradeNo = tradeNo;
                        QjStatisticHelper.goodsOrderSubmit(pageLabel, sourcePage, tradeNo, commodityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                PayDialogUtils.showOtherPayDialog(activity, payResultBean.msg, new PayDialogUtils.Callback() {
                    @Override
                    public void onConfirm(String tradeNo) {
                        PayView.this.tradeNo = tradeNo;
                        QjStatisticHelper.goodsOrderSubmit(pageLabel, sourcePage, tradeNo, commodityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    };

    /**
     * 使用选中的套餐发起支付
     */
    @Override
    public void startPay() {
        // With no plan selected this does nothing; otherwise the plan's id and commodityInfoId go
        // to PayApi with the current payMethod, and the reply comes back through
        // payResultListener.
        if (selectedPrice != null) {
            PayApi.payWithDefaultAmount(payMethod, selectedPrice.id, selectedPrice.commodityInfoId, payResultListener);
        }
    }

    public final void setupListeners() {
        // All three clickable rows share this view's onClick, which tells them apart by view id.
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        // Turns part of the protocol text into a link; only the policy callback opens the user
        // protocol, and the other callback is empty.
        PrivacyLinkHelper.applyLinkSpan(
                binding.payProtocalDesc,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new ClickableSpanListener() {
                    @Override
                    public void onUserPolicyClick() {
                        PayChannelManager.getInstance().openUserProtocol();
                    }

                    @Override
                    public void onUserProtocolClick() {
                    }
                });
    }

    public final void initPriceList() {
        // Sets up a horizontal list with 6dp spacing between items; the adapter starts with the
        // current priceList, which is empty while the view is being built.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        binding.payCommodityRecyclerview.setLayoutManager(linearLayoutManager);
        binding.payCommodityRecyclerview.addItemDecoration(new QjSpaceItemDecoration(DimenUtils.dpToPx(activity, 6)));

        priceAdapter = new QjPriceItemAdapter(priceList);
        priceAdapter.setItemCallback(new PriceItemCallback() {
            @Override
            public void onPriceItemClick(QjPriceBean itemBean) {
                selectPriceItem(itemBean);
            }
        });
        binding.payCommodityRecyclerview.setAdapter(priceAdapter);
    }

    @Override
    public View getView() {
        // LinearLayout params are set on every call, so the root fills its parent in both
        // directions.
        View root = binding.getRoot();
        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * 根据商品类型加载商品信息
     */
    public void loadCommodity() {
        // The result goes to bindCommodity, which handles a null commodity by showing a toast.
        PayApi.queryCommodity(productType, new ResultCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean qjCommodityBean) {
                bindCommodity(qjCommodityBean);
            }
        });
    }

    /**
     * 跳转到登录页
     */
    public void openLogin(Context mContext, String faceId) {
        // faceId is passed as a single string extra under a fixed key.
        Intent intent = new Intent(mContext, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), faceId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        // 上报登录页曝光事件
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }

    /**
     * 上报点击事件
     */
    public final void reportPayClick(String clickType) {
        // Each report carries the current title text and commodityId, so the values come from the
        // last bound commodity.
        QjStatisticHelper.paidPopupClick(pageLabel, clickType, binding.payTitle.getText().toString(), sourcePage, commodityId);
    }

    /**
     * Plans are matched by id, not by reference, so the clicked plan is marked selected and every
     * other plan is cleared.
     */
    public final void selectPriceItem(QjPriceBean qjPriceBean) {
        // 重置选择状态
        for (QjPriceBean temp : priceList) {
            // For plans [A(id 5), B(id 7), C(id 9)] and a tap on B, A and C are cleared, B is
            // marked, and selectedIndex becomes B's position, 1.
            if (temp.id == qjPriceBean.id) {
                selectedIndex = priceList.indexOf(temp);
                temp.selected = true;
            } else {
                temp.selected = false;
            }
        }
        selectedPrice = qjPriceBean;
        binding.payCommodityRecyclerview.smoothScrollToPosition(selectedIndex);
        // A full refresh redraws every item, so both the old and the new selection show their new
        // state.
        priceAdapter.notifyDataSetChanged();

        // 上报选择商品事件
        QjStatisticHelper.paidPopupClick(pageLabel, StringDecoder.decode(new byte[]{}, new byte[]{}) + qjPriceBean.price, binding.payTitle.getText().toString(), sourcePage, commodityId);
    }

    @Override
    public void onClick(View v) {
        // The click is passed to the tracker before the fast-click guard runs, so repeat taps that
        // are ignored are still reported.
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = v.getId();
        // Close only reports the click and notifies the callback; this method does not remove the
        // popup.
        if (id == binding.payClose.getId()) {
            reportPayClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (popupListener != null) {
                popupListener.onClose();
            }
        } else if (id == binding.payWxpayRlyt.getId()) {
            reportPayClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no network a toast is shown, and neither payMethod nor login is touched.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils.showCenter(activity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            // payMethod is set before the login check, so it holds this channel even if the user
            // is sent to log in; the login branch does not call startPay.
            payMethod = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                openLogin(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                startPay();
            }
        } else if (id == binding.payAlipayRlyt.getId()) {
            // The second channel follows the same steps, with its own channel value and its own
            // login key.
            reportPayClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils.showCenter(activity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            payMethod = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                openLogin(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                startPay();
            }
        }
    }

    /**
     * Runs on the main thread, so the Handler created below uses the main looper.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        if (event.flag) {
            // The PayCallback learns of the success one second later, while the user service below
            // is told straight away.
            new Handler().postDelayed(() -> {
                reportPayResult();
            }, 1000L);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The user service is looked up when the event arrives; if none is registered, only
            // the delayed callback and the log happen.
            QjUserService userService = ServiceLocator.getInstance().get(QjUserService.class);
            if (userService != null) {
                userService.onPaySuccess(activity);
            }
        } else {
            // A failed event shows a toast, and the PayCallback is not called.
            ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
