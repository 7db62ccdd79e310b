package unnamed;

/** The coupon page's callback (as the current coupon page implements it). */
public interface PayCouponCallback extends CouponPayCallback {
}
