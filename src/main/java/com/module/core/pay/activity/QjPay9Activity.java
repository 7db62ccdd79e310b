/*
 * Shows the nine coupon payment page on top of QjBaseCouponActivity, supplying its commodity type,
 * coupon id, banner and tip images, and rules dialog. On each resume it records a page-show
 * statistic, fetches config and initialises the ad SDK. Unlike the nineteen page, it does not
 * reload data after SDK init. After a successful payment it shows a dialog that either opens the
 * pay center or just closes the page.
 */
package com.module.core.pay.activity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.gnweather.fuqi.R;
import com.service.user.bean.QjPriceBean;

import unnamed.AdSdkHelper;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ErrorMessageHelper;
import unnamed.Navigator;
import unnamed.PaySuccessDialog;
import unnamed.PayChannelManager;
import unnamed.ResultCallback3;
import unnamed.StringDecoder;

/**
 * describe：支付 -- 价格配置 -- 优惠券
 */
@Route(path = "/paynine/user")
public class QjPay9Activity extends QjBaseCouponActivity {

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
        // The parent handler runs first, then the nine-specific rules are shown through the shared
        // PayChannelManager.
        PayChannelManager.getInstance().showNineRegulation(this);
    }

    @Override
    public void onClickStatistic(String btnKey) {
        // After the base click handling, the button key is also recorded as a nine-page statistic;
        // unlike the nineteen page, no source is passed.
        super.onClickStatistic(btnKey);
        //点击事件统计
        QjUserPayStatisticHelper.ninePageClick(btnKey);
    }

    @Override
    public int getCouponYywBackground() {
        return R.mipmap.qj_paycoupon_nine_banner;
    }

    @Override
    public int getNowPayTipsId() {
        return R.mipmap.qj_paycoupon_now_pay_nine_tips;
    }

    @Override
    public boolean isNineteenCoupon() {
        // False selects the nine behaviour in the base class, as opposed to QjPay19ActivityOld,
        // which returns true.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        QjUserPayStatisticHelper.ninePageShow();

        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {
            }
        });
        // Success does nothing here; a failure is handed to ErrorMessageHelper with the anonymous
        // callback, not the activity, as the `this` argument.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                ErrorMessageHelper.onFailed(this, code, msg);
            }
        });

    }

    @Override
    public void paySuccess(QjPriceBean bean) {
        // The finish calls are qualified with QjPay9Activity.this because they run inside the
        // anonymous callback; "next" opens the pay center with argument 1 before closing.
        PaySuccessDialog.showPaySuccess99Dialog(this, new PaySuccessDialog.Companion.PaySuccessCallback() {
            @Override
            public void next() {
                Navigator.openPayCenter(mActivity, 1);
                QjPay9Activity.this.finish();
            }

            @Override
            public void close() {
                QjPay9Activity.this.finish();
            }
        }, bean);
    }
}
