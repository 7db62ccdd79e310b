/*
 * Binds one QjCouponBean to each row of the qj_item_user_coupon layout: three text fields are
 * shown as given and the end time is formatted as a date. A null field becomes empty text, so a
 * recycled row never keeps the previous coupon's words.
 */
package com.module.core.pay.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gnweather.fuqi.R;
import com.service.user.bean.QjCouponBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The user's coupons: face value, name, description, end date. */
public class QjCouponAdapter extends BaseQuickAdapter<QjCouponBean, BaseViewHolder> {

    public QjCouponAdapter(Context context) {
        super(R.layout.qj_item_user_coupon);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QjCouponBean item) {
        helper.setText(R.id.coupon_price, item.getPrice() == null ? "" : item.getPrice());
        helper.setText(R.id.coupon_name, item.getCouponName() == null ? "" : item.getCouponName());
        helper.setText(R.id.coupon_desc, item.getCouponDesc() == null ? "" : item.getCouponDesc());
        // getEndTime is read as epoch milliseconds and printed in the device's default locale and
        // time zone; for example, 0 gives 1970-01-01 under UTC.
        Long end = item.getEndTime();
        helper.setText(R.id.coupon_end_time, end == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(end)));
    }
}
