/*
 * Handler with request code TaskIds.HUA_FEI that runs a pay-ad popup through PayAdHelper and
 * records the outcome in TaskHistory under shownKey. It acts only when shownKey is the top task.
 * While the helper's job runs, an observer registered in onJob waits for QjChangeTabEvent and
 * checks location permission through WeatherMainService. If permission is granted, it turns
 * loading on, clears dialogEntity.silent, cancels the job and detaches. onJobCompleted repeats
 * that check. The popup callback updates history, hides loading and detaches the observer, which
 * observerNameOne shares across these paths.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.registerEventBus
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdPopupCallback
import unnamed.BaseDialogHandler
import unnamed.CoroutineJob
import unnamed.OnJobListener
import unnamed.PayAdHelper
import unnamed.ServiceLocator
import unnamed.TaskHistory
import unnamed.TaskIds
import unnamed.UpgradeTask
import unnamed.m62

class QjHuaFeiShowTask(activity: FragmentActivity) : BaseDialogHandler(activity) {

    companion object {
        /**
         * Exposed as a static field; this key is checked and updated in TaskHistory.
         */
        @JvmField
        val shownKey =
            m62.a(byteArrayOf(), byteArrayOf())

    }

    init {
        // Request code taken from TaskIds.HUA_FEI, set as soon as the handler is built.
        requestCode = TaskIds.HUA_FEI
    }


    override fun handleResult(dialogEntity: UpgradeTask) {
        // When shownKey is not the top task, the handler only hides loading and returns.
        if (!TaskHistory.isTopTask(shownKey)) {
            this.hideLoadingDialog()
            return
        }
        // Holds the observer created in onJob. It stays null until onJob runs, and until then the
        // let blocks that detach it do nothing.
        var observerNameOne: LifecycleObserver? = null
        PayAdHelper(activity, object : AdPopupCallback {
            override fun onResult(success: Boolean) {
                if (success) {
                    // On success shownKey stays in TaskHistory but moves to the end; on failure it
                    // is removed.
                    TaskHistory.moveTaskToEnd(shownKey)
                } else {
                    TaskHistory.removeTask(shownKey)
                }
                hideLoadingDialog()
                // Detached from both the lifecycle and EventBus, the same pair of removals done in
                // the other paths.
                observerNameOne?.let {
                    activity.lifecycle.removeObserver(it)
                    EventBus
                        .getDefault()
                        .unregister(it)
                }
            }

        }
        ).startJob(object : OnJobListener {
            override fun onJob(coroutineJob: CoroutineJob?) {
                // The Subscriber annotation lets EventBus deliver QjChangeTabEvent to this
                // anonymous observer on the main thread.
                val observerName = object : LifecycleObserver {
                    @Subscriber(mode = ThreadMode.MAIN)
                    fun onEvent(event: QjChangeTabEvent) {
                        Log.e(
                            m62.a(byteArrayOf(), byteArrayOf()),
                            m62.a(byteArrayOf(), byteArrayOf())
                        )
                        val weatherService =
                            ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                        val locationAllowed = weatherService.isLocationGranted()
                        // With location granted, loading is shown, dialogEntity.silent is cleared,
                        // the job is cancelled and the observer detaches.
                        if (locationAllowed) {
                            setLoading(true)
                            dialogEntity.silent = false
                            coroutineJob?.cancel()
                            activity.lifecycle.removeObserver(this)
                            EventBus
                                .getDefault()
                                .unregister(this)
                        }
                        // On a denied permission, the observer stays registered only when the job
                        // is null or not active.
                        if (coroutineJob?.isActive == true) {
                            activity.lifecycle.removeObserver(this)
                            EventBus
                                .getDefault()
                                .unregister(this)
                        }
                    }
                }
                // Stored in the outer variable so onResult and onJobCompleted can detach it.
                observerNameOne = observerName
                observerNameOne?.let { observer ->
                    activity?.let { registerEventBus(it, observer) }
                }
            }

            override fun onJobCompleted(coroutineJob: CoroutineJob?) {
               // Runs the same permission check as onEvent once the job ends, without waiting for
               // a tab change.
               val weatherService =
                ServiceLocator.getInstance().getService(WeatherMainService::class.java)

            Log.e(
                m62.a(byteArrayOf(), byteArrayOf()),
                m62.a(byteArrayOf(), byteArrayOf())
            )
            val locationAllowed = weatherService.isLocationGranted()
            // The observer is detached here only when permission is granted; otherwise it remains
            // until onResult detaches it.
            if (locationAllowed) {
                setLoading(true)
                dialogEntity.silent = false
                coroutineJob?.cancel()
                Log.e(
                    m62.a(byteArrayOf(), byteArrayOf()),
                    m62.a(byteArrayOf(), byteArrayOf())
                )
                observerNameOne?.let {
                    activity.lifecycle.removeObserver(it)
                    EventBus
                        .getDefault()
                        .unregister(it)
                }
            }
            }

       }
        )
    }

}
