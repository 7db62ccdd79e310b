/*
 * Implements a coupon pay page on top of QjBaseCouponActivity, supplying its banner and tips
 * images, coupon and commodity identifiers, and statistics hooks. Every resume marks the page as
 * in the foreground, tries to start the ad SDK, and then reloads the commodity whether or not that
 * start succeeds. The commodity reply feeds the base adapter. Unbought commodities are first run
 * through a rights refresh so the first returned coupon can be attached to the price. On leaving,
 * an unbought commodity triggers one attempt at a retain gift dialog per page instance.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.gnweather.fuqi.R;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdSdkHelper;
import unnamed.AppPrefs2;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.PayApi;
import unnamed.PayChannelManager;
import unnamed.ResultCallback;
import unnamed.ResultCallback3;
import unnamed.RetainPopupManager;
import unnamed.VipRightsManager;
import unnamed.StringDecoder;

@Route(path = "/paynineteen/user")
public class QjPay19Activity extends QjBaseCouponActivity {


    /**
     * True from onResume until onPause; updateAd reloads only while it is set.
     */
    public boolean isResume;
    /**
     * Once set, toFinish skips the dialog for the rest of this instance, so a second back press
     * closes the page.
     */
    public boolean hasShowRetainDialog = false;

    /**
     * Show counter key. initView reads it with a default of 0, so the first show stores 1.
     */
    public static  String KEY_PAY_PAGE_ACTIVITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getCouponYywBackground() {
        return R.mipmap.qj_paycoupon_ninteen_banner;
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nineteen_tips;
    }

    @Override
    public void initView() {
        // The base setup runs before the counter is raised.
        super.initView();

        int showCount = AppPrefs2.getInstance().getInt(KEY_PAY_PAGE_ACTIVITY, 0);
        AppPrefs2.getInstance().putInt(KEY_PAY_PAGE_ACTIVITY, showCount + 1); //+1

    }

    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onClickRegulation(Context context) {
        super.onClickRegulation(context);
        PayChannelManager.getInstance().showRegulation(this);
    }

    @Override
    public void onClickStatistic(String code) {
        super.onClickStatistic(code);
        // mSourceFrom is passed along so clicks are attributed to the entry point that opened the
        // page.
        QjUserPayStatisticHelper.nineteenPageClick(code, mSourceFrom);
    }

    @Override
    public void requestData() {
        // A null commodity leaves the current list untouched.
        PayApi.queryCommodity(getCommodityType(), new ResultCallback() {

            // The first coupon is attached only after onOptionCommodity has run, so it goes onto
            // whatever mPriceBean holds at that point. An empty or null list, or a null price
            // bean, leaves the coupon unchanged.
            private void applyCoupons(QjCommodityBean item, List<QjCouponBean> list) {
                onOptionCommodity(item);
                if (list != null && !list.isEmpty() && mPriceBean != null) {
                    mPriceBean.coupon = list.get(0);
                }
                mAdapter.replace(mList);
            }

            @Override
            public void onCommodity(QjCommodityBean item) {
                if (item == null) {
                    return;
                }
                // When isBuy is anything other than 1, the rights refresh runs first and its
                // coupon list goes to applyCoupons. When it equals 1, the list is shown straight
                // away without a coupon.
                if (item.isBuy != 1) {
                    VipRightsManager.refreshRightsSimple(list -> applyCoupons(item, list));
                } else {
                    onOptionCommodity(item);
                    mAdapter.replace(mList);
                }
            }
        });
    }

    @Override
    public boolean isNineteenCoupon() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the reloads below so a concurrent UpdateAdEvent is not ignored.
        isResume = true;

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjUserPayStatisticHelper.nineteenPageShow(mSourceFrom);
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errCode) {
            }
        });
        // requestData runs on success and on failure, so the commodity loads even when the ad SDK
        // cannot start.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int errCode, @Nullable String errMsg) {
                requestData();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * Unlike updateAd, this reloads even while the page is paused.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent osNoAdEvent) {
        requestData();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent updateAdEvent) {
        if (isResume) {
            requestData();
        }
    }

    @Override
    public void paySuccess(QjPriceBean priceBean) {

    }

    @Override
    public void toFinish() {
        // With no commodity loaded yet there is nothing to retain, so the page closes directly.
        if (mCommodityBean == null) {
            super.toFinish();
            return;
        }
        if (!hasShowRetainDialog && mCommodityBean.isBuy != 1) {
            // A claimed gift pays for the given price id, received coupons trigger a first-item
            // query, an error closes the page, and closing the dialog logs and reloads.
            boolean isGiftShow = RetainPopupManager.getInstance().tryShowGiftDialog(mActivity, new RetainPopupManager.CouponCallback() {
                @Override
                public void onGiftClaimed(String priceId) {
                    clickPay(priceId);
                }

                @Override
                public void onCouponsReceived(@NonNull List<String> cpns) {
                    VipRightsManager.queryFirstItem(z -> onQueryResult(z), cpns);
                }

                public static void onQueryResult(boolean z) {
                }

                @Override
                public void onError() {
                    QjPay19Activity.super.toFinish();
                }

                @Override
                public void onClosed() {
                    Log.e(getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    requestData();
                }
            });
            // When the dialog is shown the page stays open and the flag blocks further attempts;
            // when it is not shown, execution falls through to the normal close.
            if (isGiftShow) {
                hasShowRetainDialog = true;
                return;
            }
        }
        super.toFinish();
    }
}
