/*
 * Shows a single-coupon VIP purchase page for old orders, building on QjBaseCouponActivityOld.
 * Each resume reloads the commodity once ad SDK init reports back. When the user has not bought
 * yet, the first coupon from the rights query is attached to the current price before the list is
 * redrawn. The isResume flag limits ad-update reloads to while the page is in front. Leaving the
 * page can first show a one-time retain popup, tracked by hasShowRetainDialog.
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
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.CouponCallbackDefaults;
import unnamed.Navigator;
import unnamed.PaySuccessDialog;
import unnamed.PayChannelManager;
import unnamed.PayApi;
import unnamed.ResultCallback;
import unnamed.ResultCallback3;
import unnamed.RetainPopupManager;
import unnamed.StringDecoder;
import unnamed.VipRightsManager;

/**
 * describe：19.单优惠券-老订单章
 */
@Route(path = "/paynineteen_old/user")
public class QjPay19ActivityOld extends QjBaseCouponActivityOld {
    /**
     * True only between onResume and onPause; updateAd reads it to skip reloads while the page is
     * in the background.
     */
    public boolean isResume;

    @Override
    public String getCommodityType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCouponYywId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onClickRegulation(Context context) {
        super.onClickRegulation(context);
        PayChannelManager.getInstance().showNineteenRegulation(this);
    }

    @Override
    public void onClickStatistic(String btnKey) {
        super.onClickStatistic(btnKey);
        //点击事件统计
        QjUserPayStatisticHelper.nineteenPageClick(btnKey, mSourceFrom);
    }


    /**
     * Reloads commodity data on the main thread whenever an OsNoAdEvent is posted, whether or not
     * the page is in front.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        requestData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so that UpdateAdEvents arriving in the background do not trigger
        // requestData.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;

        // Sets the shared page id on every resume, so statistics recorded after returning from
        // another page are attributed to this page again.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        QjUserPayStatisticHelper.nineteenPageShow(mSourceFrom);

        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {
            }
        });
        // Both outcomes call requestData, so the commodity list loads on every resume whether the
        // SDK init succeeds or fails.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onFailed(int code, @Nullable String msg) {
                QjPay19ActivityOld.this.requestData();
            }

            @Override
            public void onSuccess() {
                QjPay19ActivityOld.this.requestData();
            }
        });
    }

    @Override
    public void paySuccess(QjPriceBean bean) {
        // "next" opens the pay center with argument 1 and then closes this page, while "close"
        // only closes it.
        PaySuccessDialog.showPaySuccess199Dialog(this, new PaySuccessDialog.Companion.PaySuccessCallback() {
            @Override
            public void next() {
                Navigator.openPayCenter(mActivity, 1);
                finish();
            }

            @Override
            public void close() {
                finish();
            }
        }, bean);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            requestData();
        }
    }

    /**
     * Queries the commodity for getCommodityType() and redraws mAdapter from mList; a null result
     * leaves the current list untouched.
     */
    @Override
    public void requestData() {
        //请求数据
        PayApi.queryCommodity(getCommodityType(), new ResultCallback() {
            @Override
            public void onResult(QjCommodityBean commodityBeans) {
                if (commodityBeans == null) {
                    return;
                }
                // For a user who has not bought, coupons are fetched first, so the redraw waits
                // for that second async call.
                if (commodityBeans.isBuy != 1) {
                    //未购买处理逻辑
                    VipRightsManager.refreshRightsSimple(list -> {
                        onCouponsLoaded(commodityBeans, list);
                    });
                } else {
                    // For a user who has bought, no coupon is attached and the list is redrawn
                    // straight away.
                    onOptionCommodity(commodityBeans);
                    mAdapter.replace(mList);
                }
            }

            // onOptionCommodity must run before the coupon is set, because only then is mPriceBean
            // available to receive it. Only the first coupon is used; an empty list or a null
            // mPriceBean leaves the price without a coupon.
            private void onCouponsLoaded(QjCommodityBean commodityBeans, List<QjCouponBean> list) {
                onOptionCommodity(commodityBeans);
                if (list != null && !list.isEmpty() && mPriceBean != null) {
                    mPriceBean.coupon = list.get(0);
                }
                mAdapter.replace(mList);
            }
        });
    }


    /**
     * Ensures the retain popup is offered at most once per page instance; after it has been shown,
     * the next toFinish exits directly.
     */
    public boolean hasShowRetainDialog = false;

    /**
     * 退出处理 查询当前挽留弹窗数据是否存在
     * 不存在直接执行父级退出处理
     * 存在则展示弹窗
     */
    @Override
    public void toFinish() {
        // The retain popup is tried only when commodity data exists, the popup has not been shown
        // yet, and isBuy is not 1; every other case falls through to the parent exit.
        if (mCommodityBean != null) {
            //未展示过的情况 展示挽留弹窗 如果没有展示过已经开通过的情况下
            if (!hasShowRetainDialog && mCommodityBean.isBuy != 1) {
                //该方法返回结果 是否拉起自定义 还是直接退出
                if (RetainPopupManager.getInstance().tryShowGiftDialog(mActivity, new RetainPopupManager.CouponCallback() {
                    @Override
                    public void onClosed() {
                        Log.e(getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Closing the popup reloads the data instead of exiting, so the user stays
                        // on the page with refreshed prices.
                        requestData();
                    }

                    @Override
                    public void onCouponsReceived(@NonNull List<String> coupons) {
                        VipRightsManager.queryFirstItem(z -> {
                        }, coupons);
                    }

                    // Calls the parent's toFinish directly, skipping this override, so an error
                    // cannot reopen the popup.
                    @Override
                    public void onError() {
                        //出现错误 直接退出
                        QjPay19ActivityOld.super.toFinish();
                    }

                    @Override
                    public void onGiftClaimed(String s) {
                        CouponCallbackDefaults.onGiftClaimed(this, s);
                    }
                })) {
                    // Set only when tryShowGiftDialog reports that it showed the popup; a false
                    // return exits immediately instead.
                    hasShowRetainDialog = true;
                } else {
                    super.toFinish();
                }
            } else {
                super.toFinish();
            }
        } else {
            super.toFinish();
        }
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nineteen_tips;
    }

    @Override
    public boolean isNineteenCoupon() {
        // Always true, marking this page as the nineteen variant for the base class;
        // QjPay9Activity returns false.
        return true;
    }

    @Override
    public int getCouponYywBackground() {
        return R.mipmap.qj_paycoupon_ninteen_banner_old;
    }

}
