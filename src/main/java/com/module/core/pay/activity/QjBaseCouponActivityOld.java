/*
 * Abstract base screen for buying a priced commodity, possibly with a coupon; subclasses supply
 * getCommodityType, isNineteenCoupon and paySuccess. initView reads the source extra, registers on
 * EventBus and calls initData, which sets up the title, list and scroll fade and then fetches the
 * commodity. onOptionCommodity picks the selected price into mPriceBean and rebuilds mList, which
 * the adapter shows. A pay click records the channel and checks network and login (a login detour
 * resumes through onLoginEvent), then optionPay places the order. mOrderCallback refetches when
 * the coupon is invalid, and QjPayEvent with request code 4 leads to paySuccess and, for the
 * nineteen coupon case, order reporting.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.gnweather.fuqi.wxapi.WeChatFactory;
import com.module.core.pay.adapter.QjNineteenAdapterOld;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutOldBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayDialogUtils;
import unnamed.ToastUtils;
import unnamed.ToastUtils2;
import unnamed.ServiceLocator;
import unnamed.Navigator;
import unnamed.StringDecoder;
import unnamed.PayOrderCallback;
import unnamed.PayItemCallback;
import unnamed.StatusBarUtils4;
import unnamed.ResultCallback;
import unnamed.AppConfig3;
import unnamed.AppFlags;
import unnamed.PayApi;
import unnamed.StatusBarHelper2;

/**
 * Implements PayItemCallback so row clicks in the adapter come back here, because initRecyclerView
 * passes this activity to setItemCallback.
 */
public abstract class QjBaseCouponActivityOld extends BaseBusinessActivity<QjActivityPayNineteenLayoutOldBinding> implements View.OnClickListener, PayItemCallback {

    /**
     * Extras key under which initView reads mSourceFrom from the launching intent.
     */
    public static final String SOURCE_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set to this activity in initView before initData runs, and used as the context for dialogs,
     * network checks and the login page.
     */
    public ComponentActivity mActivity;

    public String mSourceFrom = "";

    /**
     * Price chosen by onOptionCommodity; optionPay does nothing while it is null.
     */
    public QjPriceBean mPriceBean = null;

    public QjCommodityBean mCommodityBean = null;

    /**
     * Rows rebuilt by onOptionCommodity on every successful fetch and then handed to the adapter.
     */
    public List<CommItemBean> mList = null;

    public QjNineteenAdapterOld mAdapter = null;
    /**
     * Channel passed to payWithPhone. Each pay click sets it before the login check, so a login
     * detour keeps the chosen channel for the later optionPay.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Scroll distance in pixels over which the title background fades from transparent to opaque.
     */
    private int height = 300;
    /**
     * Running sum of the vertical dy values from onScrolled, used as the list's scroll offset.
     */
    private int overallXScroll = 0;

    private PayOrderCallback mOrderCallback = new PayOrderCallback() {
        @Override
        public void onPayResult(QjPayResultBean payResultBean) {
            // A null result is ignored, with no toast or dialog.
            if (payResultBean == null) {
                return;
            }
            // An invalid coupon triggers a refetch, so that mPriceBean and its coupon come from
            // fresh server data before the next attempt.
            if (payResultBean.isCouponInvalid()) {
                //优惠券失效，重新拉取商品数据
                ToastUtils2.showLongToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();
            } else {
                // Both dialogs get request code 4, which is the only code onOsPayEvent acts on.
                // isAlipay only decides between a centred dialog and a bottom dialog.
                if (payResultBean.isAlipay()) {
                    PayDialogUtils.showDialog(mActivity, payResultBean.msg, new PayDialogUtils.PayDialogCallback() {
                        @Override
                        public void onSelected(String channel) {
                        }
                    }, 4);
                } else {
                    PayDialogUtils.showDialogFromBottom(mActivity, payResultBean.msg, new PayDialogUtils.PayDialogCallback() {
                        @Override
                        public void onSelected(String channel) {
                        }
                    }, 4);
                }
            }
        }
    };

    /**
     * initRecyclerView must run before requestData, because the fetch callback calls
     * mAdapter.replace.
     */
    private void initData() {
        initTitle();
        initRecyclerView();
        initListener();
        requestData();
    }

    private void initListener() {
        binding.payNineteenRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the vertical delta drives the title fade; dx is unused.
                setTitleLayoutAlpha(dy);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(layoutManager);
        mAdapter = new QjNineteenAdapterOld(getLifecycle(), this);
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    private void initTitle() {
        binding.payNineteenCommontitle.setTitleColor(R.color.white).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The title's back button goes through toFinish so the exit statistic is sent.
        binding.payNineteenCommontitle.setSpecialLeftFinish(() -> {
            toFinish();
        });
        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    @Override
    public int getCouponYywBackground() {
        return 0;
    }

    @Override
    public String getCouponYywId() {
        return null;
    }

    /**
     * On the callback, onOptionCommodity rebuilds mList before replace. With a null commodity it
     * returns early, so replace receives the previous list, or null on the first fetch.
     */
    public void requestData() {
        PayApi.queryCommodity(getCommodityType(), new ResultCallback() {
            @Override
            public void onResult(QjCommodityBean commodityBean) {
                onOptionCommodity(commodityBean);
                mAdapter.replace(mList);
            }
        });
    }

    private void setTitleLayoutAlpha(int dy) {
        // A negative total, from scrolling back past the top, leaves the title as it was.
        overallXScroll = overallXScroll + dy;
        if (overallXScroll < 0) {
            return;
        } else {
            // With height 300, offsets below 150 keep a white title and back arrow with the light
            // status-bar setting. From 150 on, the theme text colour and the dark setting apply.
            if (overallXScroll < height / 2) {    //滚动未过半时标题为白色
                binding.payNineteenCommontitle.setLeftColor(R.color.white).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).setTitleColor(R.color.white);
                StatusBarHelper2.setStatusBarDarkMode(this, false, true);
            } else {
                binding.payNineteenCommontitle.setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setLeftColor(R.color.app_theme_text_first_level)
                        .setTitleColor(R.color.app_theme_text_first_level);
                StatusBarHelper2.setStatusBarDarkMode(this, true, true);
            }
            // Float division keeps fractions. An offset of 150 gives 150/300*255 = 127, and from
            // 300 upward the alpha is fixed at 255.
            int alpha = (int) (overallXScroll / (height * 1f) * 255);
            if (overallXScroll < height) {
                // mutate() gives this view its own drawable state, so the alpha change does not
                // spread to other views sharing the same background.
                binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(alpha);
            } else {
                binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(255);
            }
        }
    }

    @Override
    public void initView() {
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(this, false, true);
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getString returns null for a missing key, which replaces the empty
                // default.
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }
        // Registration pairs with the unregister in onDestroy and must happen before any pay or
        // login event can arrive.
        EventBus.getDefault().register(this);
        mActivity = this;
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Only the first press of back, not auto-repeats, goes through toFinish. If the activity
        // is already finishing, the press falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            try {
                if (!isFinishing()) {
                    toFinish();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void toFinish() {
        // The statistic is sent before finish(). The base onClickStatistic is empty, so only an
        // override records it.
        onClickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    @Override
    public void onClickStatistic(String eventId) {

    }

    @Override
    public void onClickCustomer(Context context) {
        // Without a network, only a toast is shown and the customer-service page is not opened.
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showCenter(getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        WeChatFactory.openCustomerService(this, this);
    }

    @Override
    public void onClickRegulation(Context context) {
    }

    @Override
    public void onClickFeedback(Context context) {
        Navigator.openComplaint(context);
    }

    @Override
    public void onClickWechat() {
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A user who is not logged in is sent to login with a source tag. onLoginEvent calls
        // optionPay only when a successful login carries a matching tag.
        if (!QjUserCenter.getInstance().isLogin()) {
            Navigator.openLogin(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        optionPay();
    }

    @Override
    public void onClickAlipay() {
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!QjUserCenter.getInstance().isLogin()) {
            Navigator.openLogin(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        optionPay();
    }

    public void optionPay() {
        if (mPriceBean != null) {
            // Orders quantity 1 of the selected price, with its coupon number when a coupon is
            // attached, and the result goes to mOrderCallback.
            PayApi.payWithPhone(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, "", 1, mOrderCallback, mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo(), "");
        }
    }

    public void onOptionCommodity(QjCommodityBean commodityBean) {
        if (commodityBean == null) {
            ToastUtils.showCenter(getResources().getString(R.string.toast_no_goods));
            return;
        }
        // The fetched commodity replaces the previous one, and its price list is reused for the
        // top row.
        mCommodityBean = commodityBean;

        List<QjPriceBean> priceBeanList = mCommodityBean.commodityPriceList;

        if (priceBeanList != null) {

            boolean isHave = false;
            for (QjPriceBean priceBean : priceBeanList) {
                // The first entry that is either flagged isDefault == 1 or already selected wins,
                // and the loop stops there. For prices [A(isDefault 0), B(isDefault 1), C], B is
                // marked selected and becomes mPriceBean, and C is not checked.
                if (priceBean.isDefault == 1) {
                    priceBean.selected = true;
                }
                if (priceBean.selected) {
                    this.mPriceBean = priceBean;
                    isHave = true;
                    break;
                }
            }

            // If nothing matched, the first price is chosen. An empty list leaves mPriceBean as it
            // was, which may be null.
            if (!isHave && priceBeanList.size() > 0) {
                this.mPriceBean = priceBeanList.get(0);
                this.mPriceBean.selected = true;
            }
        }

        // Rows are always ordered as the top price block, then the no-ad row only when
        // isNineteenCoupon is true, then the rights row.
        mList = new ArrayList<>();
        QjCouponTopBean commTopBean = new QjCouponTopBean();
        commTopBean.priceList = mCommodityBean.commodityPriceList;
        // Countdown value for the top block, read fresh on every fetch.
        commTopBean.countTime = AppConfig3.getAcdtMillis();
        commTopBean.tips = mPriceBean == null ? null : mPriceBean.saveMoneyTips;
        mList.add(commTopBean);

        if (isNineteenCoupon()){
            QjCouponNoadBean adBean = new QjCouponNoadBean();
            mList.add(adBean);
        }

        //权益
        QjCouponRightsBean infoBean = new QjCouponRightsBean();
        infoBean.commodityDetail = mCommodityBean.commodityDetail;
        mList.add(infoBean);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Only request code 4, the code the order dialogs use, is handled. Other pay events are
        // ignored.
        if (event.payRequestCode == 4) {
            QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
            if (event.flag) {
                // paySuccess runs 1000 ms later with whatever mPriceBean holds at that moment.
                new Handler().postDelayed(() -> {
                    paySuccess(mPriceBean);
                }, 1000);
            } else {
                ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            //是19块的优惠券，要统计订单信息
            if (isNineteenCoupon()) {
                // Reporting is skipped when the user service cannot be found. It happens for both
                // success and failure events, with the coupon number taken from the current price.
                if (service != null) {
                    QjPayExtraBean extraBean = new QjPayExtraBean();
                    extraBean.setCouponNo(mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo());
                    service.reportPayOrder(this, event, mPriceBean, extraBean);
                }
            }
        }
    }

    /**
     * 支付成功
     */
    public abstract void paySuccess(QjPriceBean priceBean);

    /**
     * 是否是19块优惠券
     */
    public abstract boolean isNineteenCoupon();

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        // The flag is cleared on every login event, whatever its result or source.
        AppFlags.loginRequested = false;
        // Payment resumes only for a successful login whose source matches the tag sent by the pay
        // clicks, using the mPayType stored before the detour.
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            optionPay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the pay and login subscribers from being called after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取商品类型
     */
    public abstract String getCommodityType();

    /**
     * 获取当前支付提示语
     */
    public int getNowPayTipsId() {
        // Default of 0. Subclasses may return their own tip resource id.
        return 0;
    }

    @Override
    public void onClick(View view) {
        // Handles the title's right text, and only records the click with the tracker.
        Tracker.onClick(view);
    }
}
