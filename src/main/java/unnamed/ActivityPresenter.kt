/*
 * Sets up and tears down an activity: on create it registers the activity with EventBusHelper if
 * the host asks for it, then gives the host a component built by AppContextHolder2.provider; on
 * destroy it unregisters the same way and drops both references.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class ActivityPresenter(activity: Activity) : ActivityLifecycle {

    private var activity: Activity? = activity

    /**
     * The cast throws at construction if the activity does not implement ActivityHost.
     */
    private var host: ActivityHost? = activity as ActivityHost

    override fun onCreate(savedInstanceState: Bundle?) {
        //是否使用 EventBus
        if (host!!.useEventBus()) {
            EventBusHelper.getInstance().register2(activity!!)
        }
        //注入组件
        host!!.setupActivityComponent(AppContextHolder2.provider.create(activity!!))
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onDestroy() {
        if (host != null) {
            //是否使用 EventBus
            if (host!!.useEventBus()) {
                EventBusHelper.getInstance().unregister2(activity!!)
            }
        }
        this.host = null
        this.activity = null
    }

}
