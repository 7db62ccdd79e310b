/*
 * Adapts PayCenterCallback's two selection calls to onItemSelected and onItemClick. Both default
 * to doing nothing, so an implementer overrides only the one it needs.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;

/** The pay center's items: a chosen price or commodity. */
public interface ItemClickCallback extends PayCenterCallback {
    default void onItemSelected(QjPriceBean price) {
    }

    default void onItemClick(QjCommodityBean commodity) {
    }

    /**
     * An implementer that overrides onPriceSelected itself cuts onItemSelected off from this call.
     */
    @Override
    default void onPriceSelected(QjPriceBean price) {
        onItemSelected(price);
    }

    @Override
    default void onCommoditySelected(QjCommodityBean commodity) {
        onItemClick(commodity);
    }
}
