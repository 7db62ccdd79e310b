/*
 * Passes the coupon list held in the Ref to the callback, null included.
 */
package unnamed

import com.service.user.bean.QjCouponBean
import kotlin.jvm.internal.Ref

fun CouponCallbackBlock(
    callback: RightsResultCallback,
    coupons: Ref.ObjectRef<MutableList<QjCouponBean>?>,
) {
    callback.onResult(coupons.element)
}
