package unnamed;

import android.content.Context;

/** What the coupon page's items ask of the page: the banner slot, and clicks on rules, service, feedback. */
public interface CouponCallback {
    default int getCouponYywBackground() {
        return 0;
    }

    default String getCouponYywId() {
        return "";
    }

    default void onClickRegulation(Context context) {
    }

    default void onClickCustomer(Context context) {
    }

    default void onClickFeedback(Context context) {
    }

    default void onClickStatistic(String name) {
    }

    /** A price was chosen. */
    default void onSelect(com.service.user.bean.QjPriceBean price) {
    }
}
