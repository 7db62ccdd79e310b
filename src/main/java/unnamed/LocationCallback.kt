/*
 * Receives location results, logs the status and the failure reason, and passes the status and the
 * city info to the LocationDialogHelper given at construction. The internal constructor limits
 * creation to this module.
 */
package unnamed

import com.functions.locationservice.bean.LocationStatus
import com.functions.locationservice.bean.OsLocationResultBean

 class LocationCallback internal constructor(private val helper: LocationDialogHelper) : LocationListener {

    override fun onLocationResult(resultBean: OsLocationResultBean) {
        LogUtils2.logger.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                + resultBean.locationStatus
                + "    "
                + resultBean.locationFailedReason
        )
        // Every status is forwarded, running ones included, through the helper's static
        // forwardStatus.
        LocationDialogHelper.forwardStatus(helper, resultBean.locationStatus, resultBean.locationCityInfo)
        when (resultBean.locationStatus) {
            LocationStatus.LOCATION_RUNNING -> {
            }
            else -> {
            }
        }
    }
}
