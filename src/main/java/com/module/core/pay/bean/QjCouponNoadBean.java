/*
 * Row bean whose view type 2 is the number the QjNineteenAdapter pair serves with the ad-free
 * holder.
 */
package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/** The coupon page's row that shows the ad-free agreement. */
public class QjCouponNoadBean extends CommItemBean {

    @Override
    public int getViewType() {
        return 2;
    }
}
