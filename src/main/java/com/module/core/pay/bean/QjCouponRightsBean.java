/*
 * Row bean with view type 3, which falls to the QjNineteenAdapter pair's last branch, the rights
 * holder; commodityDetail starts as null.
 */
package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/** The coupon page's row with the commodity's rights (html). */
public class QjCouponRightsBean extends CommItemBean {
    public String commodityDetail;

    @Override
    public int getViewType() {
        return 3;
    }
}
