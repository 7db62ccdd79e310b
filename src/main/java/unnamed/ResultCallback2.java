/*
 * A single method, so one lambda can receive the coupon list.
 */
package unnamed;

import com.service.user.bean.QjCouponBean;

import java.util.List;

/** The user's coupons from the pay server (null when the request failed). */
public interface ResultCallback2 {
    void onResult(List<QjCouponBean> list);
}
