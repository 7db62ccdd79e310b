package com.module.core.pay.bean;

/** The coupon page's row with the commodity's rights (html). */
public class QjCouponRightsBean {
    public String commodityDetail;
}
