package unnamed;

/** The coupon page's callback (as the older coupon page implements it). */
public interface PayItemCallback extends CouponPayCallback {
}
