/*
 * Both entry points look up the life index service and pass the call on to it. A null context or a
 * missing service makes either call do nothing. Holder and the companion hand out the same single
 * instance.
 */
package unnamed

import android.content.Context
import com.service.lifes.QjLifeIndexServerDelegate

/** The home's living-index card opens the life index module: its list, or the detail of one entry. */
class LifeIndexManager private constructor() {
    /**
     * This is a getter, so ServiceLocator is asked again on every call and the service is never
     * kept here.
     */
    private val service: QjLifeIndexServerDelegate?
        get() = ServiceLocator.getInstance().getService(QjLifeIndexServerDelegate::class.java)

    fun openLifeIndex(context: Context?) {
        if (context != null) service?.openLifeIndexList(context)
    }

    fun report(context: Context?, code: String?, name: String?, source: String) {
        // A null name is passed on as an empty string, while code and source are passed on
        // unchanged.
        if (context != null) service?.openLifeIndexDetail(context, code, name ?: "", source)
    }

    object Holder {
        internal val INSTANCE = LifeIndexManager()

        fun getInstance(): LifeIndexManager = INSTANCE
    }

    companion object {
        @JvmField
        val holder = Holder

        @JvmStatic
        fun getInstance(): LifeIndexManager = Holder.INSTANCE
    }
}
