/*
 * Application-wide activity lifecycle hook that forwards each lifecycle step of activities
 * implementing LifecycleSubjectProvider into that activity's own subject as a LifecycleEvent;
 * other activities are ignored. When such an activity is also a FragmentActivity, its creation
 * also registers the fragment callbacks taken from fragmentCallbacks. Saving instance state emits
 * nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle
import io.reactivex.subjects.Subject

class RxLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Must be assigned before any provider FragmentActivity is created, because onActivityCreated
     * dereferences it with !! and would throw otherwise.
     */
    @JvmField
    public var fragmentCallbacks: InstanceProvider<FragmentLifecycleForRxLifecycle>? = null
    /**
     * Casts without checking, so a non-provider activity or null throws; the callbacks below only
     * call it after an is-check.
     */
    public fun getLifecycleSubject(activity: Activity?): Subject<LifecycleEvent?> {
        return (activity as LifecycleSubjectProvider).provideLifecycleSubject()
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is LifecycleSubjectProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.CREATE)
            if (activity is FragmentActivity) {
                val supportFragmentManager = activity.supportFragmentManager
                val callbacks = this.fragmentCallbacks
                // The true flag also delivers events for child fragments nested inside the
                // activity's fragments.
                supportFragmentManager.registerFragmentLifecycleCallbacks(
                    callbacks!!.get(),
                    true
                )
            }
        }
    }
    override fun onActivityStarted(activity: Activity) {
        if (activity is LifecycleSubjectProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.START)
        }
    }
    override fun onActivityResumed(activity: Activity) {
        if (activity is LifecycleSubjectProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.RESUME)
        }
    }
    override fun onActivityPaused(activity: Activity) {
        if (activity is LifecycleSubjectProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.PAUSE)
        }
    }
    override fun onActivityStopped(activity: Activity) {
        if (activity is LifecycleSubjectProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.STOP)
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is LifecycleSubjectProvider) {
            getLifecycleSubject(activity).onNext(LifecycleEvent.DESTROY)
        }
    }
}
