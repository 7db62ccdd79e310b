/*
 * Each QjPriceBean's isTicket flag chooses both the view type and which fields convert fills. The
 * page fills phoneCouponBean from outside, and the two coupon helpers rank it. The second helper
 * ranks it against the price of the item that getSelectSingle returns.
 */
package com.module.core.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.adapter.SelectAdapter;
import com.gnweather.fuqi.R;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay centre's grid: phone-bill prices (one chosen at a time) and, last, the package ticket.
 * Clicks go to the page (a View.OnClickListener) with the row's position in tag R.id.position.
 */
public class QjPayCenterAdapter extends SelectAdapter<QjPriceBean, BaseViewHolder> {
    private static final int TYPE_PRICE = 0;
    private static final int TYPE_TICKET = 1;

    /** The user's phone-bill coupons. */
    public final List<QjPhoneCouponBean> phoneCouponBean = new ArrayList<>();
    private final Context mPage;

    public QjPayCenterAdapter(Context context) {
        super(R.layout.qj_layout_paycenter_item_price2, false);
        this.mPage = context;
    }

    @Override
    protected int getDefItemViewType(int position) {
        QjPriceBean bean = getItem(position);
        // A null item counts as a price row, so its view type is TYPE_PRICE.
        return bean != null && bean.isTicket ? TYPE_TICKET : TYPE_PRICE;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TICKET ? R.layout.qj_layout_paycenter_item_99 : R.layout.qj_layout_paycenter_item_price2;
        return createBaseViewHolder(mLayoutInflater.inflate(layout, parent, false));
    }

    @Override
    public void convert(BaseViewHolder helper, QjPriceBean item, boolean isSelect) {
        int position = helper.getLayoutPosition();
        View parent;
        if (item.isTicket) {
            helper.setText(R.id.tv_center, item.ticketTitle == null ? "" : item.ticketTitle);
            parent = helper.getView(R.id.vParent2);
        } else {
            helper.setText(R.id.paycenter_price_item_description, item.description == null ? "" : item.description);
            helper.setText(R.id.paycenter_price_item_price, item.price == null ? "" : item.price);
            helper.setText(R.id.paycenter_price_item_price_tips, item.saveMoneyTips == null ? "" : item.saveMoneyTips);
            // Only price rows follow isSelect, on both the rlyt view and vParent1; ticket rows
            // keep whatever selected state their view already had.
            helper.getView(R.id.paycenter_price_item_rlyt).setSelected(isSelect);
            parent = helper.getView(R.id.vParent1);
            parent.setSelected(isSelect);
        }
        // The tag is rewritten on every bind, so a recycled view always carries its current row's
        // position; if the page is not an OnClickListener, no listener is set.
        parent.setTag(R.id.position, position);
        if (mPage instanceof View.OnClickListener) {
            parent.setOnClickListener((View.OnClickListener) mPage);
        }
    }

    public void addData(QjPriceBean bean) {
        // Appends at the end of getData and announces one insertion at the new last index; for
        // example, a list of 3 becomes 4, with index 3 inserted.
        getData().add(bean);
        notifyItemInserted(getData().size() - 1);
    }

    /** The package ticket row, if the list has one. */
    public QjPriceBean getTicketBean() {
        // The first ticket in list order wins; with none, the loop ends and null is returned.
        for (QjPriceBean bean : getData()) {
            if (bean != null && bean.isTicket) {
                return bean;
            }
        }
        return null;
    }

    /** The coupon of the highest value the user has or may receive. */
    public QjPhoneCouponBean getCurrentMaxCoupon() {
        QjPhoneCouponBean max = null;
        for (QjPhoneCouponBean bean : phoneCouponBean) {
            // The strict > keeps the earlier coupon on a tie; an empty phoneCouponBean gives null.
            if (max == null || bean.getPrice() > max.getPrice()) {
                max = bean;
            }
        }
        return max;
    }

    /** The received coupon of the highest value that the chosen price may use (price at least its threshold). */
    public QjPhoneCouponBean getCurrentHoldMaxCoupon() {
        QjPriceBean selected = getSelectSingle();
        if (selected == null) {
            return null;
        }
        float price;
        try {
            // A null or non-numeric price, such as "abc", throws, and the method returns null
            // instead of a coupon.
            price = Float.parseFloat(selected.price);
        } catch (Exception e) {
            return null;
        }
        QjPhoneCouponBean max = null;
        for (QjPhoneCouponBean bean : phoneCouponBean) {
            // Coupons with receive 1, or with a usePrice above the price, are skipped. Example:
            // price 30 with coupons (price 5, usePrice 20), (10, 50) and (8, 10, receive 1)
            // returns the 5 coupon.
            if (bean.getReceive() == 1 || bean.getUsePrice() > price) {
                continue;
            }
            if (max == null || bean.getPrice() > max.getPrice()) {
                max = bean;
            }
        }
        return max;
    }
}
