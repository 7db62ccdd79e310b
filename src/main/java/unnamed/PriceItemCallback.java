/*
 * Adapts PayCenterCallback's selection events to three optional click methods, all no-ops by
 * default.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;

/** Price items of a pay view: a chosen price is handed to both item-click forms. */
public interface PriceItemCallback extends PayCenterCallback {
    default void onPriceClick(QjPriceBean price) {
    }

    default void onCommodityClick(QjCommodityBean commodity) {
    }

    default void onPriceItemClick(QjPriceBean price) {
    }

    @Override
    default void onPriceSelected(QjPriceBean price) {
        // A price selection calls onPriceItemClick before onPriceClick. Overriding onPriceSelected
        // itself stops both of them from running.
        onPriceItemClick(price);
        onPriceClick(price);
    }

    @Override
    default void onCommoditySelected(QjCommodityBean commodity) {
        onCommodityClick(commodity);
    }
}
