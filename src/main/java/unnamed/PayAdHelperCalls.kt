/*
 * Top-level aliases and extension functions that let PayAdHelper's listeners and offer chain reach
 * it under fixed names. Each one only forwards to a helper member, a service or a View extension
 * and holds no state of its own.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdRequestParams
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPriceBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The names under which PayAdHelper's listeners and its offer chain (AdLoadTask, CommodityListCallback, the
// *AdListener files) reach the helper and what it uses.

/** The continuation a pay dialog's listener resumes (the helper's suspendCancellableCoroutine). */
typealias ContinuationRef<T> = CancellableContinuation<T>

/** Told of the offer chain's coroutine: [bindJob] when it starts, [trackJob] once it is launched. */
typealias JobCallback = OnJobListener
/**
 * A second alias for the same interface; both names accept any OnJobListener.
 */
typealias JobStarter = OnJobListener

/**
 * bindJob reports the start through onJob.
 */
fun OnJobListener.bindJob(job: Job) = onJob(job)
/**
 * trackJob accepts a nullable Job and passes it unchanged to onJobCompleted.
 */
fun OnJobListener.trackJob(job: Job?) = onJobCompleted(job)

/** A price chosen in a pay dialog's price list (the list's item callback). */
interface PriceSelectCallback : CouponCallback {
    fun onPriceSelected(priceBean: QjPriceBean)
    // CouponCallback's onSelect forwards the same price to onPriceSelected, so implementers write
    // only the latter.
    override fun onSelect(price: QjPriceBean) = onPriceSelected(price)
}

object AppScopes {
    /**
     * Exposes the AppScope object as a static field for Java; it is the same scope, not a new one.
     */
    @JvmField val appScope: CoroutineScope = AppScope
}

/**
 * These read the helper's members directly, so each call sees the helper's current state.
 */
fun PayAdHelper.getActivity(): FragmentActivity = mActivity
fun PayAdHelper.getUserService(): QjUserService? = userService
fun PayAdHelper.resultListener(): AdPopupCallback = mCallback
/**
 * The interval is looked up per ad position string, in milliseconds.
 */
fun PayAdHelper.readIntervalMillis(position: String): Long = getIntervalMillis(position)
/**
 * The Await forms only rename; each suspends until the helper's own suspend function returns.
 */
suspend fun PayAdHelper.showSimpleAdAwait() = showSimpleAd()
suspend fun PayAdHelper.showFullInteractionAwait(position: String) = showFullInteraction(position)
suspend fun PayAdHelper.showFullInteractionDialogAwait(position: String) = showFullInteractionDialog(position)
suspend fun PayAdHelper.showCommodityDialogAwait(commodity: QjCommodityBean) = showCommodityDialog(commodity)
suspend fun PayAdHelper.showCountdownAdAwait() = showCountdownAd()
suspend fun PayAdHelper.showCenterPhoneDialogAwait(commodity: QjCommodityBean, withPhone: Boolean) =
    showCenterPhoneDialog(commodity, withPhone)
suspend fun PayAdHelper.showFullInteractionDialogWithContentAwait(position: String, content: String, commodity: QjCommodityBean) =
    showFullInteractionDialogWithContent(position, content, commodity)

/**
 * Reads and writes the companion's adShowing, so every helper instance shares one value.
 */
var PayAdHelper.Companion.isAdShowing: Boolean
    get() = adShowing
    set(value) { adShowing = value }

/**
 * UserServiceProvider is itself a function returning the user service; instance returns that same
 * provider, so instance() yields the service.
 */
val UserServiceProvider.instance: () -> QjUserService get() = this
/**
 * Returns the receiver itself.
 */
val UserCallbackServiceProvider.instance: UserCallbackServiceProvider get() = this

/** The listeners' ad requests: the ad layer takes any of the app's ad listeners. */
fun AdManager5.requestAd(params: OsAdRequestParams, listener: AdEventListener) {
    // When the ad library service is absent, the request is dropped and the listener never hears
    // back.
    getAdLibService()?.requestAd(params, listener)
}

/**
 * Styling the ad view means running the dialogs' enter animation on it.
 */
fun DialogViewStyler.Companion.styleAdView(activity: Activity, view: View?) = playDialogEnterAnimation(activity, view)

/** A watched reward ad's task is done: the reward is granted (the user's rights are read again). */
fun AppTaskManager.completeTask(activity: Activity) {
    // Requests the reward from the user service for this Activity, passing the fixed argument 1.
    UserServiceProvider.instance().requestReward(activity, 1)
}

/**
 * Top-level forms of the View margin extensions for Java callers; the value is in pixels.
 */
fun setBottomMargin(view: View, px: Int) = view.setBottomMargin(px)
fun setTopMargin(view: View, px: Int) = view.setTopMargin(px)

// The pages the pay dialogs' links open.
fun QjUserService.openDetail(context: Context, from: String) = openPay(context, from)
/**
 * openDetail and openEntryPage open the same pay page; only the from tag passed along differs.
 */
fun QjUserService.openEntryPage(context: Context, from: String) = openPay(context, from)
/**
 * A commodity opens the pay centre for that commodity, while openDefaultPage launches the pay
 * entry from an Activity.
 */
fun QjUserService.openCommodityPage(context: Context, commodity: QjCommodityBean) = openPayCenter(context, commodity)
fun QjUserService.openDefaultPage(activity: FragmentActivity) = launchPayEntry(activity)
