/*
 * Callbacks for an ad embedded in a centered goods dialog, which hold a suspended caller until it
 * gets a QjGoodsDialogResult. When the ad loads, its view goes into an inflated layout with a
 * four-column goods grid, and the grid's adapter is kept in this object. Item clicks, the change
 * button and the close callback all read that adapter. Clicks on the ad or on an item resume with
 * success, and errors resume with failure. A close reports the index of the last goods item shown.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.createGridLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.gnweather.fuqi.R
import com.module.shopping.adapter.QjHomeShoppingMemberAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import kotlin.coroutines.resume

class GoodsDialogAdListener(
    private val life: BaseCenterDialogLife,
    private val helper: LuckDrawHelper,
    private val commodities: List<QjCommodityBean>,
    private val eventName: String,
    private val continuation: ResumableContinuation<QjGoodsDialogResult>,
    private val pageName: String
) : AdListener {

    /**
     * Set only in onAdSuccess once the ad view exists; it stays null if loading failed or returned
     * no view.
     */
    private var adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = null

    fun getAdapter(): BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? = adapter

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupShow(eventName)
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        if (continuation.isActive) continuation.resume(QjGoodsDialogResult(true))
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // Without an adapter the dialog content was never built, so the close is ignored entirely,
        // including the continuation and the statistics.
        val currentAdapter = adapter ?: return
        if (model?.getCloseShowAgain() == true) {
            // Show the goods dialog again, then report where the list ended
            AppScope.launch {
                helper.requestGoodsDialogFor(life, commodities, pageName, eventName)
                // Runs only after requestGoodsDialogFor returns in the same coroutine, so the
                // result is reported once the dialog has been requested again.
                if (continuation.isActive) continuation.resume(buildResult(currentAdapter))
            }
        } else if (continuation.isActive) {
            continuation.resume(buildResult(currentAdapter))
        }
        // Reports the close with a description of whatever the adapter currently holds; this runs
        // at once, not after the relaunched dialog.
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            eventName,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adapter?.getData()?.let { helper.describeCommodities(it) }
        )
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (continuation.isActive) continuation.resume(QjGoodsDialogResult(false))
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (model == null) return
        val adView = model.getAdView()
        adView?.let {
            val contentView: View = life.getDialogView()
            val container = contentView.findViewById<ViewGroup>(R.id.container)
            val inflater = helper.activity.getLayoutInflater()
            inflater.inflate(R.layout.qj_dialog_home_nonmember, container, true)
            val adContainer = contentView.findViewById<ViewGroup>(R.id.adContainer)
            adContainer.addView(it)

            val rootView = contentView.findViewById<View>(R.id.rootView)
            rootView.startViewAnimation(R.anim.os_dialog_enter_scale_anim)
            val rvRecyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
            // Four columns match the count of 4 passed to populateAdapterFor and to the change
            // listener below.
            rvRecyclerView.createGridLayoutManager(4, isNestedScrollingEnabled = false)
            adapter = QjHomeShoppingMemberAdapter(View.OnClickListener { v ->
                Tracker.onClick(v)
                // The clicked item's index comes from the R.id.position tag on the view, so that
                // tag must hold an Int for this cast to succeed.
                this.onItemClicked(v.getTag(R.id.position) as Int)
            })
            rvRecyclerView.setAdapter(adapter)
            populateAdapterFor(helper, commodities, adapter, eventName, 4)
            contentView.findViewById<View>(R.id.vChange).setOnClickListener(
                VoucherChangeClickListener(
                    eventName,
                    this,
                    helper,
                    commodities,
                    4
                )
            )
        }
    }

    private fun onItemClicked(position: Int) {
        val currentAdapter = adapter ?: return
        val data = currentAdapter.getData()
        if (data.isNullOrEmpty()) return

        // The wait ends as a success before the shopping tab switch and the link opening below.
        if (continuation.isActive) continuation.resume(QjGoodsDialogResult(true))

        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        val bean = currentAdapter.getData()[position]
        helper.weatherService.let { delegate ->
            val jumpUrl = buildString {
                append(EndpointUrls.getUploadEndpoint())
                if (AppConfig.isAltUrlMode()) {
                    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(bean.uuid)
                    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(bean.uuid)
                }
            }
            delegate.openUrl(jumpUrl)
        }

        QjShoppingStatisticHelper.goodsEntryPopupClick(
            eventName,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adapter?.getData()?.let { helper.describeCommodities(it) }
        )
    }

    // Reports the position in the full list of the last goods item currently shown
    private fun buildResult(adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>): QjGoodsDialogResult {
        val data = adapter.getData()
        // If commodities is [A..H] and the grid shows [E, F, G, H], the last shown item H gives
        // index 7; indexOf returns -1 when the item is not in the full list.
        val index = commodities.indexOf(data.last())
        return QjGoodsDialogResult(true, true, index)
    }

}
