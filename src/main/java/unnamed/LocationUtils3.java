/*
 * Reports whether a location provider is enabled, and returns false on any exception, such as a
 * null context or no service being returned.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils3 {
    
    public static boolean isLocationEnabled(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
