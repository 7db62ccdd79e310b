/*
 * One LocationDialogHelper is built around the page's fragment and listener, and every call is
 * forwarded to it unchanged. The listener interface adds nothing to the helper's own.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** The city page's location helper: LocationDialogHelper under the page's names. */
public class LocationController {
    public interface LocationListener extends LocationDialogHelper.LocationListener {
    }

    private final LocationDialogHelper helper;

    public LocationController(Fragment fragment, LocationListener listener) {
        helper = new LocationDialogHelper(fragment, listener);
    }

    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    public boolean isLocating() {
        return helper.isLocating();
    }

    /**
     * The fragment checked is the one given here, which need not be the fragment passed to the
     * constructor.
     */
    public boolean checkPermission(Fragment fragment) {
        return helper.checkLocationPermission(fragment);
    }

    public void requestLocation() {
        helper.requestLocation();
    }
}
