/*
 * Runs the weather reminder popup step on top of the activity. It goes ahead only when its key is
 * at the top of TaskHistory, then starts WeatherAdController's reminder flow. On success the key
 * moves to the end of the history, and on failure it is removed. A main-thread runnable posted 100
 * ms after the result shows the loading dialog if location is granted and hides it otherwise.
 * Until the result arrives, checkWeatherAndDismiss runs once immediately and again on every
 * QjChangeTabEvent, cancelling the job as soon as location is granted.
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
import unnamed.BaseDialogHandler
import unnamed.CoroutineJob
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskHistory
import unnamed.TaskIds
import unnamed.UpgradeTask
import unnamed.WeatherAdController

class QjWeatherReminderTask(activity: FragmentActivity) : BaseDialogHandler(activity) {
    companion object{
        @JvmField
        val prefKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    init {
        requestCode = TaskIds.WEATHER_REMINDER_TASK
    }
    /**
     * Holds the subscriber registered in the latest handleResult call so the result callback can
     * detach it; stays null before that.
     */
    var observer:LifecycleObserver?=null
    override fun handleResult(dialogEntity: UpgradeTask) {
        //最高任务才可以做
        if(!TaskHistory.isTopTask(prefKey)){
            // Not the top task: no flow is started, and only the loading dialog is dismissed.
            hideLoadingDialog()
            return
        }
        var job = WeatherAdController(activity,
            object : AdPopupCallback{
                override fun onResult(success: Boolean) {
                    // Success requeues the key at the end so other tasks run first; failure
                    // removes the key from the history.
                    if(success){
                        TaskHistory.moveTaskToEnd(prefKey)
                    }else{
                        //移除这个任务
                        TaskHistory.removeTask(prefKey)
                    }
                    QjMainApp.postOnMainThreadDelayed(Runnable {
                        // This fetches the service again rather than using the lazy weatherService
                        // property, and it is read only when the 100 ms delay has passed.
                        val weatherService =
                                ServiceLocator.getInstance().getService(
                                    WeatherMainService::class.java)
                        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if(weatherService.isLocationGranted()){
                            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            setLoading(true)
                            showLoadingDialog()
                        }else{
                            hideLoadingDialog()
                        }
                    }, 100)
                    // Guards against a result that comes in before observer is assigned below.
                    if(this@QjWeatherReminderTask.observer!=null){
                        this@QjWeatherReminderTask.activity.lifecycle.removeObserver(this@QjWeatherReminderTask.observer!!)
                        EventBus.getDefault().unregister(this@QjWeatherReminderTask.observer!!)
                    }
                }

            }
        ).launchReminderFlow()

        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(weatherTab: QjChangeTabEvent) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Each tab change re-runs the same check with this call's entity and job.
                checkWeatherAndDismiss(dialogEntity,job)
            }
        }
        activity?.registerEventBus(observer!!)
        // Immediate check, so a location already granted cancels the flow without waiting for a
        // tab change.
        checkWeatherAndDismiss(dialogEntity,job)

    }

    /**
     * Resolved on first use and then reused by every checkWeatherAndDismiss call; the nullable
     * type lets a missing service count as not granted.
     */
    private val weatherService: WeatherMainService? by lazy {
        ServiceLocator.getInstance().getService(WeatherMainService::class.java)
    }

    private fun checkWeatherAndDismiss(dialogEntity: UpgradeTask,job:CoroutineJob?) {
        // A null service or a denied location makes the comparison false, and nothing changes.
        // Otherwise the step marks loading, clears silent on the entity and cancels job, skipping
        // the cancel when job is null.
        if (weatherService?.isLocationGranted() == true) {
            setLoading(true)
            dialogEntity.silent = false
            job?.cancel()
        }
    }
}
