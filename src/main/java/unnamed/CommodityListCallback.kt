/*
 * Takes a commodity list and picks the first commodity matching each of five type and subtype
 * pairs. It then launches a coroutine on the main dispatcher that tries those commodities in a
 * fixed order, waiting an interval read from the helper before each display attempt. The first
 * display that returns true reports true to the helper's result listener and ends the chain. A
 * commodity with nonzero isBuy whose matching AppConfig purchase check passes reports false and
 * also ends it. If no step ends the chain, a countdown ad is the final attempt. The launched job
 * goes into the shared reference, is bound inside the body, and is passed to trackJob after launch
 * returns.
 */
package unnamed

import android.util.Log
import com.service.user.bean.QjCommodityBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * jobRef is the reference the launched job is written into; the body and trackJob both read the
 * job through it.
 */
class CommodityListCallback(
    private val jobRef: Ref.ObjectRef<CoroutineJob?>,
    private val jobStarter: JobStarter,
    private val payAdHelper: PayAdHelper
) : (List<QjCommodityBean>?) -> Unit {

    override fun invoke(commodities: List<QjCommodityBean>?) {
        // A null list reports false and launches nothing, so jobRef keeps its old value and
        // trackJob is not called.
        if (commodities == null) {
            payAdHelper.resultListener().onResult(false)
            return
        }

        // Each lookup keeps only the first match, so later commodities of the same kind are
        // ignored; a kind with no match stays null and its step is skipped.
        val splitAdCommodity = commodities.firstOrNull {
            it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        val adCommodity = commodities.firstOrNull {
            it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        val firstContentCommodity = commodities.firstOrNull {
            it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        val secondContentCommodity = commodities.firstOrNull {
            it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        val thirdContentCommodity = commodities.firstOrNull {
            it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // Each offer is tried in turn; the first one that is shown ends the chain.
        jobRef.element = CoroutineLauncher.launch(AppScope, DispatcherProvider.mainDispatcher()) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + jobRef.element
            )
            // The safe call skips bindJob if the body runs while jobRef.element is still null.
            jobRef.element?.let { jobStarter.bindJob(it) }

            if (splitAdCommodity != null) {
                // This ends the whole chain with false, not just this step, so later commodities
                // and the countdown ad are not tried.
                if (splitAdCommodity.isBuy != 0 && AppConfig.isAdPurchaseValid()) {
                    payAdHelper.resultListener().onResult(false)
                    return@launch
                }

                // Any mode other than 0 to 3 shows nothing here and falls through to the next
                // commodity, as does a display that returns false.
                when (AppConfig.adDisplayMode()) {
                    0 -> {
                        // delay suspends the coroutine without blocking the main thread, and
                        // cancelling the job during the wait stops the chain.
                        delay(payAdHelper.readIntervalMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        if (payAdHelper.showFullInteractionDialogAwait(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            payAdHelper.resultListener().onResult(true)
                            return@launch
                        }
                    }

                    1 -> {
                        delay(payAdHelper.readIntervalMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        // Modes 1 and 2 call the same dialog and differ only in the boolean passed
                        // with the commodity.
                        if (payAdHelper.showCenterPhoneDialogAwait(splitAdCommodity, true)) {
                            payAdHelper.resultListener().onResult(true)
                            return@launch
                        }
                    }

                    2 -> {
                        delay(payAdHelper.readIntervalMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        if (payAdHelper.showCenterPhoneDialogAwait(splitAdCommodity, false)) {
                            payAdHelper.resultListener().onResult(true)
                            return@launch
                        }
                    }

                    3 -> {
                        delay(payAdHelper.readIntervalMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        if (payAdHelper.showCommodityDialogAwait(splitAdCommodity)) {
                            payAdHelper.resultListener().onResult(true)
                            return@launch
                        }
                    }
                }
            }

            if (adCommodity != null) {
                // This step uses the general ad purchase check, the same one as the split step.
                if (adCommodity.isBuy != 0 && AppConfig.isAdPurchaseValid()) {
                    payAdHelper.resultListener().onResult(false)
                    return@launch
                }
                delay(payAdHelper.readIntervalMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

                if (payAdHelper.showFullInteractionAwait(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    payAdHelper.resultListener().onResult(true)
                    return@launch
                }
            }

            if (firstContentCommodity != null) {
                // The three content steps follow one pattern, each checking its own purchase flag
                // in AppConfig; a display returning false moves on to the next content commodity.
                if (firstContentCommodity.isBuy != 0 && AppConfig.isFirstContentPurchaseValid()) {
                    payAdHelper.resultListener().onResult(false)
                    return@launch
                }
                delay(payAdHelper.readIntervalMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

                if (payAdHelper.showFullInteractionDialogWithContentAwait(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        firstContentCommodity
                    )
                ) {
                    payAdHelper.resultListener().onResult(true)
                    return@launch
                }
            }

            if (secondContentCommodity != null) {
                if (secondContentCommodity.isBuy != 0 && AppConfig.isSecondContentPurchaseValid()) {
                    payAdHelper.resultListener().onResult(false)
                    return@launch
                }
                delay(payAdHelper.readIntervalMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

                if (payAdHelper.showFullInteractionDialogWithContentAwait(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        secondContentCommodity
                    )
                ) {
                    payAdHelper.resultListener().onResult(true)
                    return@launch
                }
            }

            if (thirdContentCommodity != null) {
                if (thirdContentCommodity.isBuy != 0 && AppConfig.isThirdContentPurchaseValid()) {
                    payAdHelper.resultListener().onResult(false)
                    return@launch
                }
                delay(payAdHelper.readIntervalMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

                if (payAdHelper.showFullInteractionDialogWithContentAwait(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        thirdContentCommodity
                    )
                ) {
                    payAdHelper.resultListener().onResult(true)
                    return@launch
                }
            }

            // Reached only when every earlier step was skipped or its display returned false. The
            // companion flag is set before the listener receives true.
            if (payAdHelper.showCountdownAdAwait()) {
                PayAdHelper.Companion.isAdShowing = true
                payAdHelper.resultListener().onResult(true)
            } else {
                payAdHelper.resultListener().onResult(false)
            }
        }
        // trackJob reads the job that launch just stored, whether or not the body has started
        // running.
        jobStarter.trackJob(jobRef.element)
    }
}
