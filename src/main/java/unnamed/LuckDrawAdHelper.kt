/*
 * Runs a delayed ad popup that offers luck-draw products and reports through AdPopupCallback
 * whether the flow ended in a product click or a close (true) or failed (false). startFlow picks
 * one of two suspending flows by the order string, waits the delay configured for that ad
 * position, then awaits the flow's Boolean. Each flow fetches commodities (the multi-product flow
 * also fetches zones), requests an ad and, when the ad loads, shows a dialog with the ad view and
 * either a grid of products or one product. Product choices rotate through pickCommodities, which
 * keeps the ids already shown in preferences so that repeated popups and "change" taps show other
 * items first. Every flow wraps its callbacks in a cancellable continuation, and each resume is
 * guarded by isActive, because a click, a close and an error can all arrive for the same request.
 */
package unnamed

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.createGridLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.common.webviewservice.OsAppJsActionService
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.helper.ad.adapter.QjHomeLuckDrawFourProductAdapter
import com.pridenor.weather.helper.ad.adapter.QjHomeLuckDrawTwoProductAdapter
import com.service.main.WeatherMainService
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.simple.eventbus.EventBus

/**
 * Shows the luck-draw ad popups.
 *
 * Depending on the order passed to [startFlow], either a multi-product dialog
 * (2, 3 or 4 items, chosen by the ad style) or a single-product dialog is shown.
 */
class LuckDrawAdHelper(
    val mActivity: FragmentActivity,
    val mCallback: AdPopupCallback // receives the result of the ad flow
) {

    /**
     * Resolved through the service locator on first access, not when the helper is built.
     */
    private val mainService: WeatherMainService by lazy {
        ServiceLocator.getInstance().getService(WeatherMainService::class.java)
    }
    /**
     * Nullable because the locator may return no user service; the click handlers then put a null
     * user-info string into the navigation bundle.
     */
    val userService: QjUserService? by lazy {
        ServiceLocator.getInstance().getService(QjUserService::class.java)
    }

    /**
     * Waits the delay configured for the ad position that belongs to [order],
     * then runs the matching ad flow and reports its result to [mCallback].
     */
    fun startFlow(order: String): Job = AppScope.launch(DispatcherProvider.io()) {
        // The order is compared with each decoded constant in turn and the first equal branch
        // runs; the first branch shows the multi-product grid popup and the second the
        // single-product popup. Any other order reports false right away without waiting or
        // requesting an ad.
        when (order) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // The delay is read for the ad position of this branch; when no ad info exists the
                // delay is zero and the request starts at once.
                delay(readDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val result = requestAd()
                // The callback runs only after the suspended flow has resumed, which happens on
                // the first of error, product click or dialog close.
                mCallback.onResult(result)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                delay(readDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val result =
                    requestAdWithFallback()
                mCallback.onResult(result)
            }

            else -> mCallback.onResult(false)
        }
    }

    // ---- Commodity selection helpers ----

    /**
     * Picks up to [count] commodities that were not shown before and remembers their ids.
     * When too few unseen ones are left, clears the remembered ids and picks again.
     *
     * @param isGroupFlow selects which preference key stores the shown ids.
     */
    private fun pickCommodities(
        allCommodities: List<QjCommodityBean>,
        count: Int,
        isGroupFlow: Boolean
    ): ArrayList<QjCommodityBean> {
        // The saved ids are loaded once and then changed in place, so ids added during the first
        // pass stay marked when the second pass runs after a reset.
        val seenIds = readSavedIds(isGroupFlow)
        val selected = ArrayList<QjCommodityBean>()

        // Local function so that the early return leaves only this pass and not pickCommodities;
        // it walks the list in its given order and skips ids already shown or already picked in
        // this call.
        fun pickFresh() {
            allCommodities.forEach { commodity ->
                if (seenIds.contains(commodity.uuid)) return@forEach
                if (selected.any { it.uuid == commodity.uuid }) return@forEach
                selected.add(commodity)
                seenIds.add(commodity.uuid)
                // The id list is written back after every pick, so an interruption still leaves
                // the shown ids persisted.
                saveCommodityIds(seenIds, isGroupFlow)
                // Stops the pass once enough items are chosen. Example with items A to E, seen A,
                // B, C and count 4: the first pass picks D and E, the reset clears the seen list
                // and the second pass adds A and B, giving D, E, A, B with only A and B
                // remembered.
                if (selected.size >= count) return
            }
        }

        pickFresh()
        // If the list holds fewer distinct items than count, even the second pass cannot fill it
        // and fewer items are returned; an empty input gives an empty result.
        if (selected.size < count) {
            // too few unseen left – reset and pick again
            seenIds.clear()
            // The cleared list is saved before the second pass so the stored state matches the
            // reset even when that pass adds nothing.
            saveCommodityIds(seenIds, isGroupFlow)
            pickFresh()
        }
        return selected
    }

    /**
     * The flag chooses between two preference keys, so the grid and the single-product rotations
     * can keep separate histories; a missing key is read as an empty string before splitting.
     */
    fun readSavedIds(isGroup: Boolean): MutableList<String> {
        val key =
            if (isGroup) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The null check after getString keeps the result non-null even if the store returns null
        // for a stored null value.
        val raw = PreferenceManager.prefs.store().getString(key, "") ?: ""
        return raw.split(*emptyArray<String>()).toMutableList()
    }

    /**
     * Writes the ids joined with a decoded separator under the same key choice as readSavedIds, so
     * reads and writes of one flow use the same entry.
     */
    private fun saveCommodityIds(ids: List<String>, isGroupFlow: Boolean) {
        val key =
            if (isGroupFlow) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        PreferenceManager.prefs.store()
            .putString(key, ids.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    /** Joins commodity names for the statistics events. */
    private fun List<QjCommodityBean>.joinCommodityNames(): String =
        map { it.commodityName }.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // ---- Core AD request – multi-product version (2, 3 or 4 items in grid) ----

    private suspend fun requestAd(
        adPositionId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementLabel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean {
        // The suspension ends only when a callback resumes it; fetchCommodities and fetchZones run
        // first, so an ad is requested only when both lists are non-empty, otherwise the flow
        // returns false.
        return suspendCancellableCoroutine { cont ->
            ZoneCommodityApi.fetchCommodities { commodities ->
                if (commodities.isNullOrEmpty()) {
                    if (cont.isActive) cont.resume(false)
                    return@fetchCommodities
                }

                ZoneCommodityApi.fetchZones { zones ->
                    if (zones.isNullOrEmpty()) {
                        if (cont.isActive) cont.resume(false)
                        return@fetchZones
                    }

                    // Set by whichever dialog builder runs, so the click and close handlers can
                    // dismiss the dialog that is on screen; it stays null until an ad loads.
                    var popupDialog: BaseCenterDialogLife? = null

                    val request = OsAdRequestParams()
                    request.setActivity(mActivity).setAdPosition(adPositionId)

                    AdManager5.getInstance().requestAd(request, object : AdListener {
                        // Shared by the builders and the event handlers; the item-click handler
                        // reads the products currently bound to it to find the clicked commodity.
                        private var gridAdapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>? =
                            null

                        override fun onAdError(adModel: OsAdCommModel<*>?, error: Int, msg: String?) {
                            // A failed ad request ends the flow with false; the dialog was never
                            // shown in that case.
                            if (cont.isActive) cont.resume(false)
                        }

                        override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                            // A success without a model or without a view returns without showing
                            // anything and without resuming.
                            if (adModel == null) return
                            val adView = adModel.adView ?: return

                            // The ad style chooses the layout: one style maps to the four-item
                            // grid, one to two items and one to three; an unknown style ends the
                            // flow with false without showing a dialog.
                            when (adModel.adStyle) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showFourProductDialog(
                                    adView,
                                    adModel.adStyle
                                )

                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showTwoProductDialog(
                                    adView,
                                    adModel.adStyle
                                )

                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showThreeProductDialog(
                                    adView,
                                    adModel.adStyle
                                )

                                else -> {
                                    // unknown style – treat as failure
                                    if (cont.isActive) cont.resume(false)
                                }
                            }
                        }

                        override fun onAdExposed(adModel: OsAdCommModel<*>?) {}

                        override fun onAdClicked(adModel: OsAdCommModel<*>?) {
                            if (adModel == null) return
                            // A click on the ad itself is treated as a click on the first product
                            // in the grid.
                            onProductItemClicked(0, adModel.adStyle)
                        }

                        override fun onAdClose(adModel: OsAdCommModel<*>?) {
                            // Passes the popupDialog value current at close time, which is the
                            // dialog created by the builder that ran for this ad.
                            onDialogClosed(adModel, adPositionId, elementLabel, popupDialog)
                        }

                        // ---- Dialog builders ----

                        private fun showFourProductDialog(adView: View, adStyle: String?) {
                            // Builds the four-item dialog: the ad view goes into the ad container,
                            // the grid gets four products and the rule and change buttons are
                            // wired before the dialog is shown.
                            val dialog = BaseCenterDialogLife(
                                this@LuckDrawAdHelper.mActivity,
                                R.layout.dialog_home_luck_draw_four_product
                            )
                            // Stored before show so a click or close that arrives while the dialog
                            // is up can dismiss it.
                            popupDialog = dialog
                            val view = dialog.getDialogView()
                            view.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
                            val grid = view.findViewById<RecyclerView>(R.id.recyclerView)
                            // The four-item layout uses arguments 2 and 1 here, while the two- and
                            // three-item builders pass 0 as the second argument.
                            grid.createGridLayoutManager(2, 1)
                            gridAdapter =
                                QjHomeLuckDrawFourProductAdapter(zones) { onProductItemClicked(it.getTag(
                                    R.id.position) as Int, adStyle) }
                            grid.adapter = gridAdapter
                            // Picks four products from the rotation and logs a show event with
                            // their names.
                            bindCommodities(commodities, gridAdapter, elementLabel, 4, true)

                            view.findViewById<View>(R.id.vRule).setOnClickListener {
                                // Rapid repeat taps are ignored, so one tap opens the rule page
                                // once and logs one event.
                                if (FastClickGuard.isRapidClick()) return@setOnClickListener
                                ServiceLocator.getInstance().getService(
                                    OsAppJsActionService::class.java
                                )?.openUrl(UrlConstants.baseUrlAlt)
                                QjLuckDrawStatisticHelper.choujiangEntryClick(
                                    elementLabel,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    gridAdapter?.data?.joinCommodityNames()
                                )
                            }

                            view.findViewById<View>(R.id.vChange).setOnClickListener {
                                if (FastClickGuard.isRapidClick()) return@setOnClickListener
                                // The click event is logged before rebinding, so it names the
                                // products that were on screen before the change.
                                QjLuckDrawStatisticHelper.choujiangEntryClick(
                                    elementLabel,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    gridAdapter?.data?.joinCommodityNames()
                                )
                                // Rebinding draws the next four unseen products from the same
                                // commodity list fetched at the start; no new network fetch is
                                // made.
                                bindCommodities(commodities, gridAdapter, elementLabel, 4, true)
                            }

                            // With outside touches and cancel turned off, the dialog is left
                            // through its own buttons, a product click or the ad's close callback.
                            dialog.setTouchOutside(false)
                            dialog.setCancel(false)
                            dialog.show()
                        }

                        private fun showTwoProductDialog(adView: View, adStyle: String?) {
                            // Two-item variant: same wiring as the four-item dialog, with its own
                            // layout, arguments 2 and 0 for the grid and two products per bind.
                            val dialog = BaseCenterDialogLife(
                                this@LuckDrawAdHelper.mActivity,
                                R.layout.dialog_home_luck_draw_two_product
                            )
                            popupDialog = dialog
                            val view = dialog.getDialogView()
                            view.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
                            val grid = view.findViewById<RecyclerView>(R.id.recyclerView)
                            grid.createGridLayoutManager(2, 0)
                            gridAdapter =
                                QjHomeLuckDrawTwoProductAdapter(zones) { onProductItemClicked(it.getTag(
                                    R.id.position) as Int, adStyle) }
                            grid.adapter = gridAdapter
                            // Two products are drawn from the rotation, so each change tap moves
                            // two items further through the list.
                            bindCommodities(commodities, gridAdapter, elementLabel, 2, true)

                            view.findViewById<View>(R.id.vRule).setOnClickListener {
                                if (FastClickGuard.isRapidClick()) return@setOnClickListener
                                ServiceLocator.getInstance().getService(
                                    OsAppJsActionService::class.java
                                )?.openUrl(UrlConstants.baseUrlAlt)
                                QjLuckDrawStatisticHelper.choujiangEntryClick(
                                    elementLabel,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    gridAdapter?.data?.joinCommodityNames()
                                )
                            }

                            view.findViewById<View>(R.id.vChange).setOnClickListener {
                                if (FastClickGuard.isRapidClick()) return@setOnClickListener
                                QjLuckDrawStatisticHelper.choujiangEntryClick(
                                    elementLabel,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    gridAdapter?.data?.joinCommodityNames()
                                )
                                // As in the four-item dialog, the click event is logged with the
                                // old names and then two new products are bound.
                                bindCommodities(commodities, gridAdapter, elementLabel, 2, true)
                            }

                            dialog.setTouchOutside(false)
                            dialog.setCancel(false)
                            dialog.show()
                        }

                        private fun showThreeProductDialog(adView: View, adStyle: String?) {
                            // Three-item variant: it reuses the two-product adapter class with a
                            // three-item layout, arguments 3 and 0 for the grid and three products
                            // per bind.
                            val dialog = BaseCenterDialogLife(
                                this@LuckDrawAdHelper.mActivity,
                                R.layout.dialog_home_luck_draw_three_product
                            )
                            popupDialog = dialog
                            val view = dialog.getDialogView()
                            view.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
                            val grid = view.findViewById<RecyclerView>(R.id.recyclerView)
                            grid.createGridLayoutManager(3, 0)
                            gridAdapter =
                                QjHomeLuckDrawTwoProductAdapter(zones) { onProductItemClicked(it.getTag(
                                    R.id.position) as Int, adStyle) }
                            grid.adapter = gridAdapter
                            // Three products are drawn per bind; when fewer than three unseen
                            // remain, the rotation resets and refills from the start of the list.
                            bindCommodities(commodities, gridAdapter, elementLabel, 3, true)

                            view.findViewById<View>(R.id.vRule).setOnClickListener {
                                if (FastClickGuard.isRapidClick()) return@setOnClickListener
                                ServiceLocator.getInstance().getService(
                                    OsAppJsActionService::class.java
                                )?.openUrl(UrlConstants.baseUrlAlt)
                                QjLuckDrawStatisticHelper.choujiangEntryClick(
                                    elementLabel,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    gridAdapter?.data?.joinCommodityNames()
                                )
                            }

                            view.findViewById<View>(R.id.vChange).setOnClickListener {
                                if (FastClickGuard.isRapidClick()) return@setOnClickListener
                                QjLuckDrawStatisticHelper.choujiangEntryClick(
                                    elementLabel,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    gridAdapter?.data?.joinCommodityNames()
                                )
                                // The change tap binds three fresh products after logging the
                                // names that were shown.
                                bindCommodities(commodities, gridAdapter, elementLabel, 3, true)
                            }

                            dialog.setTouchOutside(false)
                            dialog.setCancel(false)
                            dialog.show()
                        }

                        // ---- Event handlers ----

                        private fun onProductItemClicked(index: Int, adStyle: String?) {
                            // Returns without resuming if no adapter or no products are bound, so
                            // a click before binding ends nothing.
                            val items = gridAdapter?.data ?: return
                            if (items.isNullOrEmpty()) return
                            // Resumes with true before navigating, so the waiting flow reports
                            // success even if navigation fails later.
                            if (cont.isActive) cont.resume(true)
                            popupDialog?.dismiss()
                            // Posts a tab-change event for the luck-draw tab before opening the
                            // product page.
                            EventBus.getDefault()
                                .post(TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB))
                            val args = Bundle().apply {
                                putInt(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    gridAdapter!!.data[index].id
                                )
                                // The bundle also carries a true flag, the user info string, a
                                // fixed string value and a style value.
                                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                                putString(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    userService?.getUserInfo(mActivity)
                                )
                                putString(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                // Maps each of the three known ad styles to its own decoded value;
                                // any other style, including null, takes the else value.
                                val styleValue = when (adStyle) {
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                }
                                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), styleValue)
                            }
                            // Opens the decoded route with the bundle through the locator's build,
                            // with and navigation chain, using the activity as context.
                            ServiceLocator.getInstance()
                                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                .with(args)
                                .navigation(mActivity)
                            QjLuckDrawStatisticHelper.choujiangEntryClick(
                                elementLabel,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                gridAdapter?.data?.joinCommodityNames()
                            )
                        }

                        // Handles the ad close: decides whether to show the popup again, dismisses
                        // the current dialog and logs a close event with the bound product names.
                        private fun onDialogClosed(
                            adModel: OsAdCommModel<*>?,
                            positionId: String,
                            label: String,
                            dialog: BaseCenterDialogLife?
                        ) {
                            // re-show if the ad can be shown again
                            if (adModel?.closeShowAgain == true) {
                                // When the ad allows showing again, a new multi-product request is
                                // started on AppScope; this flow resumes with true only after that
                                // new popup's own flow has ended, so the caller waits for the
                                // chain.
                                AppScope.launch {
                                    requestAd(positionId, label)
                                    if (cont.isActive) cont.resume(true)
                                }
                            } else {
                                // Without a repeat, the flow ends with true at once; if a product
                                // click already resumed it, isActive is false and nothing happens.
                                if (cont.isActive) cont.resume(true)
                            }

                            if (adModel != null) {
                                // The ad state for the closed ad's position is passed to the
                                // animated dismiss; a null model skips the lookup and uses a plain
                                // dismiss.
                                val state = AdManager5.getInstance().getAdState(adModel.adPosition)
                                DialogExitAnimator.dismissAnimated(dialog, this@LuckDrawAdHelper.mActivity, state)
                            } else {
                                dialog?.dismiss()
                            }

                            // Logged after the dismiss, still using the adapter data that was
                            // bound when the dialog closed.
                            QjLuckDrawStatisticHelper.choujiangEntryClick(
                                label,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                gridAdapter?.data?.joinCommodityNames()
                            )
                        }
                    })
                }
            }
        }
    }

    // ---- Core AD request – single-product version ----

    private suspend fun requestAdWithFallback(
        adPositionId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementLabel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean {
        // Single-product flow: only the commodity list is fetched before the ad request, and an
        // empty or null list ends the flow with false.
        return suspendCancellableCoroutine { cont ->
            ZoneCommodityApi.fetchCommodities { commodities ->
                if (commodities.isNullOrEmpty()) {
                    if (cont.isActive) cont.resume(false)
                    return@fetchCommodities
                }

                // Holds the dialog built in onAdSuccess so the click and close callbacks can
                // dismiss it.
                var popupDialog: BaseCenterDialogLife? = null

                val request = OsAdRequestParams()
                request.setActivity(mActivity).setAdPosition(adPositionId)

                AdManager5.getInstance().requestAd(request, object : AdListener {
                    // The product currently shown; set by each bindDialogView call that finds a
                    // product, and read by the ad click and close handlers.
                    private var currentCommodity: QjCommodityBean? = null

                    override fun onAdError(adModel: OsAdCommModel<*>?, error: Int, msg: String?) {
                        // A failed ad request ends the flow with false before any dialog exists.
                        if (cont.isActive) cont.resume(false)
                    }

                    override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                        // Without a model or view the dialog is not built and the flow is not
                        // resumed here.
                        if (adModel == null) return
                        val adView = adModel.adView ?: return
                        val dialog = BaseCenterDialogLife(
                            this@LuckDrawAdHelper.mActivity,
                            R.layout.dialog_home_luck_draw_2100
                        )
                        popupDialog = dialog
                        val view = dialog.getDialogView()
                        view.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
                        // Binding happens before show, so the first product and the button
                        // listeners are in place when the dialog appears.
                        bindDialogView(view)
                        dialog.setTouchOutside(false)
                        dialog.setCancel(false)
                        dialog.show()
                    }

                    override fun onAdExposed(adModel: OsAdCommModel<*>?) {}

                    override fun onAdClicked(adModel: OsAdCommModel<*>?) {
                        // With no product bound yet, the ad click is ignored and the flow stays
                        // suspended.
                        val commodity = currentCommodity ?: return
                        // Resumes with true first, then dismisses the dialog, switches to the
                        // luck-draw tab and opens the product page.
                        if (cont.isActive) cont.resume(true)
                        popupDialog?.dismiss()
                        EventBus.getDefault()
                            .post(TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB))
                        // Same bundle keys as the multi-product click, but the last string value
                        // is a single fixed value instead of one mapped from the ad style.
                        val args = Bundle().apply {
                            putInt(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                commodity.id
                            )
                            putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                userService?.getUserInfo(mActivity)
                            )
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        ServiceLocator.getInstance()
                            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .with(args)
                            .navigation(mActivity)
                        // The click event names only the one commodity that was on screen.
                        QjLuckDrawStatisticHelper.choujiangEntryClick(
                            elementLabel,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            commodity.commodityName
                        )
                    }

                    override fun onAdClose(adModel: OsAdCommModel<*>?) {
                        // A repeatable close starts a new single-product flow and resumes this one
                        // with true only once that flow has finished; otherwise it resumes with
                        // true at once.
                        if (adModel?.closeShowAgain == true) {
                            AppScope.launch {
                                requestAdWithFallback(adPositionId, elementLabel)
                                if (cont.isActive) cont.resume(true)
                            }
                        } else {
                            if (cont.isActive) cont.resume(true)
                        }
                        // The animated dismiss uses the ad state of the closed ad's position;
                        // without a model the dialog is dismissed directly.
                        if (adModel != null) {
                            val state = AdManager5.getInstance().getAdState(adModel.adPosition)
                            DialogExitAnimator.dismissAnimated(popupDialog, this@LuckDrawAdHelper.mActivity, state)
                        } else {
                            popupDialog?.dismiss()
                        }
                        // The close event names the product bound last, or null if none was bound.
                        QjLuckDrawStatisticHelper.choujiangEntryClick(
                            elementLabel,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            currentCommodity?.commodityName
                        )
                    }

                    // ---- View binding ----

                    /**
                     * Fills the single-product dialog with the next commodity.
                     * Each "change" tap binds the dialog again with another one.
                     */
                    private fun bindDialogView(view: View) {
                        // Draws one product from the rotation; getOrNull returns null only when
                        // the commodity list yields nothing, and then the text fields keep their
                        // layout defaults while the buttons are still wired.
                        val commodity =
                            pickCommodities(commodities, 1, true).getOrNull(0)
                        if (commodity != null) {
                            // Recorded before the zone fetch, so a click during the fetch already
                            // opens this product.
                            currentCommodity = commodity

                            val zoneId = commodity.luckDrawZone
                            // The zone is fetched per product and the views are filled in its
                            // callback; a null zone falls back to a default QjZonePojo.
                            ZoneCommodityApi.fetchZone({ zone ->
                                val data = zone ?: QjZonePojo()
                                view.findViewById<TextView>(R.id.tvSurplus).text =
                                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${data.random()}"
                                // Shows the first entry's commodityPrice with a decoded prefix and
                                // suffix; an empty price list shows a decoded placeholder instead.
                                view.findViewById<TextView>(R.id.tvCommodityPrice).apply {
                                    text =
                                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${
                                            if (commodity.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                            else NumberFormatUtils.formatParsed(commodity.commodityPriceList[0].commodityPrice)
                                                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                        }\u5143"
                                    // Assigns the flags outright, replacing any other paint flags
                                    // of this view, so this text is struck through and
                                    // anti-aliased.
                                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                                }
                                // The selling price comes from the first price entry's price field
                                // and is formatted the same way, with the same decoded suffix
                                // removed.
                                view.findViewById<TextView>(R.id.tvPrice).text =
                                    if (commodity.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    else NumberFormatUtils.formatParsed(commodity.commodityPriceList[0].price)
                                        .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                view.findViewById<TextView>(R.id.tvCommodityName).text =
                                    commodity.commodityName
                                val img = view.findViewById<ImageView>(R.id.ivProduct)
                                // Rounds all four corners by 10 dp converted to pixels for this
                                // activity, and center crop runs before the rounding.
                                val corners = RoundCornerTransform(this@LuckDrawAdHelper.mActivity, DensityUtils.DensityConverter.dp2px(this@LuckDrawAdHelper.mActivity, 10f))
                                corners.setRoundedCorners(true, true, true, true)
                                val options = ImageRequestOptions().transform(CenterCrop(), corners)
                                ImageLoader.load(this@LuckDrawAdHelper.mActivity, img, commodity.commodityCoverUrl, options)
                                // The show event is logged only after the zone callback fills the
                                // view, once for each bound product.
                                QjLuckDrawStatisticHelper.choujiangEntryShow(
                                    elementLabel,
                                    commodity.commodityName
                                )
                            }, zoneId)
                        }

                        // Each bind sets new listeners on the same views, replacing the previous
                        // ones, so only the latest binding reacts to taps.
                        view.findViewById<View>(R.id.vRule).setOnClickListener {
                            if (FastClickGuard.isRapidClick()) return@setOnClickListener
                            ServiceLocator.getInstance().getService(
                                OsAppJsActionService::class.java
                            )?.openUrl(UrlConstants.baseUrlAlt)
                            QjLuckDrawStatisticHelper.choujiangEntryClick(
                                elementLabel,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                commodity?.commodityName
                            )
                        }

                        // The tap rebinds first and logs afterwards, but the logged name is the
                        // product this listener was created with, which is the one shown before
                        // the change.
                        view.findViewById<View>(R.id.vChange).setOnClickListener {
                            if (FastClickGuard.isRapidClick()) return@setOnClickListener
                            bindDialogView(view)
                            QjLuckDrawStatisticHelper.choujiangEntryClick(
                                elementLabel,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                commodity?.commodityName
                            )
                        }
                    }
                })
            }
        }
    }

    // ---- Shared helpers ----

    private fun bindCommodities(
        commodities: List<QjCommodityBean>,
        adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
        elementLabel: String,
        count: Int,
        isGroupFlow: Boolean
    ) {
        // A null adapter skips both the bind and the show event.
        adapter?.let {
            // Replaces the adapter data with a fresh pick of count products, which also updates
            // the rotation history in preferences.
            it.setNewData(pickCommodities(commodities, count, isGroupFlow))
            QjLuckDrawStatisticHelper.choujiangEntryShow(
                elementLabel,
                it.data.joinCommodityNames()
            )
        }
    }

    /** Reads the configured delay (in seconds) for the given ad position and converts to millis. */
    private fun readDelayMillis(adPosition: String): Long {
        // Looks up the ad info for the position; with no info the flow starts at once. Example: a
        // configured delay of 3 seconds gives 3000 milliseconds.
        val adInfo = AdManager5.getInstance().getAdInfo(adPosition)
        return if (adInfo == null) 0L else (adInfo.delaySeconds!! * 1000).toLong()
    }
}
