/*
 * A pay view reports closing, success and failure through defaults that funnel into onHide,
 * onSuccess and onFailure, so a page may override only those three.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

/** What the phone-bill pay views (QjPhonePayPayView, QjPhonePayTicketPayView2) tell their page: closed, paid, the pay result. */
public interface PayViewCallback {
    /** The view is to be hidden. */
    default void onHide() {
    }

    default void onClose() {
        onHide();
    }

    default void onCloseClick() {
        onHide();
    }

    default void onSuccess() {
    }

    default void onFailure() {
    }

    default void onPaySuccess() {
        onSuccess();
    }

    /**
     * The price and commodity are dropped; pages that need them override this overload.
     */
    default void onPaySuccess(QjPriceBean priceBean, QjCommodityBean commodityBean) {
        onSuccess();
    }

    /** The pay event as it came back, for pages that show the result themselves. */
    default void onPayResult(QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean) {
        onPayEvent(event, priceBean, extraBean);
    }

    default void onPayEvent(QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean) {
        // A null or unflagged event counts as failure; a flagged event calls nothing here, so
        // success reaches the page only through onPaySuccess.
        if (event == null || !event.flag) {
            onFailure();
        }
    }
}
