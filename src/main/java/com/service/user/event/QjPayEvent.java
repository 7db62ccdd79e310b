/*
 * Plain event holder: all four fields are public and set once by the constructor. getOrderNo
 * returns the same orderNo field.
 */
package com.service.user.event;

/** Posted when a payment ends: flag tells paid, payRequestCode the caller's request code. */
public class QjPayEvent {
    public boolean flag;
    public String fromSource;
    public int payRequestCode;
    public String orderNo;

    public QjPayEvent(boolean flag, String fromSource, int payRequestCode, String orderNo) {
        this.flag = flag;
        this.fromSource = fromSource;
        this.payRequestCode = payRequestCode;
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
