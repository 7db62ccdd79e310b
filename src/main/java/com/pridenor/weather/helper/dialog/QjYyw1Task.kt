/*
 * Runs an ad popup step on top of the activity. It goes ahead only when its key is the top entry
 * in TaskHistory, then shows the popup through AdPopupController. On success the key moves to the
 * end of the history, and on failure it is removed. A runnable posted 310 ms after the result
 * shows the loading dialog if location is granted, else hides it. A QjChangeTabEvent subscriber
 * plus one immediate check cancel the pending job and clear dialogEntity.silent as soon as
 * location is granted.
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
import unnamed.AdPopupController
import unnamed.BaseDialogHandler
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskHistory
import unnamed.TaskIds
import unnamed.UpgradeTask

class QjYyw1Task(activity: FragmentActivity) : BaseDialogHandler(activity) {
    companion object{
        @JvmField
        val prefKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    init {
        requestCode = TaskIds.YYW1_TASK
    }

    /**
     * Subscriber from the latest handleResult call, kept so the result callback can unregister it;
     * null before the first call.
     */
    var observer:LifecycleObserver?=null
    override fun handleResult(dialogEntity: UpgradeTask) {
        //最高任务才可以做
        if(!TaskHistory.isTopTask(prefKey)){
            // Another task is on top, so the popup is not shown and only the loading dialog is
            // closed.
            hideLoadingDialog()
            return
        }
        var job = AdPopupController(activity,
            object : AdPopupCallback{
                override fun onResult(success: Boolean) {
                    // Success moves the key behind the other tasks; failure drops it from the
                    // history.
                    if(success){
                        TaskHistory.moveTaskToEnd(prefKey)
                    }else{
                        //移除这个任务
                        TaskHistory.removeTask(prefKey)
                    }
                    // The permission is read when this runs, 310 ms after the result, and it
                    // decides whether loading is shown or hidden.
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
                    // below.
                    if(this@QjYyw1Task.observer!=null){
                        this@QjYyw1Task.activity.lifecycle.removeObserver(this@QjYyw1Task.observer!!)
                        EventBus.getDefault().unregister(this@QjYyw1Task.observer!!)
                    }

                }

            }
        ).showAdPopup()


        // Captures this call's dialogEntity and job, so each tab change acts on this run.
        observer = object :LifecycleObserver{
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
            // Also checked once immediately, so a location already granted cancels the popup
            // without waiting for a tab change.
            if(ServiceLocator.getInstance().getService(WeatherMainService::class.java).isLocationGranted()){
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setLoading(true)
                dialogEntity.silent = false
                job?.cancel()

            }

    }


}
