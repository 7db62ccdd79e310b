/*
 * Dispatches ButterKnife binding on the source's runtime type and reports readiness from a config
 * flag and a state code.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import butterknife.ButterKnife
import butterknife.Unbinder

class ViewBinder {

    companion object BinderFactory {
        private var state = -1

        fun isReady(): Boolean {
            val isOk = AppConfig.isOk && state == 1
            return isOk
        }


        @JvmStatic
        fun bind(host: Any?, source: Any?): Unbinder {
            // Activity, View and Dialog sources bind and need a non-null host. Any other source,
            // null included, yields Unbinder.EMPTY without touching host.
            return when (source) {
                is Activity -> ButterKnife.bind(host!!, source)
                is View -> ButterKnife.bind(host!!, source)
                is Dialog -> ButterKnife.bind(host!!, source)
                else -> {
                    Unbinder.EMPTY
                }
            }
        }
    }
}
