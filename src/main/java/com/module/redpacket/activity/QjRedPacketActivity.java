/*
 * Runs the "my red packets" screen: it loads the user's red-packet state through QjRedPacketModel,
 * shows the balance, exchange thresholds and five packet slots, and leads the user through
 * dialogs, rewarded ads and payments that end in a receive or exchange request. Data arrives
 * through the LiveData observer, which stores mRedPacketInfo and calls initData. User actions then
 * call model.receive, a payment or an exchange, and each resulting reload comes back through the
 * same observer. The flags checkNext, payCardSuccess, needToReceive, needToRefresh and hasSkip
 * carry intent across these async round trips and across onResume, so they must be set before the
 * reload they belong to. Back navigation is intercepted to offer one more receive dialog, and
 * event-bus subscribers react to login and payment events from other screens.
 */
package com.module.redpacket.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.redpacket.databinding.QjActivityRedpacketBinding;
import com.module.redpacket.entity.QjPacketBean;
import com.module.redpacket.view.QjPacketView;
import com.module.redpacket.vm.QjRedPacketModel;
import com.module.redpacket.widget.QjMyScrollView;
import com.service.redpacket.bean.PacketEntity;
import com.service.redpacket.bean.RedPacketPojo;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;
import com.service.user.event.QjShoppingVipPaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdSdkHelper;
import unnamed.AppConfig;
import unnamed.ClickGuard;
import unnamed.CollectionUtils;
import unnamed.CommodityPurchase;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DensityUtils;
import unnamed.DialogState;
import unnamed.EndpointUrls;
import unnamed.ErrorMessageHelper;
import unnamed.ExchangeCallback;
import unnamed.PayEventListener;
import unnamed.PreferenceManager;
import unnamed.RedPacketAdManager;
import unnamed.RedPacketDialogHelper;
import unnamed.RedPacketDialogs;
import unnamed.RedPacketExchangeDialog;
import unnamed.RulePageHelper;
import unnamed.SdkInitCallback;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils;
import unnamed.StatusBarUtils4;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.UserServiceHelper;

/**
 * 我的红包
 */
@Route(path = "/redPacket/RedPacketActivity")
public class QjRedPacketActivity extends BaseBusinessActivity<QjActivityRedpacketBinding> implements QjPacketView.PacketCallback {
    /**
     * The activity itself, set first in initView and used as the Context for dialogs and service
     * calls.
     */
    private FragmentActivity mContext;
    private QjRedPacketModel model;
    public RedPacketDialogs dialogHelper;
    /**
     * Position, among the five slots, of the packet to receive next. It is updated only when a
     * slot matches in initData, so otherwise it keeps its earlier value.
     */
    private int nextIndex;
    /**
     * Amount of the slot just before nextIndex, which after a receive reload is the packet just
     * taken. The next-step and pay-success dialogs show it.
     */
    private int currentMoney;
    /**
     * Amount of the slot at nextIndex, passed to the receive popup and the pay-offer dialog.
     */
    public int nextMoney;
    private String money;
    /**
     * Source key read from the intent extras. initData compares it on the first full load to
     * choose an automatic dialog.
     */
    private String from;
    private List<QjPacketBean> packetBeans;
    /**
     * Latest non-null data from the model. It stays null until a load succeeds, which is why the
     * exchange click and back() check it first.
     */
    private RedPacketPojo mRedPacketInfo;
    public QjRedPacketTopHelper helper;
    /**
     * Exchange commodity. It is fetched only once the balance reaches the threshold, and
     * exchangePhoneBill does nothing while it is null.
     */
    public QjCommodityBean mCommodityBean;
    /**
     * Pay-card commodity, plus its first price entry in the price field below. Both are filled by
     * a callback in initData.
     */
    public QjCommodityBean payCardCommodityBean;
    public String price;

    /**
     * The order matters here: initIntent runs before the first load so that from is set when
     * initData runs. The observer is attached after the request, but LiveData still hands the
     * latest value to a newly active observer.
     */
    @Override
    public void initView() {
        mContext = this;
        helper = new QjRedPacketTopHelper(this, binding);
        dialogHelper = new RedPacketDialogs(this);
        StatusBarUtils6.setStatusBarMode(this, false, true);
        StatusBarUtils4.setColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        binding.commonTitleLayout.setBackgroundColorRes(R.color.app_theme_transparent).setTitleColorRes(R.color.white).setLeftIconColorRes(R.color.white);
        model = new ViewModelProvider(QjRedPacketActivity.this).get(QjRedPacketModel.class);
        // The rule button appears only when the app config enables it.
        if (AppConfig.isShowRegulation()) {
            binding.regulation.setVisibility(View.VISIBLE);
        } else {
            binding.regulation.setVisibility(View.GONE);
        }
        // At scroll offset 0 the title bar is transparent and has no text. Any scroll greater than
        // 0 switches it to a solid color with a title.
        binding.scrollView.setOnScrollChanged(new QjMyScrollView.OnScrollChangedListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                if (t == 0) {
                    binding.commonTitleLayout.setBackgroundColorRes(R.color.app_theme_transparent).setTitleText("");
                } else {
                    binding.commonTitleLayout.setBackgroundColorRes(R.color.color_f5412f).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onTouch(boolean isTouch) {

            }
        });
        initIntent();
        model.getRedPacketInfo();
        initObserver();
        initListener();
        checkToken();
        // Registering the event bus here is what lets the @Subscriber methods below receive login
        // and payment events.
        EventBusLifecycleKt.registerEventBus(this);
    }

    /**
     * Skipped when offline. A not-logged-in result opens the login dialog, and cancelling that
     * dialog finishes the screen.
     */
    private void checkToken() {
        if (!TsNetworkUtils.isNetworkAvailable(mContext)) return;

        UserServiceHelper.getInstance().checkLogin(isLogin -> {
            if (isLogin == false) {
                showLoginDialog();
            }
        });
    }

    private void initIntent() {
        // Without extras, from stays null, so none of the first-load source checks in initData
        // match.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            from = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(QjLoginEvent event) {
        // The pending-login flag is cleared whatever the result. A success reloads only when the
        // event's source matches this page's key, and a cancelled login closes the screen.
        DialogState.loginPending = false;
        if (event.flag) {
            //登录成功
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), event.fromSource)) {
                model.getRedPacketInfo();
            }
        } else {
            //取消登录
            mContext.finish();
        }
    }

    private void initListener() {
        // The title-bar back button goes through back(), which may show a dialog before calling
        // super.finish.
        binding.commonTitleLayout.setSpecialLeftFinish(() -> back(() -> QjRedPacketActivity.super.finish()));

        binding.regulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // ClickGuard drops rapid repeated taps, which keeps duplicate pages and statistics
                // events from firing.
                if (ClickGuard.isFastClick()) return;
                QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                RulePageHelper.getInstance().open(mContext);
            }
        });

        binding.kfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickGuard.isFastClick()) return;
                QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                if (userService != null) {
                    userService.openCustomerService(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRedPacketActivity.this);
                }
            }
        });

        binding.exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The tap is ignored until data has loaded once, because every branch reads
                // thresholds from mRedPacketInfo.
                if (mRedPacketInfo == null) return;
                if (ClickGuard.isFastClick()) return;
                QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Paid and unpaid users have separate minimums, which gives four dialogs. For
                // example, an unpaid user with balance 3 and exchangeMin 5 gets
                // showUnpaidOneDialog with the pay-card price. A paid user with balance 8 and
                // paidExchangeMin 5 gets showPaidTwoDialog with the exchange ratio.
                if (!mRedPacketInfo.hasPaid()) { //判断是否付费用户
                    if (mRedPacketInfo.getCurrentMoney() < mRedPacketInfo.getExchangeMin()) {
                        //余额不足 提示付费
                        RedPacketExchangeDialog.showUnpaidOneDialog(mContext, mRedPacketInfo.getPaidExchangeMin(), mRedPacketInfo.getExchangeMin(), mRedPacketInfo.getPaidFree(), price, exchangeDialogCallback);
                    } else {
                        RedPacketExchangeDialog.showUnpaidThreeDialog(mContext, exchangeDialogCallback);
                    }
                } else {
                    if (mRedPacketInfo.getCurrentMoney() < mRedPacketInfo.getPaidExchangeMin()) {
                        //余额不足
                        RedPacketExchangeDialog.showPaidOneDialog(mContext, mRedPacketInfo.getPaidExchangeMin(), exchangeDialogCallback);
                    } else {
                        RedPacketExchangeDialog.showPaidTwoDialog(mContext, mRedPacketInfo.getExchangeRatio(), exchangeDialogCallback);
                    }
                }
            }
        });

        binding.noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickGuard.isFastClick()) return;
                // Retry from the no-data layout reloads the data and repeats the login check.
                model.getRedPacketInfo();
                checkToken();
            }
        });

        binding.mockVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (ClickGuard.isFastClick()) return;
                UserServiceHelper.getInstance().openVipPage(mContext, true);
                QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Set before opening the web page and consumed once in onResume, so the data reloads after the
     * user returns.
     */
    public boolean needToRefresh = false;

    /**
     * Shared by all four exchange dialogs, so each dialog's actions end up in the same handlers.
     */
    private ExchangeCallback exchangeDialogCallback = new ExchangeCallback() {
        @Override
        public void onOpenWebPage() {
            // The flag is set before navigating so that the onResume after returning sees it.
            needToRefresh = true;
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EndpointUrls.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation();
        }

        @Override
        public void onOpenVip() {
            UserServiceHelper.getInstance().openVipPage(mContext, true);
        }

        @Override
        public void onExchangePhoneBill() {
            // 兑换话费
            exchangePhoneBill();
        }

        @Override
        public void onBindPhone(String tel) {
            // 确认绑定
            model.bindPhone(tel);
            UserServiceHelper.getInstance().onPhoneBound(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), mContext);
        }

        @Override
        public void cancel() {

        }
    };

    /**
     * Uses the exchange commodity fetched in initData. Only a non-null result that reports
     * isExchange shows the success dialog and reloads the balance; any other result is ignored.
     */
    private void exchangePhoneBill() {
        if (mCommodityBean != null) {
            CommodityPurchase.exchange(mCommodityBean, (QjPayResultBean resultBean) -> {
                if (resultBean == null) return;

                if (resultBean.isExchange()) {
                    showExchangeDialog();
                    model.getRedPacketInfo();
                }
            });
        }
    }

    /**
     * Called for every non-null value the observer receives, so mRedPacketInfo is non-null here.
     * It rebuilds every view from that data, and on the first full load it may also open a dialog.
     */
    private void initData() {
        helper.bindRedPacketInfo(mRedPacketInfo);

        //兑换按钮位置
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.exchange.getLayoutParams();
        // Unpaid users see the non-VIP notice, so the exchange button sits higher, at 36dp against
        // 25dp for paid users.
        if (mRedPacketInfo.hasPaid()) {
            binding.nonvipNotice.setVisibility(View.GONE);
            layoutParams.bottomMargin = DensityUtils.dp2px(mContext, 25f);
        } else {
            binding.nonvipNotice.setVisibility(View.VISIBLE);
            layoutParams.bottomMargin = DensityUtils.dp2px(mContext, 36f);
        }
        binding.exchange.setLayoutParams(layoutParams);

        //获取付费卡商品
        CommodityPurchase.getCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), (QjCommodityBean commodity) -> {
            if (commodity != null) {
                if (commodity.commodityPriceList == null || commodity.commodityPriceList.size() == 0 || commodity.commodityPriceList.get(0) == null) {
                    return;
                } else {
                    payCardCommodityBean = commodity;
                    price = commodity.commodityPriceList.get(0).price;
                }
            }
        });

        //兑换门槛提示
        if (!mRedPacketInfo.hasPaid()) { //是否是付费用户
            binding.minePacketNotice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mRedPacketInfo.getExchangeMin() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.minePacketNotice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mRedPacketInfo.getPaidExchangeMin() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //我的余额
        binding.count.setText("" + mRedPacketInfo.getCurrentMoney());

        //获取兑换商品
        if (!mRedPacketInfo.hasPaid() && mRedPacketInfo.getCurrentMoney() >= mRedPacketInfo.getExchangeMin() ||
                mRedPacketInfo.hasPaid() && mRedPacketInfo.getCurrentMoney() >= mRedPacketInfo.getPaidExchangeMin()) {
            CommodityPurchase.getCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), (QjCommodityBean commodity) -> {
                if (commodity == null) return;

                mCommodityBean = commodity;
            });
        }

        //今日已获得多少钱
        binding.todayReceive.setText("" + mRedPacketInfo.getDailyMoney());
        //今日还可以获得多少份
        binding.remainCount.setText("" + mRedPacketInfo.getSurplusCount());
        List<PacketEntity> receiveInfo = mRedPacketInfo.getReceiveInfo();
        // The slots are built only when there are exactly five entries, one for each packet view.
        // Otherwise the slots, the VIP entry and the first-load dialogs are left untouched, and
        // isFirst stays true.
        if (receiveInfo != null && receiveInfo.size() == 5) {
            packetBeans = new ArrayList<>();
            for (int i = 0; i < receiveInfo.size(); i++) {
                QjPacketBean bean = new QjPacketBean();
                bean.money = receiveInfo.get(i).getMoney();
                bean.receive = receiveInfo.get(i).hasReceived();
                bean.multi = receiveInfo.get(i).getMulti();
                //获取下一次领取的索引
                if (i == (receiveInfo.size() - mRedPacketInfo.getSurplusCount())) {
                    bean.isNext = true;
                    nextIndex = i;

                    // The slot becomes receivable once the server timestamp has reached the next
                    // receive time.
                    if (mRedPacketInfo.getTimestamp() >= mRedPacketInfo.getNextReceiveTime()) {
                        bean.canReceive = true;
                    }

                    nextMoney = receiveInfo.get(i).getMoney();
                }
                packetBeans.add(bean);
            }

            // When nextIndex is 0 there is no earlier slot, so currentMoney keeps its previous
            // value.
            if (nextIndex - 1 >= 0) {
                currentMoney = receiveInfo.get(nextIndex - 1).getMoney();
            }

            // All five views share the same next time, multiplier and paid flag. The fifth
            // argument is false for the first three slots and true for the last two.
            binding.packetOne.setData(packetBeans.get(0), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
            binding.packetTwo.setData(packetBeans.get(1), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
            binding.packetThree.setData(packetBeans.get(2), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
            binding.packetFour.setData(packetBeans.get(3), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), true, mRedPacketInfo.hasPaid());
            binding.packetFive.setData(packetBeans.get(4), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), true, mRedPacketInfo.hasPaid());

            if (mRedPacketInfo.hasPaid()) {
                binding.mockVip.setVisibility(View.GONE);
            } else {
                binding.mockVip.setVisibility(View.VISIBLE);
            }

            // Runs only on the first full load. The persisted skip state is restored and marked on
            // its slot. Then up to three source-key checks may open the receive popup (when the
            // time is reached or a skip was already earned), the next-step dialog, or the pay-card
            // success flow.
            if (isFirst) {
                resetHasSkip();
                //在这里先判断是否可以领取
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from)) {
                    if ((mRedPacketInfo.getTimestamp() >= mRedPacketInfo.getNextReceiveTime() || hasSkip)) {
                        if (mRedPacketInfo.hasNextToReceive()) {
                            showReceiveDialog(hasSkip);
                        }
                    }
                }

                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from)) {
                    if (mRedPacketInfo.hasNextToReceive()) {
                        showNextDialog();
                    }
                }

                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from)) {
                    paidCardPaySuccess();
                }
            }

            isFirst = false;
        }
    }

    private void showNextDayDialog() {

    }

    private void initObserver() {
        // A null value shows the no-data layout only if nothing has loaded yet, so a failed
        // refresh keeps the existing content on screen.
        model.getRedPacketData().observe(this, redPacketPojo -> {
            if (redPacketPojo == null) {
                if (mRedPacketInfo == null) {
                    binding.content.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            binding.content.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            mRedPacketInfo = redPacketPojo;
            initData();
            // checkNext is set by toReceive, so this block runs only on the reload that follows a
            // receive.
            if (checkNext) {
                // The earned skip is used up by the receive and is cleared in both the field and
                // the preference.
                setHasSkip(false);
                checkNext = false;
                // After a pay-card purchase the pay-success dialog replaces the usual next-step
                // dialog, and payCardSuccess is consumed once.
                if (payCardSuccess) {
                    showPaySuccessNextDialog();
                    payCardSuccess = false;
                } else {
                    if (mRedPacketInfo.hasNextToReceive()) {
                        showNextDialog();
                    }
                }
            }
        });
    }

    private void showReceiveDialog() {
        showReceiveDialog(false);
    }

    private void showMultiDialog(final boolean isSkip) {
        // Offered to unpaid users after the ad. It shows the next amount, the paid multiplier and
        // the pay-card price.
        RedPacketDialogHelper.showMultiDialog(this, nextMoney, mRedPacketInfo.getPaidMulti(), mRedPacketInfo.getPaidFree(),
                price, new RedPacketDialogHelper.RedPacketDialogCallback() {
                    @Override
                    public void onConfirm() {
                        // While the pay-card commodity is not loaded, confirm returns without
                        // paying and without receiving.
                        if (payCardCommodityBean == null) return;

                        QjPriceBean commodityPrice = CollectionUtils.getOrNull(payCardCommodityBean.commodityPriceList, 0);
                        // Pays with the first price entry and the service's pay channel. A
                        // successful payment sets payCardSuccess before reloading, so the observer
                        // shows the pay-success dialog.
                        UserServiceHelper.getInstance().pay(mContext, UserServiceHelper.getInstance().getPayChannel(mContext), commodityPrice, new QjPayExtraBean(), 7, new PayEventListener() {
                            @Override
                            public void onPayResult(QjPayEvent event) {
                                if (event.flag) {
                                    //支付成功
                                    payCardSuccess = true;
                                    model.getRedPacketInfo();
                                }
                            }
                        });

                        // Set right after starting the payment. onResume uses these to send the
                        // receive once the user comes back from the payment screen.
                        needToReceive = true;
                        currentHasSkip = isSkip;
                    }

                    @Override
                    public void cancel() {
                        // Declining the payment still receives the packet, with the same skip
                        // mode.
                        toReceive(isSkip);
                    }
                });
    }

    /**
     * A pending receive and its skip mode, waiting for onResume while the payment flow is in
     * front.
     */
    public boolean needToReceive = false;
    public boolean currentHasSkip = false;

    /**
     * 支付成功
     */
    public boolean payCardSuccess = false;

    /**
     * 支付成功后的下一步弹窗
     */
    private void showPaySuccessNextDialog() {
        // Shows the amount just received. Confirm plays the skip ad, which earns a skip for the
        // next packet.
        RedPacketDialogHelper.showUnmockDialog(mContext, mRedPacketInfo, currentMoney, new RedPacketDialogHelper.RedPacketDialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showReceiveDialog(boolean skip) {
        // The popup's next action starts the ad flow. Closing it opens the keep dialog, which
        // gives one more chance to watch the same ad.
        RedPacketAdManager.getInstance().showRedPacketPopup(this, StringDecoder.decode(new byte[]{}, new byte[]{}), nextMoney, skip, new RedPacketAdManager.Listener() {
            @Override
            public void close() {
                showKeepDialog(skip);
            }

            @Override
            public void next() {
                toLoadVideoAd(skip);
            }
        });
    }

    private void showKeepDialog(final boolean skip) {
        // Confirm restarts the same ad flow with the same skip mode, and cancel just closes the
        // dialog.
        RedPacketDialogHelper.showKeepDialog(mContext, new RedPacketDialogHelper.RedPacketDialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAd(skip);
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showNextDialog() {
        // Shown after a receive, with currentMoney, the amount of the packet just taken. Confirm
        // plays the skip ad.
        RedPacketDialogHelper.showNextDialog(mContext, mRedPacketInfo, "" + currentMoney, new RedPacketDialogHelper.RedPacketDialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showExchangeDialog() {
        RedPacketDialogHelper.showExchangeDialog(mContext, new RedPacketDialogHelper.RedPacketDialogCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showSkipDialog() {
        // Opened from a slot that is still waiting. Confirm plays the skip ad so the packet can be
        // received early.
        RedPacketDialogHelper.showSkipDialog(mContext, mRedPacketInfo, new RedPacketDialogHelper.RedPacketDialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showLoginDialog() {
        // This page needs a login: confirming starts it, and cancelling closes the screen.
        RedPacketDialogHelper.showLoginDialog(mContext, new RedPacketDialogHelper.RedPacketDialogCallback() {
            @Override
            public void onConfirm() {
                //登录
                UserServiceHelper.getInstance().login(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void cancel() {
                mContext.finish();
            }
        });
    }

    private void showBackReceiveDialog(boolean isSkip, BackCallback callback) {
        // Confirm plays an ad and keeps the user on the page. Cancel runs the pending back action
        // so the screen closes.
        RedPacketDialogHelper.showBackReceiveDialog(mContext, new RedPacketDialogHelper.RedPacketDialogCallback() {
            @Override
            public void onConfirm() {
                loadAdVideoBack(isSkip);
            }

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    private void showBackUnmockDialog(BackCallback callback) {
        // Offered when the next packet is not yet due and no skip is held. Confirm plays an ad in
        // skip mode, and cancel lets the back action proceed.
        RedPacketDialogHelper.showBackUnmockDialog(mContext, mRedPacketInfo, new RedPacketDialogHelper.RedPacketDialogCallback() {
            @Override
            public void onConfirm() {
                loadAdVideoBack(true);
            }

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    /**
     * Sets checkNext so that the observer runs the follow-up dialog logic on the reload this
     * receive triggers.
     */
    private void toReceive(boolean isSkip) {
        model.receive(isSkip);
        checkNext = true;
    }

    public boolean checkNext = false;
    /**
     * Cleared at the end of the first initData that builds the five slots, so the first-load
     * dialogs run only once.
     */
    public boolean isFirst = true;

    /**
     * After the ad, paid users receive at once and unpaid users are first offered the pay card.
     * Closing the ad early sends no receive.
     */
    private void toLoadVideoAd(final boolean isSkip) {
        RedPacketAdManager.getInstance().showRedPacketAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}), new RedPacketAdManager.Listener() {
            @Override
            public void next() {
                if (mRedPacketInfo.hasPaid()) { //是否VIP用户
                    toReceive(isSkip);
                } else {
                    //提示付费
                    showMultiDialog(isSkip);
                }
            }

            @Override
            public void close() {

            }
        });
    }

    /**
     * Once the short ad finishes, the skip is persisted and the receive popup opens in skip mode.
     */
    private void toLoadVideoAdSkip() {
        RedPacketAdManager.getInstance().showRedPacketAdSimple(this, StringDecoder.decode(new byte[]{}, new byte[]{}), new RedPacketAdManager.Listener() {
            @Override
            public void next() {
                setHasSkip(true);
                showReceiveDialog(true);
            }

            @Override
            public void close() {

            }
        });
    }

    /**
     * Mirrored in preferences so that it survives a restart. It is cleared after every receive
     * handled by the observer.
     */
    public boolean hasSkip = false;

    public void resetHasSkip() {
        // Reads the persisted value, then marks the matching slot.
        hasSkip = PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        resetPacketView();
    }

    /**
     * Only slots 1 to 4 can be marked; index 0 never is. For example, nextIndex 3 marks
     * packetFour. A false value unmarks nothing.
     */
    public void resetPacketView() {
        if (hasSkip) {
            if (nextIndex == 1) {
                binding.packetTwo.setHasSkip(true);
            } else if (nextIndex == 2) {
                binding.packetThree.setHasSkip(true);
            } else if (nextIndex == 3) {
                binding.packetFour.setHasSkip(true);
            } else if (nextIndex == 4) {
                binding.packetFive.setHasSkip(true);
            }
        }
    }

    @Override
    public void receive(boolean isSkip) {
        showReceiveDialog(isSkip);
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void waitToReceive() {
        showSkipDialog();
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Updates the field and the preference together, so the two never drift apart, then refreshes
     * the slot mark.
     */
    public void setHasSkip(boolean hasSkip) {
        this.hasSkip = hasSkip;
        PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSkip);
        resetPacketView();
    }

    @Override
    public void onBackPressed() {
        back(() -> QjRedPacketActivity.super.onBackPressed());
    }

    /**
     * Without data, or with no packet left, the pending action runs at once. Otherwise the user
     * sees a dialog. The receive offer is plain when the device clock has reached the next time,
     * in skip mode when a skip is held, and otherwise the skip-earning offer appears. Note that
     * here the device clock is compared, while initData compares the server timestamp.
     */
    private void back(BackCallback callback) {
        if (mRedPacketInfo == null) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }

        if (!mRedPacketInfo.hasNextToReceive()) {
            if (callback != null) {
                callback.onComplete();
            }
        } else {
            if (System.currentTimeMillis() >= this.mRedPacketInfo.getNextReceiveTime()) {
                showBackReceiveDialog(false, callback);
            } else {
                if (hasSkip) {
                    showBackReceiveDialog(true, callback);
                } else {
                    showBackUnmockDialog(callback);
                }
            }
        }
    }

    /**
     * The action that leaves the page, run only after the back dialogs let it through.
     */
    public interface BackCallback {
        void onComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjRedPacketStatisticHelper.redPacketPageShow();
        // Pending flags are consumed once per resume: a receive left by the payment flow, then a
        // reload left by the web page.
        if (needToReceive) {
            toReceive(currentHasSkip);
            currentHasSkip = false;
            needToReceive = false;
        }

        if (needToRefresh) {
            model.getRedPacketInfo();
            needToRefresh = false;
        }

        // The config fetch and the ad SDK init run on every resume. Only an SDK init failure
        // produces any handling.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        AdSdkHelper.getInstance().initSdk(this, "", new SdkInitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                ErrorMessageHelper.handleFailed(this, errorCode, msg);
            }
        });
    }

    /**
     * In skip mode a finished ad earns a skip and reopens the receive popup. Otherwise it receives
     * directly without setting checkNext, so no follow-up dialog runs after that reload.
     */
    public void loadAdVideoBack(boolean isSkip) {
        RedPacketAdManager.getInstance().showRedPacketAdWithToast(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), isSkip, new RedPacketAdManager.Listener() {
            @Override
            public void next() {
                if (isSkip) {
                    setHasSkip(true);
                    showReceiveDialog(true);
                } else {
                    model.receive(false);
                }
            }

            @Override
            public void close() {

            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onShoppingVipPaySuccessEvent(QjShoppingVipPaySuccessEvent event) {
        // A VIP purchase made elsewhere changes the paid status, so the data is reloaded.
        model.getRedPacketInfo();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPaySuccessEvent(QjPaidCardPaySuccessEvent event) {
        model.getRedPacketInfo();
        // The dialog flow starts on the data held before this reload finishes.
        paidCardPaySuccess();
    }

    /**
     * 付费卡支付成功
     */
    public void paidCardPaySuccess() {
        if (dialogHelper == null) return;

        // A receivable packet gets the receive dialog and a plain ad; otherwise the unmock dialog
        // leads to an ad in skip mode. In both cases the dialog is dismissed after the ad starts.
        if (mRedPacketInfo.enableReceive()) {
            dialogHelper.showReceiveDialog(new RedPacketDialogs.ConfirmCallback() {
                @Override
                public void onConfirm(@NonNull Dialog dialog) {
                    loadAdVideoBack(false);
                    dialog.dismiss();
                }
            }, mRedPacketInfo);
        } else {
            dialogHelper.showUnmockDialog(new RedPacketDialogs.ConfirmCallback() {
                @Override
                public void onConfirm(@NonNull Dialog dialog) {
                    loadAdVideoBack(true);
                    dialog.dismiss();
                }
            }, mRedPacketInfo);
        }
    }
}
