/*
 * Fills a coupon purchase header that shows a banner ad, a three-column price grid, a countdown
 * and two payment rows, and hands clicks to a CouponPayCallback. bindData is the entry point: it
 * stores the price list, derives the absolute deadline in startTime from the last coupon in that
 * list, then builds the grid and click handlers. A CountDownTimer2 calls countDown on each tick,
 * and countDown redraws the remaining time from startTime and the wall clock. The timer starts on
 * window attach and on ON_RESUME, and stops on detach, ON_PAUSE and ON_DESTROY, so the holder
 * observes the lifecycle it is given until it is destroyed.
 */
package com.module.core.pay.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.QjGridSpaceItemDecoration;
import com.module.core.pay.adapter.QjConponPriceItemAdapter;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBinding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AdLibHelper;
import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AdViewHelper;
import unnamed.ClickThrottle2;
import unnamed.CountDownTimer2;
import unnamed.CouponPayCallback;
import unnamed.DensityUtils;
import unnamed.PayChannelManager;
import unnamed.PriceItemCallback;
import unnamed.PriceItemCallbackDefaults;
import unnamed.StringDecoder;
import unnamed.TimeFormatter2;

/**
 * desc   : 顶部布局
 */
public class QjCouponTopItemHolderOld extends CommItemHolder<QjCouponTopBean> implements View.OnClickListener, LifecycleObserver {

    private QjItemPayCouponTopLayoutOldBinding mBinding;
    /**
     * May be null; every use below is guarded, and without it no banner background, ad, statistics
     * or pay actions happen.
     */
    private CouponPayCallback mCallback;
    /**
     * Absolute deadline in epoch milliseconds, despite the name; it is written by bindData and
     * read by countDown on every tick.
     */
    public long startTime = 0;
    /**
     * Kept only so onDestroy can unregister this holder.
     */
    private Lifecycle mLifecycle;

    private Activity mActivity;

    public QjCouponTopItemHolderOld(QjItemPayCouponTopLayoutOldBinding mBinding, CouponPayCallback callback,
                                    Lifecycle lifecycle, Activity activity) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.mCallback = callback;
        this.mLifecycle = lifecycle;
        this.mActivity = activity;
        // Registering here runs before timerHelper is assigned on the next line, so a lifecycle
        // event dispatched during addObserver finds a null timer.
        this.mLifecycle.addObserver(this);

        timerHelper = new CountDownTimer2("");
    }


    /**
     * Replaced on every bind and passed to the adapter by reference, so getCoupon and the grid
     * read the same list.
     */
    private List<QjPriceBean> mList = new ArrayList<>();

    private QjConponPriceItemAdapter mPriceAdapter;

    @Override
    public void bindData(QjCouponTopBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // With null data the views keep whatever an earlier bind put there.
        if (data == null) {
            return;
        }

        //Top banner background
        if (mCallback != null) {
            int bgDrawableRes = mCallback.getCouponYywBackground();
            // Zero means the callback has no background, so the layout's own background stays.
            if (bgDrawableRes != 0) {
                mBinding.paycouponTopBanner.setBackgroundResource(bgDrawableRes);
            }
        }

        // Runs on every bind, so each rebind sends a new ad request.
        loadYyw();


        //Discount price
        if (data.priceList != null) {
            mList = data.priceList;
        } else {
            mList = new ArrayList<>();
        }

        // Must follow the mList assignment, since getCoupon scans mList.
        QjCouponBean couponBean = getCoupon();
        if (couponBean != null && couponBean.getEndTime() != null) {
            startTime = couponBean.getEndTime();
        } else {
            // countTime is added to currentTimeMillis, so it is read as milliseconds; for example
            // 900000 gives a deadline 15 minutes after this bind.
            startTime = System.currentTimeMillis() + data.countTime;
        }


        //RecyclerView
        initRecyclerView();


        //Switch default
        if (!PayChannelManager.getInstance().isWechatEnabled()) {
            mBinding.paycouponWechatRlyt.setVisibility(View.GONE);
            mBinding.paycouponAlipayRlyt.setSelected(true);
        } else {
            mBinding.paycouponWechatRlyt.setSelected(true);
        }
        if (!PayChannelManager.getInstance().isAlipayEnabled()) {
            mBinding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }

        //Set listeners
        mBinding.paycouponWechatRlyt.setOnClickListener(this);
        mBinding.paycouponAlipayRlyt.setOnClickListener(this);
        mBinding.paycouponNowPay.setOnClickListener(this);
        mBinding.paycouponRegulation.setOnClickListener(this);
        mBinding.paycouponCustomer.setOnClickListener(this);
        mBinding.paycouponFeedback.setOnClickListener(this);


        AdViewHelper.INSTANCE.bind(mBinding.paycouponNowPay, mContext);
    }

    /**
     * Returns the last non-null coupon in list order, or null for an empty list; for prices [no
     * coupon, A, B] it returns B.
     */
    private QjCouponBean getCoupon() {
        QjCouponBean couponBean = null;
        for (QjPriceBean priceBean : mList) {
            QjCouponBean curBean = priceBean.coupon;
            if (curBean != null) {
                couponBean = curBean;
            }
        }
        return couponBean;
    }

    /**
     * @Describe 初始化RecyclerView
     */
    private void initRecyclerView() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.paycouponRecyclerview.setLayoutManager(mLayoutManager);
        mBinding.paycouponRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Grid spacing is 4dp and 5dp converted to pixels for the current screen density.
        int hor = DensityUtils.dpToPx(getContext(), 4);
        int ver = DensityUtils.dpToPx(getContext(), 5);
        // initRecyclerView runs on every bind, and without this check each rebind would add
        // another decoration and stack the spacing.
        if (mBinding.paycouponRecyclerview.getItemDecorationCount() == 0) {
            mBinding.paycouponRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, ver, hor));
        }
        // A fresh adapter is built on every bind over the current mList.
        mPriceAdapter = new QjConponPriceItemAdapter(mList);
        mPriceAdapter.setItemCallback(new PriceItemCallback() {
            @Override
            public void onPriceClick(QjPriceBean dataBean) {
            }

            @Override
            public void onCommodityClick(QjCommodityBean entity) {
                PriceItemCallbackDefaults.onCommodityClick(this, entity);
            }
        });
        mBinding.paycouponRecyclerview.setAdapter(mPriceAdapter);
    }

    private CountDownTimer2 timerHelper;
    /**
     * Each tick recomputes the time left from the wall clock, so a late or skipped tick does not
     * drift the display; completion is ignored.
     */
    private CountDownTimer2.TimerListener mCountDownCallback = new CountDownTimer2.TimerListener() {
        @Override
        public void onTick(long leftTimes) {
            countDown();
        }

        @Override
        public void onComplete(String msg) {
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Uses the same arguments as onResume, so attach and resume restart the timer the same
        // way.
        timerHelper.start(100000L, 10L, mCountDownCallback);
    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();
        timerHelper.stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Guards against the call that can arrive from addObserver before the timer exists.
        if (timerHelper != null) {
            timerHelper.stop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (timerHelper != null) {
            timerHelper.start(100000L, 10L, mCountDownCallback);
        }
    }

    @Override
    public void onClick(View v) {
        // Tracked before the throttle check, so throttled clicks are still recorded.
        Tracker.onClick(v);


        if (ClickThrottle2.isDoubleClick()) {
            return;
        }

        int id = v.getId();

        //Click blank hidden keyboard
        hideKeyboard(mContext, mBinding.paycouponPhoneEt);

        if (id == mBinding.paycouponWechatRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The two payment rows are kept mutually exclusive; the pay branch below reads this
            // selection.
            mBinding.paycouponWechatRlyt.setSelected(true);
            mBinding.paycouponAlipayRlyt.setSelected(false);
        } else if (id == mBinding.paycouponAlipayRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponWechatRlyt.setSelected(false);
            mBinding.paycouponAlipayRlyt.setSelected(true);
        } else if (id == mBinding.paycouponRegulation.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickRegulation(mContext);
            }
        } else if (id == mBinding.paycouponCustomer.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickCustomer(mContext);
            }
        } else if (id == mBinding.paycouponFeedback.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickFeedback(mContext);
            }
        } else if (id == mBinding.paycouponNowPay.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                // The first row is checked first; if neither row is selected, pressing pay calls
                // neither payment method.
                if (mBinding.paycouponWechatRlyt.isSelected()) {
                    mCallback.onClickWechat();
                } else if (mBinding.paycouponAlipayRlyt.isSelected()) {
                    mCallback.onClickAlipay();
                }
            }
        }
    }

    /**
     * Check phone
     */
    private boolean checkTel(String tel) {
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(tel);
        // matches requires the whole string to fit the pattern, not just a part of it.
        return m.matches();
    }

    /**
     * Hide keyboard
     */
    private void hideKeyboard(Context context, EditText mEditText) {
        // The service name is cast straight to InputMethodManager, so it must name the input
        // method service.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * @Describe Count down
     */
    private void countDown() {
        // Valid time
        long endTimes = startTime - System.currentTimeMillis();
        if (endTimes > 0) {
            EndTimeBean entity = TimeFormatter2.formatDuration(endTimes / 1000);
            mBinding.paycouponEndtimeMinute.setText(entity.minutes);
            mBinding.paycouponEndtimeSecond.setText(entity.second);
            mBinding.paycouponEndtimeMillisecond.setText(entity.millisecond);
        } else {
            // Once the deadline has passed, all three fields get fixed text instead of a formatted
            // time.
            mBinding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a click statistic event through the callback
     */
    private void clickStatistic(String title) {
        // Without a callback the click is not reported.
        if (mCallback != null) {
            mCallback.onClickStatistic(title);
        }
    }

    //Loads the coupon operation-position ad into the top banner
    private void loadYyw() {
        // The ad position comes from the callback, so without one no request is made.
        if (null == mCallback) {
            return;
        }

        String adPosition = mCallback.getCouponYywId();

        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(mActivity)
                .setAdPosition(adPosition);
        AdLibHelper.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                // A successful ad replaces any earlier banner child; on error nothing changes, and
                // the background set in bindData stays visible.
                if (null != model && model.getAdView() != null) {
                    mBinding.paycouponTopBanner.removeAllViews();
                    mBinding.paycouponTopBanner.addView(model.getAdView());
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                AdListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdListenerDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, model, first, second, third);
            }
        });
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Stops ticks, then unregisters so the lifecycle no longer holds this holder; failures
        // while removing are only printed.
        timerHelper.stop();
        try {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
