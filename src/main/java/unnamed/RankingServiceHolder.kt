package unnamed

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.service.ranking.QjRankingService

class RankingServiceHolder {
    companion object {
        private val serviceLazy = lazy {
            ServiceLocator.getInstance().getService(QjRankingService::class.java)
        }

        fun getService(): QjRankingService? = serviceLazy.value

        /** Opens the ranking page (after a login asked for it). */
        @JvmStatic
        fun openRanking(context: Context?) {
            getService()?.openRankingPage(context as? android.app.Activity)
        }

        @JvmStatic
        fun startTask(activity: ComponentActivity, listener: ActivityListener, code: String) {
            getService()?.startTask(activity, listener, code)
        }

        @JvmStatic
        fun createView(context: Context?, lifecycleOwner: LifecycleOwner): View? {
            return getService()?.createView(context, lifecycleOwner)
        }

        /** The ranking task's view on a page (the service's view). */
        @JvmStatic
        fun createTaskView(context: Context?, lifecycleOwner: LifecycleOwner): View? = createView(context, lifecycleOwner)

        @JvmStatic
        fun registerCallback(dispatcher: RankingCallback?) {
            getService()?.registerCallback(dispatcher)
        }

        /** Starts the ranking tasks on the page: the service gets the page. */
        @JvmStatic
        fun start(activity: ComponentActivity?) = attachActivity(activity)

        /** Starts the ranking task [code] for [activity] (the same as [startTask]). */
        @JvmStatic
        fun attach(activity: ComponentActivity, listener: ActivityListener, code: String) =
            startTask(activity, listener, code)

        fun attachActivity(activity: ComponentActivity?) {
            getService()?.attachActivity(activity)
        }

        @JvmStatic
        fun release(context: Context) {
            getService()?.release(context)
        }
    }
}
