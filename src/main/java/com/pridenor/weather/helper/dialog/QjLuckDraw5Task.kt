/*
 * Starts a luck-draw ad flow for this dialog step and stops it once location permission is
 * granted. handleResult acts only while shownKey is at the top of TaskHistory. It then starts the
 * flow, registers a tab-change observer and checks the permission once. Either check, when
 * granted, clears dialogEntity.silent, sets loading and cancels the flow's job. The flow's result
 * callback updates TaskHistory, shows or hides loading after a delay and detaches the observer.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.registerEventBus
import com.pridenor.weather.app.QjMainApp
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdPopupCallback
import unnamed.BaseDialogHandler
import unnamed.CoroutineJob
import unnamed.LuckDrawAdHelper
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskHistory
import unnamed.TaskIds
import unnamed.UpgradeTask

class QjLuckDraw5Task(activity: FragmentActivity) : BaseDialogHandler(activity) {

    companion object {
        @JvmField
        val shownKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    var observer: LifecycleObserver? = null

    init {
        requestCode = TaskIds.LUCK_DRAW_5
    }

    override fun handleResult(dialogEntity: UpgradeTask) {
        // If another entry is on top, only the loading dialog is hidden: no flow starts and no
        // observer is registered.
        if (!TaskHistory.isTopTask(shownKey)) {
            hideLoadingDialog()
            return
        }
        // Declared before it is assigned so that the observer closure below can capture it and
        // cancel the flow.
        var job: CoroutineJob? = null
        job = LuckDrawAdHelper(activity, object : AdPopupCallback {
            override fun onResult(success: Boolean) {
                // A true result moves the key to the end of the history; a false result removes
                // it.
                if (success != false) {
                    TaskHistory.moveTaskToEnd(shownKey)
                } else {
                    TaskHistory.removeTask(shownKey)
                }

                // After 100 ms on the main thread, loading is shown only if permission has been
                // granted by then, and hidden otherwise.
                QjMainApp.postOnMainThreadDelayed({
                    val mainService = ServiceLocator.getInstance()
                        .getService(WeatherMainService::class.java)
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (mainService.isLocationGranted()) {
                        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        setLoading(true)
                        showLoadingDialog()
                    } else {
                        hideLoadingDialog()
                    }
                }, 100)
                // The field is read when the callback fires, so this detaches the observer
                // assigned below; if the field is still null, detaching is skipped.
                observer?.let {
                    activity.lifecycle.removeObserver(it)
                    EventBus.getDefault().unregister(it)
                }
            }

        }).startFlow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val isLocationGranted = ServiceLocator.getInstance()
                    .getService(WeatherMainService::class.java).isLocationGranted()
                if (isLocationGranted) {
                    setLoading(true)
                    dialogEntity.silent = false
                    job?.cancel()
                }
            }
        }
        activity?.let { registerEventBus(it, observer!!) }

        // With permission already granted, the just-started flow is cancelled at once, without
        // waiting for a tab change.
        val isLocationGranted = ServiceLocator.getInstance()
            .getService(WeatherMainService::class.java).isLocationGranted()
        if (isLocationGranted) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setLoading(true)
            dialogEntity.silent = false
            job?.cancel()
        }
    }
}
