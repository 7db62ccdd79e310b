/*
 * Requests ads through AdManager5 and turns the ad SDK's callbacks into suspend functions that
 * return a Boolean. Each show function wraps one requestAd call in suspendCancellableCoroutine and
 * passes the continuation to a listener class. That listener resumes false on an error or when the
 * activity is finishing or destroyed. In the dialog flows, it builds an ad view inside a dialog
 * whose dismissal resumes true through DialogFinishCallback. Every resume checks isActive, so only
 * the first outcome counts and later callbacks are ignored. The file also holds a countdown label
 * updater, tracked click and focus listeners, and a pay-button flow that resumes once a pay event
 * arrives.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseBottomDialogLife
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.app.QjMainApp
import com.service.user.QjUserCallbackService
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * mActivity is the single host for every flow here: it is the ad request's activity, the lifecycle
 * that gates showing, the fragment manager dialogs attach to, and the lifecycleScope used to show
 * them.
 */
class PayAdHelper(
    val mActivity: FragmentActivity,
    val mCallback: AdPopupCallback
) {
    /**
     * Converts the configured seconds for an ad position into milliseconds, for example seconds =
     * 3 gives 3000. An unknown position, where getAdInfo returns null, gives 0.
     */
    fun getIntervalMillis(position: String): Long {
        val config = AdManager5.getInstance().getAdInfo(position)
        // A config that exists but has seconds unset throws NullPointerException from the !!
        // operator, so callers rely on seconds being filled in.
        val timeSec = if (config == null) 0 else config.seconds!!
        return (timeSec * 1000).toLong()
    }

    /**
     * Suspends until the ad finishes. It resumes false if the ad request errors, and otherwise
     * resumes with whether the video played to completion by the time the ad closed.
     */
    suspend fun showSimpleAd(): Boolean = suspendCancellableCoroutine { cont ->
        val params = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        AdManager5.getInstance().requestAd(params, AdResultCallback(cont))
    }

    /**
     * Holds the continuation for showSimpleAd and records video completion, so that onAdClose can
     * report it. onAdSuccess, onAdExposed and onAdClicked do not resume.
     */
    class AdResultCallback(private val continuation: CancellableContinuation<Boolean>) : AdListener {
        /**
         * Set by onAdVideoComplete and read once in onAdClose. If the close comes before
         * completion, the result is false.
         */
        private var videoCompleted = false

        override fun onAdSuccess(model: OsAdCommModel<*>) {
        }

        override fun onAdError(adCommModel: OsAdCommModel<*>, errorCode: Int, errorMessage: String) {
            // The isActive check makes a second terminal callback, or one after cancellation, a
            // no-op instead of an exception from resuming twice.
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClicked(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>) {
            if (continuation.isActive) {
                // If completion was reported and then the ad closed, this resumes true. If the
                // user closed early, it resumes false.
                continuation.resume(videoCompleted)
            }
        }

        override fun onAdVideoComplete(model: OsAdCommModel<*>) {
            videoCompleted = true
        }
    }

    companion object {
        var adShowing: Boolean = false
    }

    /**
     * Requests the ad for the bottom-sheet commodity dialog. The coroutine resumes true when that
     * dialog is dismissed, and false on an ad error or a dead activity.
     */
    suspend fun showCommodityDialog(commodityBean: QjCommodityBean): Boolean =
        suspendCancellableCoroutine { cont ->
            val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // A mutable holder shared with the listener. The listener clears it before showing.
            val dialogRef = Ref.ObjectRef<BaseBottomDialogLife?>()
            val params = OsAdRequestParams().apply {
                setActivity(mActivity)
                setAdPosition(s)
            }

            AdManager5.getInstance().requestAd(
                params,
                BottomDialogAdListener(dialogRef, this@PayAdHelper, commodityBean, cont)
            )
        }

    /**
     * Both services are resolved once on first access and may be null. Every use goes through ?.,
     * so a missing service silently skips its step.
     */
    val userService: QjUserService? by lazy { UserServiceProvider.instance() }

    val userCallbackService: QjUserCallbackService? by lazy { UserCallbackServiceProvider.instance() }

    private class BottomDialogAdListener(
        private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<BaseBottomDialogLife?>,
        private val helper: PayAdHelper,
        private val commodityBean: QjCommodityBean,
        private val continuation: CancellableContinuation<Boolean>,
    ) : AdListener {
        /**
         * Runs when the ad loads. It checks that the activity is still usable, then builds the
         * bottom dialog either directly or after the level-up dialog, depending on the user's
         * level.
         */
        override fun onAdSuccess(adCommModel: OsAdCommModel<*>) {
            // Building or showing a fragment dialog on a finishing or destroyed activity is not
            // possible, so the coroutine ends with false instead.
            if (helper.mActivity.lifecycle.currentState == Lifecycle.State.DESTROYED || helper.mActivity.isFinishing) {
                if (continuation.isActive) continuation.resume(false)
                return
            }

            val ref = dialogRef

            val adm = adCommModel.ad
            // Deferred so it can be handed to showLevelUpDialog as its follow-up action. If that
            // service never invokes it, no dialog is shown and the continuation stays pending
            // until cancelled.
            val tryShow: () -> Unit = {
                val dialog = BaseBottomDialogLife.newInstance()
                val content = BaseBottomContentView(helper.mActivity, adm)

                SimpleOsAdView.init(
                    helper.userService,
                    adm,
                    OsAdShowScene.SCENE_PAYMENT,
                    null,
                    "",
                    helper.userCallbackService?.openCallbackPage(helper.mActivity),
                    null, "", null
                )

                val adView = SimpleOsAdView.newInstance(adm)
                adView.setLifecycleOwner(helper.mActivity)
                adView.setOnDismissListener { dialog.dismiss() }
                adView.setOnPriceSelectListener(PriceSelectListener())
                adView.showAdView(2)
                content.setAdView(adView)
                dialog.setContentView(content)

                val dialog2 = dialog
                dialog2.onDismissListener = DialogFinishCallback(continuation)
                helper.mActivity.lifecycleScope.launch(Dispatchers.Main) {
                    // Launched in lifecycleScope, so the show is dropped if the activity's
                    // lifecycle is destroyed before it runs.
                    dialog2.show(helper.mActivity.supportFragmentManager)
                }
            }

            ref.element = null

            // Only a level of exactly 0 routes through the level-up dialog. A null service makes
            // the comparison null == 0 false, so tryShow runs immediately.
            if (helper.userService?.getUserLevel(helper.mActivity) == 0) {
                helper.userService?.showLevelUpDialog(helper.mActivity, commodityBean, tryShow)
            } else {
                tryShow.invoke()
            }
        }

        /**
         * Any request error ends the flow with false. No dialog was created, so nothing needs
         * dismissing.
         */
        override fun onAdError(adCommModel: OsAdCommModel<*>, errorCode: Int, errorMessage: String) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClicked(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>) {
        }
    }

    /**
     * Listener for showFullInteraction. It fills the dialog held in dialogRef with a
     * HuaFeiDialogView ad layout, and does so only when that holder is non-null and the activity
     * is alive.
     */
    private class UserAdListener(
        private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<FullInteractionDialogLife?>,
        private val helper: PayAdHelper,
        private val continuation: CancellableContinuation<Boolean>,
    ) : AdListener {
        override fun onAdSuccess(adCommModel: OsAdCommModel<*>) {
            // All three conditions must hold together. If any one fails, for example the holder is
            // still null, the else branch resumes false and nothing is shown.
            if (dialogRef.element != null && helper.mActivity.lifecycle.currentState != Lifecycle.State.DESTROYED && !helper.mActivity.isFinishing) {
                val adm = adCommModel.ad
                dialogRef.element?.let { dialog ->
                    val content = HuaFeiDialogView(helper.mActivity, adm)
                    SimpleOsAdView.init(
                        helper.userService,
                        adm,
                        OsAdShowScene.SCENE_PAYMENT,
                        null,
                        "",
                        helper.userCallbackService?.openCallbackPage(helper.mActivity),
                        null, "", null
                    )
                    val adView = SimpleOsAdView.newInstance(adm)
                    adView.setLifecycleOwner(helper.mActivity)
                    adView.setOnDismissListener {
                        dialog.dismiss()
                    }
                    adView.setOnPriceSelectListener(PriceSelectListener())
                    adView.showAdView(0)
                    content.setAdView(adView)
                    dialog.setContentView(content)
                    dialog.onDismissListener = DialogFinishCallback(continuation)
                    // lifecycleScope uses the main dispatcher by default, so this has the same
                    // effect as the explicit Dispatchers.Main used by the other flows.
                    helper.mActivity.lifecycleScope.launch {
                        dialog.show(helper.mActivity.supportFragmentManager)
                    }
                }
            } else if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdError(adCommModel: OsAdCommModel<*>, errorCode: Int, errorMessage: String) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClicked(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>) {
        }
    }

    /**
     * Listener for showFullInteractionDialogWithContent. It has the same holder and lifecycle
     * rules as UserAdListener, and it adds the level-up gate and passes elementContent to the ad
     * view.
     */
    private class CommodityAdListener(
        private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<FullInteractionDialogLife?>,
        private val helper: PayAdHelper,
        private val elementContent: String,
        private val continuation: CancellableContinuation<Boolean>,
        private val commodityBean: QjCommodityBean,
    ) : AdListener {
        override fun onAdSuccess(adCommModel: OsAdCommModel<*>) {
            // Checked before the level-up gate, so a dead activity never triggers the level-up
            // dialog.
            if (helper.mActivity.lifecycle.currentState == Lifecycle.State.DESTROYED || helper.mActivity.isFinishing) {
                if (continuation.isActive) continuation.resume(false)
                return
            }

            // The holder is checked only when this runs, which can be after the level-up dialog
            // closes. A holder that is null at that point resumes false.
            val tryShow: () -> Unit = {
                if (dialogRef.element != null) {
                    val adm = adCommModel.ad
                    dialogRef.element?.let { dialog ->
                        val content = HuaFeiDialogView(helper.mActivity, adm)

                        // elementContent fills the fourth init argument. In the other flows that
                        // argument is null, and this is the only setup difference from
                        // UserAdListener.
                        SimpleOsAdView.init(
                            helper.userService,
                            adm,
                            OsAdShowScene.SCENE_PAYMENT,
                            elementContent,
                            "",
                            helper.userCallbackService?.openCallbackPage(helper.mActivity),
                            null, "", null
                        )

                        val adView = SimpleOsAdView.newInstance(adm)
                        adView.setLifecycleOwner(helper.mActivity)
                        adView.setOnDismissListener {
                            dialog.dismiss()
                        }
                        adView.setOnPriceSelectListener(PriceSelectListener())
                        adView.showAdView(0)
                        content.setAdView(adView)
                        dialog.setContentView(content)
                        dialog.onDismissListener = DialogFinishCallback(continuation)
                        helper.mActivity.lifecycleScope.launch {
                            dialog.show(helper.mActivity.supportFragmentManager)
                        }
                    }
                } else if (continuation.isActive) {
                    continuation.resume(false)
                }
            }

            if (helper.userService?.getUserLevel(helper.mActivity) == 0) {
                helper.userService?.showLevelUpDialog(helper.mActivity, commodityBean, tryShow)
            } else {
                tryShow.invoke()
            }
        }

        override fun onAdError(adCommModel: OsAdCommModel<*>, errorCode: Int, errorMessage: String) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClicked(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>) {
        }
    }

    /**
     * Requests an ad at the caller's position and shows it in a recharge-styled full interaction
     * dialog. It returns true on dismissal, and false on error or when there is no usable dialog
     * or activity.
     */
    suspend fun showFullInteractionDialog(position: String): Boolean = suspendCancellableCoroutine { cont ->
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        val params = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(position)
        }

        AdManager5.getInstance().requestAd(
            params,
            RechargeAdListener(dialogRef, this@PayAdHelper, cont)
        )
    }

    /**
     * Same flow as UserAdListener, except that it uses RechargeDialogView and the SCENE_SKYCONS
     * show scene.
     */
    private class RechargeAdListener(
        private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<FullInteractionDialogLife?>,
        private val helper: PayAdHelper,
        private val continuation: CancellableContinuation<Boolean>,
    ) : AdListener {
        override fun onAdSuccess(adCommModel: OsAdCommModel<*>) {
            if (dialogRef.element != null && helper.mActivity.lifecycle.currentState != Lifecycle.State.DESTROYED && !helper.mActivity.isFinishing) {
                val adm = adCommModel.ad
                dialogRef.element?.let { dialog ->
                    val content = RechargeDialogView(helper.mActivity, adm)

                    SimpleOsAdView.init(
                        helper.userService,
                        adm,
                        OsAdShowScene.SCENE_SKYCONS,
                        null,
                        "",
                        helper.userCallbackService?.openCallbackPage(helper.mActivity),
                        null, "", null
                    )

                    val adView = SimpleOsAdView.newInstance(adm)
                    adView.setLifecycleOwner(helper.mActivity)
                    adView.setOnDismissListener {
                        dialog.dismiss()
                    }
                    adView.setOnPriceSelectListener(PriceSelectListener())
                    adView.showAdView(0)
                    content.setAdView(adView)
                    dialog.setContentView(content)
                    dialog.onDismissListener = DialogFinishCallback(continuation)
                    helper.mActivity.lifecycleScope.launch {
                        dialog.show(helper.mActivity.supportFragmentManager)
                    }
                }
            } else if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdError(adCommModel: OsAdCommModel<*>, errorCode: Int, errorMessage: String) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClicked(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>) {
        }
    }

    /**
     * Requests an ad for a centered dialog. withPhone controls the show scene and the showAdView
     * mode used later, and the position string is computed before the request.
     */
    suspend fun showCenterPhoneDialog(commodityBean: QjCommodityBean, withPhone: Boolean): Boolean =
        suspendCancellableCoroutine { cont ->
            val elementContent = if (withPhone) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            val dialogRef = Ref.ObjectRef<BaseCenterDialogLife?>()
            val params = OsAdRequestParams().apply {
                setActivity(mActivity)
                setAdPosition(elementContent)
            }

            AdManager5.getInstance().requestAd(
                params,
                CenterDialogAdListener(dialogRef, this@PayAdHelper, withPhone, cont, commodityBean)
            )
        }

    /**
     * Listener for showCenterPhoneDialog. It builds a CenterPhoneContentView dialog, optionally
     * after the level-up dialog, and completes the coroutine when that dialog is dismissed.
     */
    private class CenterDialogAdListener(
        private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<BaseCenterDialogLife?>,
        private val helper: PayAdHelper,
        private val withPhone: Boolean,
        private val continuation: CancellableContinuation<Boolean>,
        private val commodityBean: QjCommodityBean,
    ) : AdListener {
        override fun onAdSuccess(adCommModel: OsAdCommModel<*>) {
            if (helper.mActivity.lifecycle.currentState == Lifecycle.State.DESTROYED || helper.mActivity.isFinishing) {
                if (continuation.isActive) continuation.resume(false)
                return
            }

            val ref = dialogRef

            val adm = adCommModel.ad
            // Because ref.element is cleared just before this runs, the dialog-building branch is
            // taken. If the holder has been filled by the time the lambda runs, the lambda resumes
            // false instead.
            val cleanup: () -> Unit = {
                if (ref.element != null) {
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                } else {
                    val dialog = if (withPhone) BaseCenterDialogLife.newInstance() else BaseCenterDialogLife.newInstance()

                    val content = CenterPhoneContentView(helper.mActivity, adm)

                    SimpleOsAdView.init(
                        helper.userService,
                        adm,
                        if (withPhone) OsAdShowScene.SCENE_CALL else OsAdShowScene.SCENE_OPEN,
                        null,
                        "",
                        helper.userCallbackService?.openCallbackPage(helper.mActivity),
                        null, null, null
                    )

                    val adView = SimpleOsAdView.newInstance(adm)
                    adView.setLifecycleOwner(helper.mActivity)
                    adView.setOnDismissListener {
                        dialog.dismiss()
                    }
                    adView.setOnPriceSelectListener(PriceSelectListener())
                    adView.showAdView(if (withPhone) 3 else 1)

                    // The content view's close action dismisses the dialog, and that dismissal in
                    // turn fires DialogFinishCallback and resumes true.
                    content.setCallback(object : AdPopupCallback {
                        override fun onClose() {
                            dialog.dismiss()
                        }
                    })
                    content.setAdView(adView)
                    dialog.setContentView(content)
                    // The finish callback is attached before show is launched, so a dismissal that
                    // comes right after showing still resumes the coroutine.
                    dialog.onDismissListener = DialogFinishCallback(continuation)
                    helper.mActivity.lifecycleScope.launch(Dispatchers.Main) {
                        dialog.show(helper.mActivity.supportFragmentManager)
                    }
                }
            }

            ref.element = null

            if (helper.userService?.getUserLevel(helper.mActivity) == 0) {
                helper.userService?.showLevelUpDialog(helper.mActivity, commodityBean, cleanup)
            } else {
                cleanup.invoke()
            }
        }

        override fun onAdError(adCommModel: OsAdCommModel<*>, errorCode: Int, errorMessage: String) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClicked(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>) {
        }
    }

    /**
     * Like showFullInteractionDialog, but it also forwards elementContent into the ad view and
     * first passes through the level-up check for commodityBean.
     */
    suspend fun showFullInteractionDialogWithContent(
        position: String,
        elementContent: String,
        commodityBean: QjCommodityBean,
    ): Boolean = suspendCancellableCoroutine { cont ->
        val params = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(position)
        }

        // Created empty and handed to CommodityAdListener, which shows a dialog only if this
        // holder is non-null when its show step runs.
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        AdManager5.getInstance().requestAd(
            params,
            CommodityAdListener(dialogRef, this@PayAdHelper, elementContent, cont, commodityBean)
        )
    }

    /**
     * Attached as each dialog's dismiss listener. By the time it fires, the error and lifecycle
     * paths have not resumed, so true here means the dialog was shown and then closed.
     */
    class DialogFinishCallback(private val continuation: CancellableContinuation<Boolean>) : AdFinishCallback {
        override fun onFinish() {
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }
    }

    /**
     * Satisfies the ad view's price-selection hook. A selected price is ignored here.
     */
    class PriceSelectListener : PriceSelectCallback {
        override fun onPriceSelected(priceBean: QjPriceBean) {
        }
    }

    /**
     * Requests an ad at the given position for a HuaFeiDialogView full interaction dialog. It
     * resumes true on dismissal, and false on error, a null holder or a dead activity.
     */
    suspend fun showFullInteraction(position: String): Boolean = suspendCancellableCoroutine { cont ->
        val params = OsAdRequestParams().apply {
            setActivity(mActivity)
            setAdPosition(position)
        }

        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        AdManager5.getInstance().requestAd(
            params,
            UserAdListener(dialogRef, this@PayAdHelper, cont)
        )
    }

    /**
     * Waits the configured seconds for the countdown position, then requests and shows its ad. It
     * resumes false at once if that position has no config.
     */
    suspend fun showCountdownAd(): Boolean = suspendCancellableCoroutine { cont ->
        val config = AdManager5.getInstance().getAdInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (config == null) {
            if (cont.isActive) {
                cont.resume(false)
            }
            return@suspendCancellableCoroutine
        }

        // For example, seconds = 2 gives a delay of 2000 ms before AdLoadTask runs on the main
        // thread.
        val l = (config.seconds!! * 1000).toLong()
        // A delay of 0 still posts the task, so the request always runs on a later main-thread
        // turn rather than inline.
        if (l >= 0L) {
            QjMainApp.postOnMainThreadDelayed(AdLoadTask(cont, this@PayAdHelper), l)
        }
    }

    private class AdLoadTask(
        private val continuation: kotlinx.coroutines.CancellableContinuation<Boolean>,
        private val helper: PayAdHelper,
    ) : Runnable {
        /**
         * Checking isActive after the delay means that cancelling the caller during the wait
         * prevents the ad request from being sent.
         */
        override fun run() {
            if (continuation.isActive) {
                val params = OsAdRequestParams().apply {
                    setActivity(helper.mActivity)
                    setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                AdManager5.getInstance().requestAd(params, CountdownAdListener(continuation))
            }
        }
    }

    /**
     * Unlike the dialog flows, this one resumes true as soon as show is called and does not wait
     * for dismissal. An ad error resumes false.
     */
    private class CountdownAdListener(private val continuation: kotlinx.coroutines.CancellableContinuation<Boolean>) : AdListener {
        override fun onAdSuccess(adCommModel: OsAdCommModel<*>) {
            val dialog = BaseCenterDialogLife.newInstance()

            val content = BaseCenterContentView(dialog.requireActivity(), adCommModel.ad)
            // The ad data is initialised with the user service before the QjAdView2 view is
            // constructed for it.
            QjAdView2.initAdData(QjUserServiceProvider.instance(), adCommModel.ad)

            content.setAdView(QjAdView2(dialog.requireActivity(), adCommModel.ad))
            dialog.setContentView(content)
            dialog.show(continuation.context as FragmentActivity)

            if (continuation.isActive) {
                continuation.resume(true)
            }
        }

        override fun onAdError(adCommModel: OsAdCommModel<*>, errorCode: Int, errorMessage: String) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClicked(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdClose(adCommModel: OsAdCommModel<*>) {
        }

        override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>) {
        }
    }

    /**
     * Fetches the commodity list and, once it arrives, starts a CoroutineJob that reports to
     * jobCallback. Nothing is returned, and no failure is reported to the caller.
     */
    fun startJob(jobCallback: JobCallback) {
        val jobRef = Ref.ObjectRef<CoroutineJob?>()
        CommodityListFetcher.fetchCommodities(
            CommodityListCallback(jobRef, jobCallback, this@PayAdHelper)
        )
    }

    private class CommodityListCallback(
        private val jobRef: kotlin.jvm.internal.Ref.ObjectRef<CoroutineJob?>,
        private val jobCallback: JobCallback,
        private val helper: PayAdHelper,
    ) : CommodityCallback {
        /**
         * Runs when the fetch completes. It creates, registers and starts the job only if the
         * activity is alive and the list has at least one entry.
         */
        override fun onResult(list: List<QjCommodityBean?>?) {
            // A finishing or destroyed activity drops the result, so jobCallback is never
            // registered and never called.
            if (helper.mActivity.lifecycle.currentState == Lifecycle.State.DESTROYED || helper.mActivity.isFinishing) return

            // A null or empty list also ends silently without starting a job.
            if (list.isNullOrEmpty()) return

            val job = CoroutineJob(
                helper.mActivity,
                list[0]?.positionId?.toInt() ?: 2
            )

            // Stores the job in the holder created by startJob. Nothing else in this file reads
            // the holder.
            jobRef.element = job
            job.addJobCallback(jobCallback)
            // The pay event listener does nothing, so events reach only the callbacks registered
            // through addJobCallback.
            job.setPayEventListener(PayEventListener { })
            // Listening starts last, after the callback and listener are attached, so no event
            // arrives before they are in place.
            job.startListenEvents()
        }
    }

    /**
     * Updates three labels from a fixed end time in wall-clock milliseconds. Each tick recomputes
     * the remaining time itself and ignores the timer's own cooldown value.
     */
    class CountDownUpdater(
        private val endTime: Long,
        private val minutesView: android.widget.TextView,
        private val secondView: android.widget.TextView,
        private val millisecondView: android.widget.TextView,
    ) : CountDownTimer2.TimerListener {
        override fun onTick(cooldownMs: Long) {
            // For example, an endTime 90,000 ms ahead gives remaining = 90000, which is passed to
            // formatDuration as 90 whole seconds. The division drops any leftover milliseconds.
            val remaining = endTime - System.currentTimeMillis()
            if (remaining > 0) {
                val timeModel = TimeFormatter2.formatDuration(remaining / 1000)
                minutesView.text = timeModel.minutes
                secondView.text = timeModel.second
                millisecondView.text = timeModel.millisecond
            } else {
                minutesView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                secondView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                millisecondView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        /**
         * The completion callback takes no action. After the end time, display is handled by the
         * else branch in onTick.
         */
        override fun onComplete(adPosition: String) {
        }
    }

    /**
     * Logs the click with Tracker first, then opens the user page. If the user service is null,
     * only the tracking happens.
     */
    class UserServiceClickListener(private val helper: PayAdHelper) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            Tracker.onClick(v)
            val service = helper.userService
            service?.openUserPage(helper.mActivity)
        }
    }

    /**
     * Same pattern as UserServiceClickListener, but it opens the callback page through the user
     * callback service.
     */
    class UserCallbackClickListener(private val helper: PayAdHelper) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            Tracker.onClick(v)
            val service = helper.userCallbackService
            service?.openCallbackPage(helper.mActivity)
        }
    }

    /**
     * A single shared instance. Every focus change is tracked, but the statistic is reported only
     * when a view gains focus.
     */
    object FocusStatListener : android.view.View.OnFocusChangeListener {
        override fun onFocusChange(v: android.view.View?, hasFocus: Boolean) {
            Tracker.onFocusChange(v, hasFocus)
            if (hasFocus) {
                QjStatisticHelper.huaFeiEntryClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Starts a payment for the commodity with the phone number typed in, and completes the
     * continuation through PayEventCallback when a pay event arrives.
     */
    class PayButtonClickListener(
        private val phoneInput: android.widget.EditText,
        private val commodity: QjCommodityBean,
        private val helper: PayAdHelper,
        private val continuation: CancellableContinuation<Boolean>,
        private val dialogRef: Ref.ObjectRef<BaseBottomDialogLife?>,
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            Tracker.onClick(v)
            // Spaces are removed before use, for example "12 34 56" becomes "123456". No other
            // format check is made here.
            val phoneNumber = phoneInput.editableText.toString().replace(" ", "")

            // Takes the first price entry whose sellOut matches the decoded constant. If no entry
            // matches, the click returns without starting payment or logging the statistic.
            val bean = commodity.commodityPriceList.find {
                it.sellOut == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } ?: return

            val extra = QjPayExtraBean(phoneNumber)

            helper.userService?.startPay(
                helper.mActivity,
                helper.userService?.getPayChannel(helper.mActivity),
                bean,
                extra,
                2,
                PayEventCallback(continuation, dialogRef, helper, bean, extra)
            )

            // Logged after startPay has been requested, whatever the payment outcome turns out to
            // be.
            QjStatisticHelper.huaFeiEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Receives the pay event. It completes the waiting coroutine, closes the bottom dialog if one
     * is held, and forwards the event with the chosen price and extra to the user service.
     */
    class PayEventCallback(
        private val continuation: CancellableContinuation<Boolean>,
        private val dialogRef: Ref.ObjectRef<BaseBottomDialogLife?>,
        private val helper: PayAdHelper,
        private val priceBean: QjPriceBean,
        private val extra: QjPayExtraBean,
    ) : PayEventListener {
        override fun onPayEvent(event: QjPayEvent) {
            // Resumes true for any pay event, whatever its content. The payment result itself is
            // only interpreted by handlePayResult.
            if (continuation.isActive) {
                continuation.resume(true)
            }
            // The holder may be empty, in which case there is nothing to dismiss and the step is
            // skipped.
            dialogRef.element?.dismiss()

            helper.userService?.handlePayResult(helper.mActivity, event, priceBean, extra)
        }
    }

}
