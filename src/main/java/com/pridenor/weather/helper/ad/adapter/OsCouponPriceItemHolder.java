/*
 * Binds one QjPriceBean into a coupon price row and reports taps on the row to a CouponCallback.
 * bindData stores the bean, then sets the limited-time tip, the description text and enabled state
 * picked by comparing sellOut with decoded strings, the selection margin, the original price and
 * the price label, and finally registers this holder as the row's click listener. onClick reads
 * the stored bean, so a tap reaches onSelect only after a non-null bind, and two sellOut values
 * are kept from being selected.
 */
package com.pridenor.weather.helper.ad.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.pridenor.weather.databinding.LayoutItemConponPriceBinding;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.CouponCallback;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.StringDecoder;

public class OsCouponPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {


    private LayoutItemConponPriceBinding mBinding;
    private CouponCallback mCallback;
    /**
     * Last bound bean; null until the first non-null bindData, so onClick does nothing before
     * then.
     */
    private QjPriceBean mPriceBean;

    public OsCouponPriceItemHolder(LayoutItemConponPriceBinding binding, CouponCallback callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Only a click whose view id matches the row root's id is handled.
        if (v.getId() == mBinding.getRoot().getId()) {
            if (mPriceBean != null && mCallback != null) {
                // A match on this decoded value selects, a match on either of the next two blocks
                // selection, and any other value selects.
                if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {

                    mCallback.onSelect(mPriceBean);
                } else if (
                        StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut) || StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)
                ){
                    // 此状态不可选
                } else {
                    mCallback.onSelect(mPriceBean);
                }
            }
        }
    }


    @Override
    public void bindData(QjPriceBean priceBean, List<Object> payloads) {
        super.bindData(priceBean, payloads);
        // A null bean returns early and leaves the previous bean, views and listener in place.
        if (priceBean == null) {
            return;
        }
        mPriceBean =priceBean;
        if (!TextUtils.isEmpty(mPriceBean.limitedTimeTips)) {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.showTips(mContext, mBinding.payconponPriceItemLimitedTime, mPriceBean.limitedTimeTips);
        } else {
            mBinding.payconponPriceItemLimitedTime.setVisibility(View.GONE);
        }
        // Reset to visible on every bind, because branches below hide it and holders are reused.
        mBinding.payconponPriceItemDescription.setVisibility(View.VISIBLE);
        // When sellOut matches this decoded value the whole block is skipped, so the description
        // text and enabled states stay as an earlier binding of this recycled holder left them.
        if (!StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
            // Only the second match below sets enable to false; every other branch keeps the price
            // views enabled.
            boolean enable = true;
            if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
                enable = true;
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
                enable = false;
            } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.payconponPriceItemDescription.setText("");
                enable = true;
                mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
            } else {
                enable = true;
                mBinding.payconponPriceItemDescription.setVisibility(View.GONE);
            }
            //售罄状态
            mBinding.payconponPriceItemDescription.setEnabled(enable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enable);
            mBinding.payconponPriceItemPriceTips.setEnabled(enable);
            mBinding.payconponPriceItemPrice.setEnabled(enable);
            mBinding.payconponPriceItemTicketPrice.setEnabled(enable);
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.payconponPriceItemBg.getLayoutParams();
        //选中颜色
        boolean isSelect = priceBean.isDefault == 1;
        // isDefault equal to 1 marks the row as selected: the background gets a 1dp margin on each
        // side instead of 6dp, so it reaches 5dp further out, and the root takes the selected
        // state.
        if (isSelect) {
            int dimenInt = DensityUtils.dp2px(mContext, 1f);
            marginLayoutParams.setMargins(dimenInt, dimenInt, dimenInt, dimenInt);
        } else {
            int dimenInt = DensityUtils.dp2px(mContext, 6f);
            marginLayoutParams.setMargins(dimenInt, dimenInt, dimenInt, dimenInt);
        }
        mBinding.payconponPriceItemRoot.setSelected(isSelect);
        mBinding.payconponPriceItemPriceLeft.setVisibility(View.GONE);
        try {
            // The original price is truncated toward zero, e.g. "12.9" shows as 12; a missing or
            // non-numeric value throws, is printed, and the old text stays.
            int price = (int) Float.parseFloat(priceBean.commodityPrice);//商品原价
            mBinding.payconponPriceItemPrice.setText(price + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String priceText;
            // A selected row shows the actual price formatted with a decoded pattern, minus the
            // coupon price when a coupon is present, e.g. price "30" and coupon "5" pass 25.0 to
            // the pattern before it goes into the discount string resource.
            if (isSelect) {
                float mprice = Float.parseFloat(priceBean.price);//商品实际价格
                float asksPrice = 0;
                QjCouponBean couponBean = mPriceBean.coupon;
                if (couponBean == null) {
                    priceText = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), (mprice));
                    priceText = String.format(getContext().getString(R.string.paycoupon_price_item), priceText + "");
                } else {
                    // A coupon price that can't be parsed throws, so the ticket label keeps its
                    // previous text.
                    asksPrice = Float.parseFloat(couponBean.getPrice());
                    priceText = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), (mprice - asksPrice));
                    priceText = String.format(getContext().getString(R.string.paycoupon_price_item_discounts), priceText  + "");
                }
            } else {
                // An unselected row shows the actual price truncated to an int, e.g. "19.9"
                // becomes 19.
                int mprice = (int) Float.parseFloat(priceBean.price);
                priceText = String.format(getContext().getString(R.string.paycoupon_price_item), mprice + "");
            }
            mBinding.payconponPriceItemTicketPrice.setText(priceText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set on each non-null bind; onClick reads mPriceBean at tap time, so it acts on the
        // latest bound bean.
        mBinding.getRoot().setOnClickListener(this);
    }
}
