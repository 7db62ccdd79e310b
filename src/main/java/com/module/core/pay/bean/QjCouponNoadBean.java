package com.module.core.pay.bean;

/** The coupon page's row that shows the ad-free agreement. */
public class QjCouponNoadBean {
}
