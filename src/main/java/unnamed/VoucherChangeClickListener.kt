/*
 * Handles the goods dialog's change button: it throttles repeated taps, reports the click and
 * refills the GoodsDialogAdListener's adapter from the full commodity list.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.service.user.bean.QjCommodityBean

/**
 * Click handler for the change button: reports the click and repopulates the adapter.
 */
class VoucherChangeClickListener(
    private val eventName: String,
    private val listener: GoodsDialogAdListener,
    private val helper: LuckDrawHelper,
    private val commodities: List<QjCommodityBean>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // A tap counted as a double click is dropped before any statistics or refill.
        if (ClickThrottle2.isDoubleClick()) return
        // Reported before the refill, so the description reflects the items shown before the
        // change.
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            eventName,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            listener.getAdapter()?.getData()?.let { helper.describeCommodities(it) }
        )
        populateAdapterFor(helper, commodities, listener.getAdapter(), eventName, position)
    }
}
