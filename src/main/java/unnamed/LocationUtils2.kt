/*
 * Reports whether the GPS or network location provider is enabled, returning false if the check
 * throws.
 */
package unnamed

import android.content.Context
import android.location.LocationManager

class LocationUtils2 {
    companion object {
        @JvmStatic
        fun isLocationEnabled(context: Context): Boolean {
            try {
                // If the service is missing, the null cast throws, and the catch below turns that
                // into false.
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // One enabled provider is enough to return true.
                return gpsEnabled || networkEnabled
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
}
