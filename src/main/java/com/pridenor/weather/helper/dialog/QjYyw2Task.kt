/*
 * Runs one step of a queued dialog flow for task id YYW2. Nothing is launched unless this
 * handler's key is at the top of TaskHistory. When it is, an ad popup starts through
 * PopupController. The popup's result then moves the key to the end of the history if the popup
 * showed, or removes it if it did not. An observer, registered through the activity, listens for
 * tab changes and cancels the popup job once location permission is granted. The same check also
 * runs once right after launch, and the popup callback detaches that observer when its result
 * arrives.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.pridenor.weather.app.QjMainApp
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import com.comm.common_sdk.utils.registerEventBus
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdPopupCallback
import unnamed.BaseDialogHandler
import unnamed.CoroutineJob
import unnamed.PopupController
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskHistory
import unnamed.TaskIds
import unnamed.UpgradeTask

class QjYyw2Task(activity: FragmentActivity) :
    BaseDialogHandler(activity) {
    /**
     * Assigned in handleResult after the popup is launched and read by the popup callback, which
     * removes it from the activity lifecycle and unregisters it from EventBus.
     */
    var observer: LifecycleObserver? = null

    override fun handleResult(dialogEntity: UpgradeTask) {
        // Only the task currently at the top of TaskHistory may launch its popup; any other call
        // just drops the loading dialog.
        if (!TaskHistory.isTopTask(dialogKey)) {
            hideLoadingDialog()
            return
        }
        val controller: PopupController = PopupController(
            activity,
            object : AdPopupCallback {
                override fun onShowResult(isShow: Boolean) {
                    // A popup that showed keeps its key but moves it to the end of the history;
                    // one that did not show is removed from it.
                    if (isShow) {
                        TaskHistory.moveTaskToEnd(dialogKey)
                    } else {
                        TaskHistory.removeTask(dialogKey)
                    }
                    //310毫秒后刷新loading
                    QjMainApp.postOnMainThreadDelayed({
                        hideLoad()
                    }, 310)
                    if (observer != null) {
                        activity.getLifecycle().removeObserver(observer!!)
                        EventBus.getDefault().unregister(observer!!)
                    }
                }

                //已经授权定位时显示loading,否则关闭loading
                private fun hideLoad() {
                    if (ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                            .isLocationGranted()
                    ) {
                        this@QjYyw2Task.setLoading(true)
                        showLoadingDialog()
                    } else {
                        hideLoadingDialog()
                    }
                }
            })
        // The returned job is what both cancel paths below stop; it may be null, so each cancel
        // uses a null-safe call.
        val disposable: CoroutineJob? = controller.launchPopup()
        observer = object : LifecycleObserver {
            // Receives tab-change events on the main thread for as long as the observer stays
            // registered.
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                        .isLocationGranted()
                ) {
                    //已经授权定位
                    this@QjYyw2Task.setLoading(true)
                    // Marks the entity not silent and cancels the popup job, the same two steps as
                    // the check run right after registration.
                    dialogEntity.silent = false
                    disposable?.cancel()
                }
            }
        }
        if (activity != null) {
            activity!!.registerEventBus(observer!!)
        }
        // Same check as the tab-change handler but run once immediately, so with location already
        // granted the job launched above is cancelled right away.
        if (ServiceLocator.getInstance().getService(WeatherMainService::class.java).isLocationGranted()) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //已经授权定位
            this.setLoading(true)
            dialogEntity.silent = false
            disposable?.cancel()
        }
    }

    companion object {
        @JvmField
        val dialogKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        requestCode = TaskIds.YYW2
    }
}
