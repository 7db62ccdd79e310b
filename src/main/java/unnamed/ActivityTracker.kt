/*
 * Keeps a process-wide record of the app's activities in the order they were added, plus a
 * separately set current activity, and uses them to show messages and start activities from code
 * that has no activity of its own. One lazily created instance, reached through instance, holds
 * all the state. init stores the Application, which serves as the fallback context. trackActivity
 * and addActivity put activities on the stack, and removeActivity and finishAllActivities take
 * them off. topActivity is the most recently added entry. Changes to the list lock on the class
 * object, but topActivity reads it without the lock.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.LinkedList
import kotlin.jvm.JvmStatic

class ActivityTracker {
    private var application: Application? = null
    private val simpleName: String = ActivityTracker::class.java.simpleName
    /**
     * Created lazily by getActivityStack. Until then topActivity and removeActivity see null, log
     * a warning and do nothing.
     */
    private var activityStack: MutableList<Activity>? = null
    /**
     * Set only through setCurrentActivity. removeActivity and finishAllActivities leave it
     * unchanged, so it can still refer to an activity that is no longer in the stack.
     */
    private var currentActivity: Activity? = null
    companion object {

        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Volatile so that the unlocked first check in instance sees a fully constructed tracker.
         */
        @Volatile
        private var sInstance: ActivityTracker? = null

        /**
         * 获得实例
         */
        /** Kotlin callers' form `ActivityTracker.getInstance()` (Java keeps the property's static getInstance()). */
        @JvmName("tracker")
        fun getInstance(): ActivityTracker = instance

        @JvmStatic
        val instance: ActivityTracker
            get() {
                // Double-checked locking: the outer check skips the lock once the tracker exists,
                // and the inner check stops two racing threads from each creating one.
                if (sInstance == null) {
                    synchronized(ActivityTracker::class.java) {
                        if (sInstance == null) {
                            sInstance = ActivityTracker()
                        }
                    }
                }
                return sInstance!!
            }
    }

    fun init(application: Application): ActivityTracker {
        this.application = application
        // Returns the singleton field rather than this, so the chain only works after instance has
        // created it.
        return sInstance!!
    }

    /** Keeps the application (as [init]) when the app starts. */
    fun attach(application: Application): ActivityTracker = init(application)

    /** The activity the app came to the front with becomes the current one. */
    fun trackActivity(activity: Activity) {
        // Adds to the stack first and then marks the activity as current, so a fresh activity is
        // both the top and the current one.
        addActivity(activity)
        setCurrentActivity(activity)
    }

    /**
     * 所有activity入栈
     */
     fun addActivity(activity: Activity) {
        synchronized(ActivityTracker::class.java) {
            val list = getActivityStack()
            // An activity is stored at most once, and adding it again does not move it. For
            // example, with [A, B], addActivity(A) leaves [A, B] and the top stays B.
            if (list.contains(activity)) {
            } else {
                list.add(activity)
            }
        }
    }

    val topActivity: Activity?
        /**
         * 获得栈顶的activity
         */
        get() {
            // Checks the field directly rather than calling getActivityStack, so reading the top
            // never creates the list.
            if (activityStack == null) {
                EventReporter.getLogger(simpleName).warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return null
            }
            var activity: Activity? = null
            if (activityStack!!.isNotEmpty()) {
                activity = activityStack!![activityStack!!.size - 1]
            }
            return activity
        }

    /**
     * 退出此所有活动,同时杀死进程
     */
    fun exitApp() {
        try {
            // Finishes every tracked activity before ending its own process. Any exception is
            // printed and swallowed.
            finishAllActivities()
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 获得 栈
     */
    fun getActivityStack(): MutableList<Activity> {
        if (activityStack == null) {
            activityStack = LinkedList()
        }
        return activityStack!!
    }

     fun getCurrentActivity(): Activity? {
        return currentActivity
    }

     fun setCurrentActivity(currentActivity: Activity?) {
        this.currentActivity = currentActivity
    }

    /**
     * 销毁所有activity
     */
    fun finishAllActivities() {
        synchronized(ActivityTracker::class.java) {
            // Removes each entry through the iterator before finishing it, which avoids the
            // concurrent-modification error that list.remove would raise mid-loop and leaves the
            // list empty afterwards.
            val iterator = getActivityStack().iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                iterator.remove()
                activity.finish()
            }
        }
    }


    /**
     * 移除某一个activity
     */
     fun removeActivity(activity: Activity) {
        if (activityStack == null) {
            EventReporter.getLogger(simpleName).warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        synchronized(ActivityTracker::class.java) {
            activityStack!!.remove(activity)
        }

    }

    /**
     * 显示Snackbar
     */
    fun showSnackbar(message: String?, isLong: Boolean) {

        // Gives up only when both are null. Inside the action the current activity is preferred,
        // and the top one is used when no current activity is set.
        if (currentActivity == null && topActivity == null) {
            EventReporter.getLogger(simpleName).warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // subscribeOn(mainThread) runs the action on the main thread, so the Snackbar or toast is
        // shown there whichever thread called this.
        Completable
            .fromAction {
                if (AppConfig.snackbarEnabled) {
                    val activity = if (currentActivity == null) topActivity else currentActivity
                    val decorView = activity!!.window.decorView
                    // The content frame of the activity's window is used as the Snackbar's anchor
                    // view.
                    val viewById = decorView.findViewById<View>(android.R.id.content)
                    Snackbar.make(viewById, message!!, if (isLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT)
                        .show()
                } else {
                    // When Snackbars are turned off, the message is shown as a toast using the
                    // stored application as context.
                    AppContextHolder2.instance.showToast(application, message)
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun startActivity(intent: Intent) {
        if(topActivity==null){
            EventReporter.getLogger(simpleName).warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. This
            // assignment replaces any flags the intent already had.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application!!.startActivity(intent)
            return
        }
        topActivity!!.startActivity(intent)

    }

    fun startActivity(clazz: Class<*>) {
        // The Intent is built with the stored application, so init must have run first.
        startActivity(Intent(application, clazz))
    }
}
