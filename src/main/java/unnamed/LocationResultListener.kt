/*
 * This adds a two-argument shortcut to the location service's listener. The shortcut builds the
 * full result bean and hands it to the service's onLocationResult.
 */
package unnamed

import com.functions.locationservice.bean.LocationStatus
import com.functions.locationservice.bean.OsLocationCityInfo
import com.functions.locationservice.bean.OsLocationResultBean
import com.functions.locationservice.listener.OsLocationListener

/** A location result listener of LocationHelper (the location service's listener). */
interface LocationResultListener : OsLocationListener {
    /** The short form: located or not, and the city found (null when none). */
    fun onLocationResult(success: Boolean, cityInfo: OsLocationCityInfo?) {
        // true maps to LOCATION_SUCCESS and false to LOCATION_FAILED, and the bean's middle
        // argument is always null here.
        onLocationResult(OsLocationResultBean(if (success) LocationStatus.LOCATION_SUCCESS else LocationStatus.LOCATION_FAILED, null, cityInfo))
    }
}
