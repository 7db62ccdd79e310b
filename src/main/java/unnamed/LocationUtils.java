/*
 * Reports whether either of two location providers, named by decoded strings, is enabled, and
 * answers false when the check itself fails.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

    public static boolean isLocationEnabled(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean providerEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean otherProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (providerEnabled || otherProviderEnabled) {
                return true;
            }
        } catch (Exception e) {
            // Any exception ends here and yields false, including a null service or a failed cast
            // to LocationManager.
            e.printStackTrace();
        }

        return false;
    }
}
