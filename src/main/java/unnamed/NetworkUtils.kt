/*
 * Static wrapper for Java callers where a null context gives false without calling TsNetworkUtils.
 */
package unnamed

import android.content.Context
import com.functions.libary.utils.TsNetworkUtils

/** Whether the device is online. */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = context != null && TsNetworkUtils.isNetworkAvailable(context)
}
