package unnamed;

/** Coupon page with pay buttons. */
public interface CouponPayCallback extends CouponCallback {
    default void onClickWechat() {
    }

    default void onClickAlipay() {
    }
}
