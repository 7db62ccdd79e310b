/*
 * A static no-op that ignores both the callback and the commodity; it does not call the callback's
 * own onCommodityClick.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;

/** What a price item callback does by default for a commodity click: nothing more. */
public final class PriceItemCallbackDefaults {
    private PriceItemCallbackDefaults() {
    }

    public static void onCommodityClick(PriceItemCallback callback, QjCommodityBean commodity) {
    }
}
