/*
 * Both selections default to doing nothing, so a page overrides only the choice it handles.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;

/** A price or commodity was chosen on a pay page. */
public interface PayCenterCallback {
    default void onPriceSelected(QjPriceBean price) {
    }

    default void onCommoditySelected(QjCommodityBean commodity) {
    }
}
