package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the location permission for a page: answers at once when it is held; otherwise asks the system and
 * reports a refusal (a permanent one as "status", when the system would no longer show its prompt).
 */
public class LocationPermissionHelper {
    public static final int REQUEST_CODE = 0x10c;
    private static final LocationPermissionHelper INSTANCE = new LocationPermissionHelper();
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private PermissionCallbacks pending;

    public static LocationPermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Activity activity) {
        return activity != null && ContextCompat.checkSelfPermission(activity, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLocationPermission(Activity activity, PermissionCallbacks callbacks) {
        if (activity == null || callbacks == null) return;
        if (hasPermission(activity)) {
            callbacks.onPermissionSuccess();
            return;
        }
        pending = callbacks;
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    /** The page forwards its onRequestPermissionsResult here. */
    public void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        PermissionCallbacks callbacks = pending;
        if (requestCode != REQUEST_CODE || callbacks == null) return;
        pending = null;
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callbacks.onPermissionSuccess();
        } else if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSIONS[0])) {
            callbacks.onPermissionStatus();
        } else {
            callbacks.onPermissionError();
        }
    }
}
