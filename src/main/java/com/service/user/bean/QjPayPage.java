/*
 * Integer codes for which payment screen is shown: phone-bill payment (1) or coupon purchase (2).
 */
package com.service.user.bean;

public interface QjPayPage {
    /**
     * 缴费页面
     */
    int PAY_PHONE_BILL = 1;
    /**
     * 购买页面
     */
    int BUY_COUPONS = 2;
}
