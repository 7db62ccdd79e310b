/*
 * onResult hands the order to onPayResult, which does nothing, so a subclass that overrides
 * onResult without calling super never reaches onPayResult.
 */
package unnamed;

import com.service.user.bean.QjPayResultBean;

/** Receives the order that the pay server created (null when none was made). Callers override either name. */
public abstract class PayOrderCallback {
    public void onResult(QjPayResultBean result) {
        onPayResult(result);
    }

    public void onPayResult(QjPayResultBean result) {
    }
}
