/*
 * Binds one price option of the coupon pay list into the older layout from a QjPriceBean and
 * forwards taps on the row to a PriceItemCallback. bindData caches the bean in mPriceBean and
 * onClick reads it later, so a tap acts on the bean bound last. Each bind sets the limited-time
 * image, the description and enabled state from sellOut, the margins and selected state from
 * selected, and two price texts parsed from string fields.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.module.core.user.databinding.QjLayoutItemConponPriceOldBinding;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.PriceItemCallback;
import unnamed.StringDecoder;

public class QjCouponPriceItemHolderOld extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private PriceItemCallback mCallback;
    private QjLayoutItemConponPriceOldBinding mBinding;
    /**
     * This is the last bean passed to bindData. It stays null until the first non-null bind, and
     * until then onClick does nothing.
     */
    private QjPriceBean mPriceBean;

    public QjCouponPriceItemHolderOld(QjLayoutItemConponPriceOldBinding binding, PriceItemCallback callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        // Only taps on the row root count. A bean whose sellOut matches the first decoded constant
        // is always forwarded. Any other value is forwarded only when it matches neither of the
        // two further constants.
        if (id == mBinding.getRoot().getId()) {
            if (mPriceBean != null && mCallback != null) {
                if (StringDecoder.getWithByte(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mCallback.onPriceClick(mPriceBean);
                } else {
                    if (!StringDecoder.getWithByte(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)
                            && !StringDecoder.getWithByte(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                        mCallback.onPriceClick(mPriceBean);
                    }
                }
            }
        }

    }

    @Override
    public void bindData(QjPriceBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // A null bean leaves the views and mPriceBean as the previous bind set them.
        if (data == null) {
            return;
        }
        mPriceBean = data;
        // limitedTimeTips is loaded as an image into the limited-time view. An empty or null value
        // hides that view instead.
        if (!TextUtils.isEmpty(mPriceBean.limitedTimeTips)) {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, mBinding.payconponPriceItemLimitedTime, mPriceBean.limitedTimeTips);
        } else {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.GONE);
        }

        mBinding.payconponPriceItemDescription.setVisibility(View.VISIBLE);
        // When sellOut matches this constant the whole block is skipped. The description then
        // stays visible, and the enabled flags keep whatever an earlier bind set on this recycled
        // row.
        if (!StringDecoder.getWithByte(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
            boolean enable;

            if (StringDecoder.getWithByte(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.getWithByte(new byte[]{}, new byte[]{}));
                enable = true;
            } else {
                if (StringDecoder.getWithByte(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mBinding.payconponPriceItemDescription.setText(StringDecoder.getWithByte(new byte[]{}, new byte[]{}));
                    enable = false;
                } else {
                    // Both remaining cases hide the description and leave the views enabled. Only
                    // the matching case also clears its text.
                    if (StringDecoder.getWithByte(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                        mBinding.payconponPriceItemDescription.setText("");
                        mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                    } else {
                        mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
                    }

                    enable = true;
                }
            }

            mBinding.payconponPriceItemDescription.setEnabled(enable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enable);
            mBinding.payconponPriceItemPriceTips.setEnabled(enable);
            mBinding.payconponPriceItemPrice.setEnabled(enable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enable);

        }

        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) mBinding.payconponPriceItemBg.getLayoutParams();
        // A selected row gets a 1 dp margin on every side of its background and an unselected row
        // gets 6 dp. The margins are written into the existing layout params object.
        if (mPriceBean.selected) {
            int width = DensityUtils.dp2px(mContext, 1.0F);
            params.setMargins(width, width, width, width);

        } else {
            int width = DensityUtils.dp2px(mContext, 6.0F);
            params.setMargins(width, width, width, width);

        }

        mBinding.payconponPriceItemRoot.setSelected(mPriceBean.selected);
        mBinding.payconponPriceItemPriceLeft.setVisibility(View.GONE);

        try {
            // The price is truncated to a whole number, so "19.9" shows as 19. A null or
            // non-numeric value throws, is caught, and the earlier text stays.
            int price = (int) Float.parseFloat(data.commodityPrice);

            mBinding.payconponPriceItemPrice.setText("" + price);
        } catch (Exception e) {
            e.printStackTrace();
        }


        String ticketPriceContent = null;

        try {
            // A selected row with a coupon shows price minus coupon price in the discounts string.
            // For example, 30 minus 5 passes the float 25.0 to the decoded pattern. Without a
            // coupon it shows the formatted price alone. An unselected row truncates price, so
            // "29.9" gives 29. A parse failure skips setText.
            if (mPriceBean.selected) {
                QjCouponBean couponBean = mPriceBean.coupon;
                float officialPrice = Float.parseFloat(mPriceBean.price);
                if (couponBean == null) {
                    String str = String.format(StringDecoder.getWithByte(new byte[]{}, new byte[]{}),
                            Float.valueOf(officialPrice));
                    ticketPriceContent = String.format(getContext().getString(R.string.paycoupon_price_item),
                            str + "");

                } else {
                    float couponPrice = Float.parseFloat(couponBean.getPrice());
                    String str111111 = String.format(StringDecoder.getWithByte(new byte[]{}, new byte[]{}),
                            Float.valueOf(officialPrice - couponPrice));
                    ticketPriceContent = String.format(getContext().getString(R.string.paycoupon_price_item_discounts),
                            str111111 + "");
                }

            } else {
                int price = (int) Float.parseFloat(data.price);
                ticketPriceContent = String.format(getContext().getString(R.string.paycoupon_price_item),
                        price + "");
            }

            mBinding.payconponPriceItemTicketPrice.setText(ticketPriceContent);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The listener is attached on each bind, so a row only responds to taps after it has been
        // bound once.
        mBinding.getRoot().setOnClickListener(this);


    }
}
