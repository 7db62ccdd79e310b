/*
 * When the retain popup's close view is clicked, records the click and passes the ad model to
 * owner.onAdClose. It then reports a popup statistic with popupId; the commodities description is
 * sent only when the owner's adapter has data, and null is sent otherwise.
 */
package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.component.statistic.helper.QjShoppingStatisticHelper

class RetainCloseClickListener(
    private val owner: HomeRetainAdListener,
    private val model: OsAdCommModel<*>?, private val popupId: String,
    private val luckDrawHelper: LuckDrawHelper
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        owner.onAdClose(model)
        QjShoppingStatisticHelper.goodsDetainPopupClick(
            popupId,
            m62.a(byteArrayOf(), byteArrayOf()),
            owner.adapter?.data?.let { luckDrawHelper.describeCommodities(it) }
        )
    }
}
