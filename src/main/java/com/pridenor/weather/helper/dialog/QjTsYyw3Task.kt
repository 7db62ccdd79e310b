/*
 * Runs one queued popup step on top of the activity. It goes ahead only when its key is the top
 * entry in TaskHistory, then starts an AdPopupController2 check. On success the key moves to the
 * end of the history, and on failure it is removed. After the result, a delayed main-thread check
 * shows the loading dialog when location is granted and hides it otherwise. While the check is
 * pending, a QjChangeTabEvent subscriber and one immediate check both cancel the job, clear
 * dialogEntity.silent and set loading once location is granted.
 */
package com.pridenor.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.registerEventBus
import com.pridenor.weather.app.QjMainApp
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdPopupCallback
import unnamed.AdPopupController2
import unnamed.BaseDialogHandler
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskHistory
import unnamed.TaskIds
import unnamed.UpgradeTask

class QjTsYyw3Task(activity: FragmentActivity) : BaseDialogHandler(activity) {
    companion object{
        @JvmField
        val prefKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    init {
        requestCode = TaskIds.TS_YYW3_TASK
    }
    /**
     * Tab-change subscriber from the latest handleResult call, kept so the result callback can
     * unregister it; null until the first call.
     */
    var observer:LifecycleObserver?=null
    override fun handleResult(dialogEntity: UpgradeTask) {
        // If another task holds the top slot, nothing is launched and only the loading dialog is
        // dismissed.
        if(!TaskHistory.isTopTask(prefKey)){
            hideLoadingDialog()
            return
        }
        var job = AdPopupController2(activity,
            object : AdPopupCallback{
                override fun onResult(success: Boolean) {
                    // Success sends the key behind the other tasks so it can come up again later;
                    // failure drops it from the history.
                    if(success){
                        TaskHistory.moveTaskToEnd(prefKey)
                    }else{
                        TaskHistory.removeTask(prefKey)
                    }
                    // The location state is read when this runnable runs, 310 ms after the result,
                    // not when the result arrives.
                    QjMainApp.postOnMainThreadDelayed(Runnable {
                        if(ServiceLocator.getInstance().getService(WeatherMainService::class.java).isLocationGranted())
                        {
                            setLoading(true)
                            showLoadingDialog()
                        }else{
                            hideLoadingDialog()
                        }
                    }, 310)
                    // The null check covers a result that arrives before observer is assigned
                    // further down.
                    if(this@QjTsYyw3Task.observer!=null){
                        this@QjTsYyw3Task.activity.lifecycle.removeObserver(this@QjTsYyw3Task.observer!!)
                        EventBus.getDefault().unregister(this@QjTsYyw3Task.observer!!)
                    }
                }

            }
        ).launchAdCheck()

         // Subscriber bound to this call's dialogEntity and job, so a later tab change acts on
         // this run only.
         observer  = object  :LifecycleObserver{
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(weatherTab: QjChangeTabEvent) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if(ServiceLocator.getInstance().getService(WeatherMainService::class.java).isLocationGranted()){
                    setLoading(true)
                    dialogEntity.silent = false
                    job?.cancel()
                }
            }
        }
        activity?.registerEventBus(observer!!)
            // Checked once right away as well as on each tab change, so a location already granted
            // cancels the job without waiting for an event.
            if(ServiceLocator.getInstance().getService(WeatherMainService::class.java).isLocationGranted()){
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setLoading(true)
                dialogEntity.silent = false
                job?.cancel()

            }
    }
}
