/*
 * Completes a suspended goods-dialog request from the callbacks of a popup ad. When the ad loads,
 * onAdSuccess fills life.dialogView with the ad view and a paging carousel of the commodities,
 * then starts a timer that advances the carousel. A click on the ad, on an item or on close, or a
 * load error, resumes continuation with a QjGoodsDialogResult. Each resume checks isActive, so a
 * later callback never resumes a second time. The adapter, layoutManager and recyclerView fields
 * stay null until onAdSuccess runs, so close, item clicks and the timer do nothing before then.
 */
package unnamed

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.createOverFlyingLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.gnweather.fuqi.R
import com.module.shopping.adapter.QjHomeShoppingNonmemberAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import kotlin.coroutines.resume

class ShoppingAdPopupListener(
    private val life: BaseCenterDialogLife,
    private val luckDrawHelper: LuckDrawHelper,
    private val commodities: List<QjCommodityBean>,
    private val continuation: CancellableContinuation<QjGoodsDialogResult>,
    private val popupId: String,
    private val popupType: String
) : AdListener {

    private var adapter: QjHomeShoppingNonmemberAdapter? = null
    private var layoutManager: OverFlyingLayoutManager? = null
    private var recyclerView: RecyclerView? = null
    /**
     * This default is replaced in onAdSuccess by the interval of the first yywList entry when one
     * exists.
     */
    private var delayMillis = 3000L
    private val scrollMessage = 1

    // Advances the carousel by one page every delayMillis until the last item.
    private val scrollHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == scrollMessage) {
                val rv = recyclerView ?: return
                val a = adapter ?: return
                val layout = layoutManager ?: return

                val currentPos = layout.currentPosition
                val lastPos = a.data.size - 1

                // At the last item nothing scrolls, but the message is still reposted, so the
                // timer keeps firing.
                if (currentPos != lastPos) {
                    rv.smoothScrollToPosition(currentPos + 1)
                }

                removeMessages(scrollMessage)
                sendEmptyMessageDelayed(scrollMessage, delayMillis)
            }
        }
    }

    override fun onAdClicked(ad: OsAdCommModel<*>?) {
        // The adapter is released even when the continuation has already been resumed.
        adapter?.release()
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(true))
        }
    }

    override fun onAdClose(ad: OsAdCommModel<*>?) {
        val manager = layoutManager ?: return
        val a = adapter ?: return

        // With closeShowAgain set, the result is sent from AppScope only after
        // requestGoodsDialogAltFor returns; otherwise it is sent at once.
        if (ad?.closeShowAgain == true) {
            // Show the retain dialog first, then report the selected position.
            AppScope.launch {
                luckDrawHelper.requestGoodsDialogAltFor(life, commodities, popupType, popupId)
                a.release()
                if (continuation.isActive) {
                    // The carousel position is read here, after the second dialog step, not at the
                    // moment close was pressed.
                    continuation.resume(buildDialogResult(a, manager))
                }
            }
        } else {
            a.release()
            if (continuation.isActive) {
                continuation.resume(buildDialogResult(a, manager))
            }
        }

        // This statistic is sent straight away in both branches, without waiting for the launched
        // coroutine.
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            popupId,
            m62.a(byteArrayOf(), byteArrayOf()),
            adapter?.data?.let { luckDrawHelper.describeCommodities(it) }
        )
    }

    override fun onAdError(ad: OsAdCommModel<*>?, code: Int, msg: String?) {
        adapter?.release()
        if (continuation.isActive) {
            // A load failure resumes with false, unlike the true result used for ad clicks.
            continuation.resume(QjGoodsDialogResult(false))
        }
    }

    override fun onAdSuccess(ad: OsAdCommModel<*>?) {
        // Without an ad or its view nothing is built, and the continuation is left for another
        // callback to resume.
        ad ?: return
        val adView = ad.adView ?: return

        life.dialogView.apply {
            val container = findViewById<ViewGroup>(R.id.container)

            luckDrawHelper.activity.layoutInflater
                .inflate(R.layout.qj_dialog_home_member, container, true)

            // A missing or empty yywList keeps 3000 ms. The value is stored before the touch
            // listener and the first timer post, because both read delayMillis.
            val delayTime = ad.yywList?.getOrNull(0)?.getIntervalMillis() ?: 3000L
            delayMillis = delayTime

            findViewById<ViewGroup>(R.id.adContainer).addView(adView)

            findViewById<View>(R.id.rootView).startViewAnimation(R.anim.os_dialog_enter_scale_anim)

            val rv = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView = rv

            // The manager is kept in a field because the timer and buildDialogResult read its
            // currentPosition. PagerSnapHelper makes a fling settle on a single page.
            layoutManager = rv.createOverFlyingLayoutManager(1.0f, 0, false, Int.MAX_VALUE, false)
            PagerSnapHelper().attachToRecyclerView(rv)

            // A touch down stops the timer, and up, cancel or outside restarts the full delay.
            // Returning false lets the RecyclerView still handle the gesture.
            rv.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            scrollHandler.removeMessages(scrollMessage)
                        }

                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL,
                        MotionEvent.ACTION_OUTSIDE -> {
                            scrollHandler.removeMessages(scrollMessage)
                            scrollHandler.sendEmptyMessageDelayed(
                                scrollMessage,
                                delayMillis
                            )
                        }
                    }
                    return false
                }
            })

            scrollHandler.sendEmptyMessageDelayed(scrollMessage, delayMillis)

            adapter = QjHomeShoppingNonmemberAdapter(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    // Each item view must carry its position as an Int tag under R.id.position, or
                    // this cast fails.
                    onItemClick(v.getTag(R.id.position) as Int)
                }
            })

            rv.adapter = adapter
            // The data is set after the adapter is attached, so the carousel shows exactly the
            // commodities list that was passed in.
            adapter?.setNewData(commodities)
        }
    }

    private fun onItemClick(position: Int) {
        val a = adapter ?: return
        val list = a.data ?: return
        // Missing or empty data returns here without resuming the continuation.
        if (list.isEmpty()) return

        // The continuation is resumed before the tab event is posted and the item's page is
        // opened.
        if (continuation.isActive) {
            continuation.resume(QjGoodsDialogResult(true))
        }

        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))

        // The position must lie within the adapter data, or this lookup throws.
        val bean = a.data[position]
        // The URL is the upload endpoint followed by the item's uuid, with different surrounding
        // pieces depending on AppConfig.isAogcd(). Nothing opens when weatherService is null.
        luckDrawHelper.weatherService?.openUrl(
            EndpointUrls.getUploadEndpoint() +
                    if (AppConfig.isAogcd()) m62.a(byteArrayOf(), byteArrayOf()) + bean.uuid + m62.a(byteArrayOf(), byteArrayOf())
                    else m62.a(byteArrayOf(), byteArrayOf()) + bean.uuid
        )

        QjShoppingStatisticHelper.goodsEntryPopupClick(
            popupId,
            m62.a(byteArrayOf(), byteArrayOf()),
            adapter?.data?.let { luckDrawHelper.describeCommodities(it) }
        )
    }

    /**
     * Maps the carousel's current page to an index in the original commodities list. At or beyond
     * the last index of the adapter data, it returns that last index directly; otherwise it looks
     * up the shown item in commodities, which gives -1 if the item is absent. Example: with four
     * items and currentPosition 1, it returns commodities.indexOf(data[1]), which is 1 when both
     * lists match; with currentPosition 3 or more, it returns 3. With empty data, lastIndex is -1,
     * so it returns -1.
     */
    private fun buildDialogResult(
        adapter: QjHomeShoppingNonmemberAdapter,
        layout: OverFlyingLayoutManager
    ): QjGoodsDialogResult {
        val originList = commodities
        val currentList = adapter.data

        val pos =
            if (layout.currentPosition >= currentList.lastIndex) currentList.lastIndex
            else originList.indexOf(currentList[layout.currentPosition])

        return QjGoodsDialogResult(true, true, pos)
    }

    /**
     * This override and the others like it below only defer to the AdListener defaults.
     */
    override fun onAdAnimShowNext(ad: OsAdCommModel<*>?) {
        super.onAdAnimShowNext(ad)
    }

    override fun onImageLoadEnd(ad: OsAdCommModel<*>?) {
        super.onImageLoadEnd(ad)
    }

    override fun onAdVideoComplete(ad: OsAdCommModel<*>?) {
        super.onAdVideoComplete(ad)
    }

    override fun onAdExposed(ad: OsAdCommModel<*>?) {
        // An exposure records the popup show event for popupId.
        QjShoppingStatisticHelper.goodsEntryPopupShow(popupId)
    }

    override fun onAdNext(ad: OsAdCommModel<*>?) {
        super.onAdNext(ad)
    }

    override fun onStartActivity(
        ad: OsAdCommModel<*>?,
        link: String?,
        apkName: String?,
        downloadLink: String?
    ) {
        super.onStartActivity(ad, link, apkName, downloadLink)
    }
}
