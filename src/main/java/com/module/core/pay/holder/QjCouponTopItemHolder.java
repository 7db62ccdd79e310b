/*
 * Binds the header row of the coupon pay list. It has a banner filled by an ad load, three entries
 * (regulation, customer, feedback) routed to a CouponCallback, and a pay-now view set up by
 * AdViewHelper. The holder observes the given Lifecycle from construction until ON_DESTROY, when
 * it removes itself. Each bind starts a fresh ad request, and a successful load swaps the banner's
 * children for the ad view.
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

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.adapter.QjConponPriceItemAdapter;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdLibHelper;
import unnamed.AdViewHelper;
import unnamed.ClickThrottle2;
import unnamed.CouponCallback;
import unnamed.StringDecoder;

public class QjCouponTopItemHolder extends CommItemHolder<QjCouponTopBean> implements View.OnClickListener,
        LifecycleObserver {

    private CouponCallback mCallback;
    private QjItemPayCouponTopLayoutBinding mBinding;
    private Lifecycle mLifecycle;
    private Activity mActivity;
    private QjConponPriceItemAdapter mPriceAdapter;
    private List<QjPriceBean> mList = new ArrayList<>();

    public QjCouponTopItemHolder(QjItemPayCouponTopLayoutBinding binding, CouponCallback callback, Lifecycle lifecycle,
                                 Activity activity) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
        this.mLifecycle = lifecycle;
        this.mActivity = activity;

        // Registering here ties the holder to the host lifecycle. onDestroy removes it again,
        // otherwise the lifecycle would keep a reference to this holder.
        lifecycle.addObserver(this);

    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);

        // A tap the throttle judges a repeat is dropped before the keyboard is touched or any
        // statistic is sent.
        if (ClickThrottle2.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        // The phone input's soft keyboard is hidden on every tap that passes the throttle,
        // including taps that match no branch below.
        hideKeyboard(mContext, mBinding.paycouponPhoneEt);

        // Each entry sends a click statistic with its own decoded event id, then calls the
        // matching callback method with the context. A null callback skips both.
        if (id == mBinding.paycouponRegulation.getId()) {
            clickStatistic(StringDecoder.getWithByte(new byte[]{}, new byte[]{}));

            if (mCallback != null) {
                mCallback.onClickRegulation(mContext);
            }

        } else if (id == mBinding.paycouponCustomer.getId()) {
            clickStatistic(StringDecoder.getWithByte(new byte[]{}, new byte[]{}));

            if (mCallback != null) {
                mCallback.onClickCustomer(mContext);
            }
        } else if (id == mBinding.paycouponFeedback.getId()) {
            clickStatistic(StringDecoder.getWithByte(new byte[]{}, new byte[]{}));

            if (mCallback != null) {
                mCallback.onClickFeedback(mContext);
            }
        }
    }

    private void clickStatistic(String evendId) {
        if (mCallback != null) {
            mCallback.onClickStatistic(evendId);
        }
    }


    private void hideKeyboard(Context context, EditText editText) {
        // The service is looked up by a decoded name and cast to InputMethodManager. The keyboard
        // bound to the input's window token is hidden with no flags.
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(StringDecoder.getWithByte(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    @Override
    public void bindData(QjCouponTopBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) {
            return;
        }


        if (mCallback != null) {
            // A background id of 0 means none, so the banner keeps its current background.
            int bannerId = mCallback.getCouponYywBackground();
            if (bannerId != 0) {
                mBinding.paycouponTopBanner.setBackgroundResource(bannerId);
            }
        }

        //接入yyw
        loadYyw();

        mBinding.paycouponRegulation.setOnClickListener(this);
        mBinding.paycouponCustomer.setOnClickListener(this);
        mBinding.paycouponFeedback.setOnClickListener(this);

        AdViewHelper.INSTANCE.setup(mBinding.paycouponNowPay, mContext);

    }


    /**
     * Sends one ad request per call, using the activity given at construction and the position id
     * from the callback. Without a callback nothing is loaded.
     */
    private void loadYyw() {
        if (mCallback == null) {
            return;
        }
        String positionId = mCallback.getCouponYywId();

        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(mActivity)
                .setAdPosition(positionId);
        AdListener osAdViewListener = new AdListener() {
            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
                // Only a result that has a view replaces the banner contents. Removing the old
                // children first leaves a single ad when binding repeats. Errors, exposure, clicks
                // and closes leave the banner unchanged.
                if (ad != null && ad.getAdView() != null) {

                    mBinding.paycouponTopBanner.removeAllViews();
                    mBinding.paycouponTopBanner.addView(ad.getAdView());
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> ad, int code, String message) {

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
            }
        };
        AdLibHelper.getInstance().loadAd(requestParams, osAdViewListener);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    /**
     * Removes this observer on destroy. Any exception during removal is printed and swallowed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        try {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
