/*
 * Base screen for buying a coupon-priced commodity: it fetches the commodity for the subclass's
 * type and turns it into list items for the adapter, then lets the user pay by WeChat or Alipay.
 * Control runs from initView through initData's title, list, payment and scroll setup to the
 * commodity request. A pay click goes through clickPay to the channel handler, which either orders
 * at once or opens login and resumes from onLoginEvent. Results arrive through mOrderCallback and
 * as QjPayEvent on the event bus, and the handlers share mPriceBean, mPayType, mGiftName and the
 * countdown target startTime.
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
import com.comm.common_res.entity.EndTimeBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.gnweather.fuqi.wxapi.WeChatFactory;
import com.module.core.pay.adapter.QjNineteenAdapter;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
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
import unnamed.PayChannelManager;
import unnamed.ServiceLocator;
import unnamed.Navigator;
import unnamed.StringDecoder;
import unnamed.PayOrderCallback;
import unnamed.PayCouponCallback;
import unnamed.StatusBarUtils4;
import unnamed.CountDownTimer2;
import unnamed.TimeFormatter2;
import unnamed.ResultCallback;
import unnamed.AppConfig3;
import unnamed.AppFlags;
import unnamed.DialogViewStyler;
import unnamed.PayApi;
import unnamed.StatusBarHelper2;

/**
 * Subclasses supply the commodity type, the coupon flavour and the success action; the
 * PayCouponCallback defaults that return 0 or null, and the empty statistic hook, are theirs to
 * override. The activity is also set as the adapter's item callback in initRecyclerView.
 */
public abstract class QjBaseCouponActivity extends BaseBusinessActivity<QjActivityPayNineteenLayoutBinding> implements View.OnClickListener, PayCouponCallback {

    /**
     * Filled in initView from the intent extras under SOURCE_FROM; it stays "" when there is no
     * intent or no extras, and becomes null if the extras lack that key.
     */
    public String mSourceFrom = "";
    public static final String SOURCE_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});

    //商品信息
    public QjPriceBean mPriceBean = null;
    public QjCommodityBean mCommodityBean = null;

    //列表数据
    public List<CommItemBean> mList = null;
    public QjNineteenAdapter mAdapter = null;

    public ComponentActivity mActivity;
    //支付方式
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Scroll distance over which the title bar background fades to opaque; half of it is where the
     * title switches to dark text and a dark status bar.
     */
    private int height = 300;
    /**
     * Running sum of every vertical dy reported by the list's scroll listener.
     */
    private int overallXScroll = 0;

    @Override
    public int getCouponYywBackground() {
        return 0;
    }

    @Override
    public void onClickRegulation(Context context) {

    }

    @Override
    public String getCouponYywId() {
        return null;
    }

    /**
     * 礼品名称
     */
    public String mGiftName = null;

    /**
     * 支付成功
     */
    public abstract void paySuccess(QjPriceBean priceBean);

    /**
     * 统计
     */
    @Override
    public void onClickStatistic(String str) {

    }

    /**
     * 获取商品类型
     */
    public abstract String getCommodityType();

    /**
     * 是否为Nineteen优惠券
     */

    public abstract boolean isNineteenCoupon();


    /**
     * The status bar starts transparent with light icons to match the white title over the header.
     * mActivity is set before initData so the pay handlers can use it.
     */
    @Override
    public void initView() {

        //设置状态栏透明
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(this, false, true);

        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }

        //注册广播
        EventBus.getDefault().register(this);

        mActivity = this;
        initData();
    }

    /**
     * initRecyclerView must run before requestData because the response callback calls
     * mAdapter.replace. initPay creates mTimerHelper, and onResume only starts the timer when it
     * exists.
     */
    private void initData() {
        initTitle();
        initRecyclerView();
        initPay();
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
                // Only the vertical delta is used; setTitleLayoutAlpha accumulates it into a total
                // offset.
                setTitleLayoutAlpha(dy);
            }
        });
    }

    /**
     * 初始化支付信息
     */
    private void initPay() {

        mTimerHelper = new CountDownTimer2("");

        // Fallback countdown target used until a commodity arrives; updateTime later replaces it
        // with the coupon end time when one exists.
        startTime = System.currentTimeMillis() + AppConfig3.getAcdtMillis();
        //是否具备微信支付条件
        if (!PayChannelManager.getInstance().isWechatAvailable()) {
            binding.paycouponWechatRlyt.setVisibility(View.GONE);
            binding.paycouponAlipayRlyt.setSelected(true);
        } else {
            binding.paycouponWechatRlyt.setSelected(true);
        }

        //是否具备支付宝支付条件
        if (!PayChannelManager.getInstance().isAlipayAvailable()) {
            binding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }


        binding.paycouponWechatRlyt.setOnClickListener(this);
        binding.paycouponAlipayRlyt.setOnClickListener(this);
        binding.paycouponNowPay.setOnClickListener(this);

        DialogViewStyler.instance.applyStyle(binding.paycouponNowPay, this);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(linearLayoutManager);
        mAdapter = new QjNineteenAdapter(getLifecycle(), this);
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    private void initTitle() {
        binding.payNineteenCommontitle
                .setTitleColor(R.color.white)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);

        // The title's back arrow goes through toFinish, the same path as the hardware back key, so
        // the statistic hook fires either way.
        binding.payNineteenCommontitle.setSpecialLeftFinish(() -> toFinish());

        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    public void toFinish() {
        onClickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.finish();
    }


    /**
     * Returns the coupon of the last price that has one, because the loop does not stop early. For
     * prices [a with c1, b without, c with c3] it returns c3. Its only caller is updateTime, which
     * runs after mCommodityBean has been set.
     */
    private QjCouponBean getCoupon() {
        QjCouponBean bean = null;
        if (mCommodityBean.commodityPriceList == null) {
            return bean;
        }
        for (QjPriceBean priceBean : mCommodityBean.commodityPriceList) {
            if (priceBean.coupon != null) {
                bean = priceBean.coupon;
            }
        }
        return bean;
    }


    /**
     * A null commodity shows the no-goods toast and leaves mList and mPriceBean as they were.
     * Otherwise the whole item list is rebuilt from scratch.
     */
    public void onOptionCommodity(QjCommodityBean commodityBean) {
        if (commodityBean == null) {
            ToastUtils.showCenter(getResources().getString(R.string.toast_no_goods));
            return;
        }

        mCommodityBean = commodityBean;
        //保存商品信息
        List<QjPriceBean> list = mCommodityBean.commodityPriceList;
        if (list != null) {
            boolean isNullValue = false;
            // A price with isDefault == 1 is marked selected before the check, so the first
            // default or already-selected entry wins and the loop stops there. For [A unselected,
            // B isDefault 1, C selected], B becomes mPriceBean and C's flag is left alone.
            for (QjPriceBean priceBean : list) {
                if (priceBean.isDefault == 1) {
                    priceBean.selected = true;
                }

                if (priceBean.selected) {
                    mPriceBean = priceBean;
                    isNullValue = true;
                    break;
                }
            }

            //无选则，则默认选择第一个
            if (!isNullValue && list.size() > 0) {
                mPriceBean = list.get(0);
                mPriceBean.selected = true;
            }
        }

        // Items go in a fixed order: the top price block, then the no-ad agreement only for the
        // Nineteen coupon, then the rights detail.
        mList = new ArrayList<>();

        //顶部
        QjCouponTopBean topBean = new QjCouponTopBean();
        topBean.priceList = mCommodityBean.commodityPriceList;
        topBean.countTime = AppConfig3.getAcdtMillis();
        topBean.tips = mPriceBean == null ? null : mPriceBean.saveMoneyTips;
        mList.add(topBean);

        //添加免广生效协议
        if (isNineteenCoupon()) {
            QjCouponNoadBean noadBean = new QjCouponNoadBean();
            mList.add(noadBean);
        }

        //权益
        QjCouponRightsBean rightsBean = new QjCouponRightsBean();
        rightsBean.commodityDetail = mCommodityBean.commodityDetail;
        mList.add(rightsBean);

        // Runs after the price selection so the countdown follows the coupon end time of this
        // response.
        updateTime();
    }

    /**
     * Uses the coupon end time as an absolute target when present; otherwise it targets now plus
     * AppConfig3.getAcdtMillis().
     */
    private void updateTime() {
        QjCouponBean couponBean = getCoupon();
        if (couponBean != null && couponBean.getEndTime() != null) {
            startTime = couponBean.getEndTime();
        } else {
            startTime = System.currentTimeMillis() + AppConfig3.getAcdtMillis();
        }
    }


    /**
     * Called at startup and again when an order reports an invalid coupon. Each response rebuilds
     * mList and replaces the adapter's contents.
     */
    public void requestData() {
        PayApi.queryCommodity(getCommodityType(), new ResultCallback() {

            @Override
            public void onResult(QjCommodityBean couponBean) {
                onOptionCommodity(couponBean);
                mAdapter.replace(mList);
            }
        });
    }


    /**
     * 客服
     */
    @Override
    public void onClickCustomer(Context context) {
        // When TsNetworkUtils.d returns false, the no-network toast is shown and nothing else
        // happens.
        if (!TsNetworkUtils.d(QjBaseCouponActivity.this)) {
            ToastUtils.showCenter(getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        //微信
        WeChatFactory.d(this, this);
    }

    @Override
    public void onClickFeedback(Context context) {
        Navigator.openComplaint(context);
    }

    private void clickStatistic(String str) {
        onClickStatistic(str);
    }

    @Override
    public void onClick(View v) {
        // Tracker.onClick is given the view before any branch runs, so every click is recorded.
        Tracker.onClick(v);
        int viewId = v.getId();
        if (viewId == binding.paycouponWechatRlyt.getId()) {
            //微信
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Selection is kept exclusive so clickPay sees exactly one chosen channel.
            binding.paycouponWechatRlyt.setSelected(true);
            binding.paycouponAlipayRlyt.setSelected(false);

        } else if (viewId == binding.paycouponAlipayRlyt.getId()) {
            //支付宝
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));

            binding.paycouponWechatRlyt.setSelected(false);
            binding.paycouponAlipayRlyt.setSelected(true);
        } else if (viewId == binding.paycouponNowPay.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //支付
            clickPay("");
        }
    }

    /**
     * Nothing is ordered when neither channel row is selected.
     */
    public void clickPay(String giftName) {
        this.mGiftName = giftName;
        if (binding.paycouponWechatRlyt.isSelected()) {
            //微信
            onClickWechat();
        } else if (binding.paycouponAlipayRlyt.isSelected()) {
            //支付宝
            onClickAlipay();
        }
    }

    /**
     * mPayType is set before the login check, so the optionPay call that onLoginEvent makes after
     * login still uses the channel chosen here.
     */
    @Override
    public void onClickWechat() {
        if (!TsNetworkUtils.d(mActivity)) {
            ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        //微信
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (QjUserCenter.getInstance().isLogin()) {
            optionPay();
        } else {
            Navigator.openLogin(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors onClickWechat for Alipay: the same network check, then either an order or the login
     * screen.
     */
    @Override
    public void onClickAlipay() {
        if (!TsNetworkUtils.d(mActivity)) {
            ToastUtils.showCenter(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        //支付宝
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (QjUserCenter.getInstance().isLogin()) {
            optionPay();
        } else {
            Navigator.openLogin(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Does nothing while no price is chosen. The coupon number is sent only when the chosen price
     * carries a coupon, otherwise null, and mGiftName is sent as last set by clickPay.
     */
    public void optionPay() {
        if (mPriceBean != null) {
            PayApi.payWithPhone(mPayType,
                    mPriceBean.id,
                    mPriceBean.commodityInfoId,
                    "",
                    1,
                    mOrderCallback,
                    mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo(),
                    mGiftName);
        }
    }

    /**
     * Turns the order response into a channel dialog. A null result is ignored.
     */
    private PayOrderCallback mOrderCallback = new PayOrderCallback() {


        @Override
        public void onPayResult(QjPayResultBean qjPayResultBean) {
            if (qjPayResultBean == null) {
                return;
            }

            //优惠券无效
            if (qjPayResultBean.isCouponInvalid()) {
                ToastUtils2.showLongToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();
                return;
            }

            if (qjPayResultBean.isAlipay()) {
                // Both dialogs get request code 4, the same value onOsPayEvent filters on, so only
                // payments started here are handled there.
                PayDialogUtils.showAlipayDialog(mActivity, qjPayResultBean.msg, new PayDialogUtils.Listener() {
                    @Override
                    public void onResult(String value) {
                    }
                }, 4);
            } else {
                PayDialogUtils.showWechatDialog(mActivity, qjPayResultBean.msg, new PayDialogUtils.Listener() {
                    @Override
                    public void onResult(String value) {
                    }
                }, 4);
            }
        }
    };

    /**
     * 订阅支付状态
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Events with any other request code are ignored. On success paySuccess is posted 1000 ms
        // later through a Handler created on the main thread, since the subscriber runs in
        // ThreadMode.MAIN.
        if (event.payRequestCode == 4) {
            QjUserService service = ServiceLocator.getInstance().get(QjUserService.class);
            if (event.flag) {
                //支付成功
                new Handler().postDelayed(() -> {
                    //支付成功
                    paySuccess(mPriceBean);
                }, 1000);
            } else {
                //支付失败
                ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The result page is shown for both success and failure, but only for the Nineteen
            // coupon and when the user service is registered. It carries the coupon number and
            // gift name of this order.
            if (isNineteenCoupon() && service != null) {
                QjPayExtraBean bean = new QjPayExtraBean();
                QjCouponBean couponBean = mPriceBean.coupon;
                String couponNo = couponBean == null ? null : couponBean.getCouponNo();
                bean.setCouponNo(couponNo);
                bean.setGiftName(mGiftName);
                service.showPayResult(this, event, mPriceBean, bean);
            }

        }
    }

    /**
     * 价格时间倒数
     */
    private CountDownTimer2 mTimerHelper;
    /**
     * Absolute wall-clock target in milliseconds that countDown measures against.
     */
    public long startTime = 0;

    /**
     * The tick ignores the timer's own remaining time and recomputes from startTime, so a new
     * target from updateTime shows on the next tick.
     */
    private CountDownTimer2.TimerListener mCountDownCallback = new CountDownTimer2.TimerListener() {

        @Override
        public void onTick(long millisUntilFinished) {
            countDown();
        }

        @Override
        public void onComplete(String time) {
        }
    };

    /**
     * The remaining time is passed to the formatter in whole seconds. With startTime 125,400 ms
     * ahead, 125 is passed. Once the target has passed, the three fields get fixed texts instead.
     */
    private void countDown() {

        long countDownTime = startTime - System.currentTimeMillis();
        if (countDownTime > 0) {
            EndTimeBean bean = TimeFormatter2.formatDuration(countDownTime / 1000);
            binding.paycouponEndtimeMinute.setText(bean.minutes);
            binding.paycouponEndtimeSecond.setText(bean.second);
            binding.paycouponEndtimeMillisecond.setText(bean.millisecond);
        } else {
            binding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The timer runs only while the screen is resumed; onPause and onDestroy stop it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTimerHelper != null) {
            mTimerHelper.start(100000, 10, mCountDownCallback);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mTimerHelper != null) {
            mTimerHelper.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering here pairs with the register call in initView, so no events are delivered
        // after destruction.
        if (mTimerHelper != null) {
            mTimerHelper.stop();
        }
        //取消订阅
        EventBus.getDefault().unregister(this);
    }


    /**
     * 登录广播接收
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        // AppFlags.loginFlag is cleared on every login event. Only a successful login whose
        // fromSource matches the compared string resumes the pending order.
        AppFlags.loginFlag = false;
        if (event.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                //登录成功之后，直接购买并跳转
                optionPay();
            }
        }

    }

    /**
     * 设置标题栏透明度
     */
    private void setTitleLayoutAlpha(int scrollY) {

        overallXScroll = overallXScroll + scrollY;

        // A negative total, as from overscroll bounce, returns early and leaves the title as it
        // is.
        if (overallXScroll < 0) {
            //正数向上滑动，负数向下滑动，过度回弹是负数
            return;
        }

        if (overallXScroll >= (height / 2)) {
            binding.payNineteenCommontitle
                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setColorRes(R.color.app_theme_text_first_level).setTitleColor(R.color.app_theme_text_first_level);
            StatusBarHelper2.setStatusBarDarkMode(this, true, true);
        } else {
            binding.payNineteenCommontitle
                    .setColorRes(R.color.white)
                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTitleColor(R.color.white);
            StatusBarHelper2.setStatusBarDarkMode(this, false, true);
        }

        //滑动距离与高度的比值，并乘以255，得到透明值
        int alpha = (int) ((float) overallXScroll / (float) height * 255);


        if (overallXScroll < height) {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(alpha);
        } else {
            //超出高度时标题栏直接为不透明
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(255);
        }
    }

    /**
     * 获取点击提示
     */
    public int getNowPayTipsId() {
        int tipsId = 0;

        return tipsId;
    }


    /**
     * The menu key is swallowed. The first back press, without repeats, goes through toFinish
     * while the activity is not already finishing, and every other key falls through to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            try {
                if (!this.isFinishing()) {
                    toFinish();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
