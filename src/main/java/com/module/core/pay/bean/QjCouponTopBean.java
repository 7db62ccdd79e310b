/*
 * Row bean with view type 1, which the QjNineteenAdapter pair serves with the top holder; its
 * public fields are set directly, with no checks.
 */
package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

/** The coupon page's top row: the prices, the count-down time and the saving tip. */
public class QjCouponTopBean extends CommItemBean {
    public List<QjPriceBean> priceList;
    public long countTime;
    public String tips;

    @Override
    public int getViewType() {
        return 1;
    }
}
