/*
 * Only onLocationResult needs implementing, because both onResult forms forward to it.
 */
package unnamed

import com.functions.locationservice.bean.OsLocationCityInfo

/**
 * The end of the start pages' location check: whether a location was found, and the city found.
 * (The start pages name it LocationCallback / LocationResultCallback, names that two location listeners hold.)
 */
interface LocationCheckCallback {
    fun onLocationResult(hasLocation: Boolean, locationCityInfo: OsLocationCityInfo?)

    /**
     * This one-argument form reports no city and passes null instead.
     */
    fun onResult(hasLocation: Boolean) = onLocationResult(hasLocation, null)

    /**
     * This form takes the same arguments under the other name.
     */
    fun onResult(hasLocation: Boolean, locationCityInfo: OsLocationCityInfo?) =
        onLocationResult(hasLocation, locationCityInfo)
}
