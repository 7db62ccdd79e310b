/*
 * When the retain popup's select view is clicked, passes the adapter's selectIndex to
 * owner.clickItem. It then reports the same popup statistic as the close listener, including a
 * commodities description only when the owner's adapter holds data.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter

class RetainSelectClickListener(
    private val owner: HomeRetainAdListener,
    private val adapter: QjHomeShoppingRetainAdapter, private val popupId: String,
    private val luckDrawHelper: LuckDrawHelper
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        // The selection is read at click time, so it reflects whichever page or tag was selected
        // last.
        owner.clickItem(adapter.selectIndex)
        QjShoppingStatisticHelper.goodsDetainPopupClick(
            popupId,
            m62.a(byteArrayOf(), byteArrayOf()),
            owner.adapter?.data?.let { luckDrawHelper.describeCommodities(it) }
        )
    }
}
