/*
 * Integer codes, zero through seven, for which flow started a payment request; DEFAULT is zero.
 */
package com.service.user.bean;

public interface QjPayRequestCode {

    int DEFAULT = 0;
    int WEB_PAY = 1;
    int HOME_29 = 2;
    int PAY_FAIL_29 = 3;
    int PAY_19_AN_9 = 4;
    int PAY_CENTER = 5;
    int PAY_FAIL_PAID_CARD = 6;
    int PAY_RED_PACKET_PAID_CARD = 7;

}
