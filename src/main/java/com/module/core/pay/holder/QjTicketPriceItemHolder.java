/*
 * Renders one priced option in a pay-center list and reports the user's pick to a
 * PriceSelectListener. bindData must run first: it stores the bean that onClick later reads, and
 * it registers the holder as the root view's click listener. While binding, the bean's sellOut
 * value decides whether the description shows and whether four price views are enabled, and
 * isTicket decides between the ticket layout and the commodity layout. On click, sellOut decides
 * whether the bean goes to the callback or a toast is shown instead.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.module.core.user.databinding.QjLayoutPaycenterItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.PriceSelectListener;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public class QjTicketPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {
    private QjPriceBean mPriceBean;
    private PriceSelectListener mCallback;
    private QjLayoutPaycenterItemPriceBinding mBinding;

    public QjTicketPriceItemHolder(QjLayoutPaycenterItemPriceBinding binding,
                                   PriceSelectListener callback) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // The listener is only ever attached to the root view, so this check accepts only taps on
        // the item itself.
        if (v.getId() == mBinding.getRoot().getId()) {
            if (mPriceBean != null) {
                if (mCallback != null) {
                    // The branches are tested in order and the first match wins: the first and the
                    // fallback forward the bean, while the two middle matches only show a toast.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                        mCallback.onPriceSelected(mPriceBean);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        mCallback.onPriceSelected(mPriceBean);
                    }
                }
            }

        }
    }

    @Override
    public void bindData(QjPriceBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // A null bean returns before anything is written, so a recycled holder keeps the previous
        // bean, views and click listener.
        if (bean == null) {
            return;
        }
        mPriceBean = bean;
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the limited-time
        // tip view.
        if (!TextUtils.isEmpty(mPriceBean.limitedTimeTips)) {
            mBinding.paycenterPriceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.showTips(mContext,mBinding.paycenterPriceItemLimitedTime,mPriceBean.limitedTimeTips);

        } else {
            mBinding.paycenterPriceItemLimitedTime.setVisibility(View.GONE);
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
            mBinding.paycenterPriceItemDescription.setVisibility(View.GONE);
        } else {
            mBinding.paycenterPriceItemDescription.setVisibility(View.VISIBLE);
            // Every branch below assigns enable, so the four views are always set to one
            // consistent state.
            boolean enable;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                enable = true;
            }
            else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                enable = false;
            }
            else {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mPriceBean.sellOut)) {
                    mBinding.paycenterPriceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                enable = true;
            }

            mBinding.paycenterPriceItemDescription.setEnabled(enable);
            mBinding.paycenterPriceItemTicketPrice.setEnabled(enable);
            mBinding.paycenterPriceItemPriceTips.setEnabled(enable);
            mBinding.paycenterPriceItemPrice.setEnabled(enable);
        }
        // A ticket item is drawn selected and shows the left price label; a commodity item clears
        // both, so a recycled view never keeps the other layout's state.
        if (mPriceBean.isTicket) {
            mBinding.paycenterPriceItemRoot.setSelected(true);
            try {
                // ticketTitle must parse as a number; if it doesn't, the exception is swallowed
                // and the price view keeps whatever text it had before.
                float price = Float.parseFloat(bean.ticketTitle);
                DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mBinding.paycenterPriceItemPrice.setText(df.format(price));
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            mBinding.paycenterPriceItemTicketPrice.setText(mPriceBean.ticketName);
            mBinding.paycenterPriceItemPriceLeft.setVisibility(View.VISIBLE);
        } else {
            mBinding.paycenterPriceItemRoot.setSelected(false);
            mBinding.paycenterPriceItemPriceLeft.setVisibility(View.GONE);
            try {
                // The cast truncates toward zero, so a commodityPrice of "19.9" is shown as "19".
                int price = (int) Float.parseFloat(bean.commodityPrice);
                mBinding.paycenterPriceItemPrice.setText("" + price);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                // The same truncation applies here: a price of "30.5" inserts "30" into the
                // paycenter_price_item_ticket format string.
                int price = (int) Float.parseFloat(bean.price);
                String priceText = String.format(getContext().getString(R.string.paycenter_price_item_ticket), "" + price);
                mBinding.paycenterPriceItemTicketPrice.setText(priceText);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // The listener is set again on every bind, and onClick reads mPriceBean, so taps always
        // act on the most recently bound bean.
        mBinding.getRoot().setOnClickListener(this);
    }
}
