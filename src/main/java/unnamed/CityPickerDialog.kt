/*
 * Keeps a loading dialog open until a default city exists. handleResult hides it at once if the
 * city service already reports one; otherwise it subscribes to the event bus and waits for
 * BreakDefaultCityEvent. The service is looked up lazily once and reused by both checks.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.event.BreakDefaultCityEvent
import com.comm.common_sdk.utils.registerEventBus
import com.comm.common_sdk.utils.unregisterEventBus
import com.service.dbcitys.QjDBServerDelegateSub
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CityPickerDialog(activity: FragmentActivity?) : BaseDialogHandler(activity) {
    init {
        requestCode = 100
    }

    private val cityLazy = lazy<QjDBServerDelegateSub?> {
        ServiceLocator.getInstance().getService(QjDBServerDelegateSub::class.java)
    }

    override fun handleResult(dialogEntity: UpgradeTask) {
        val defaultCityService = this.defaultCityService
        // A null service counts as having no default city, so the code falls through to
        // registering.
        if (defaultCityService?.queryDefaultedCity() != null) {
            hideLoadingDialog()
            return
        }
        registerEventBus(activity, this)
    }

    private val defaultCityService: QjDBServerDelegateSub? get() = cityLazy.value

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEvent(event: BreakDefaultCityEvent) {
        val defaultCityService = this.defaultCityService
        if (defaultCityService?.queryDefaultedCity() != null) {
            hideLoadingDialog()
            // Unsubscribes only once a city is found, so earlier events leave the subscription
            // active.
            unregisterEventBus(activity, this)
        }
    }
}
