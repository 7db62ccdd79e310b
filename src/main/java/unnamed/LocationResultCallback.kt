/*
 * Receives each location result from the service, logs its status and failure reason, and forwards
 * the status and city info to the owning LocationHelper.
 */
package unnamed

import com.functions.locationservice.bean.LocationStatus
import com.functions.locationservice.bean.OsLocationResultBean

class LocationResultCallback(private val helper: LocationHelper) : LocationResultListener {
    override fun onLocationResult(resultBean: OsLocationResultBean) {
        LogHelper.logger.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resultBean.locationStatus + "    " + resultBean.locationFailedReason
        )
        // The helper chooses dialogs and listener calls from this status.
        helper.onLocationStatus(resultBean.locationStatus, resultBean.locationCityInfo)
        resultBean.locationStatus
        LocationStatus.LOCATION_RUNNING
    }
}
