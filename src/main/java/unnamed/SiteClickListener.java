/*
 * Captures the site's name, coordinates, geo URI and the dialog when it is built. On a click it
 * passes them, with the clicked view, to SiteSelectDialogs.onSiteClick, which does all the work.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** A map app picked in the angling site's "navigate with" dialog: opens the site in it. */
public class SiteClickListener implements View.OnClickListener {
    private final Context context;
    private final String siteName;
    /**
     * Boxed, so null coordinates pass through to onSiteClick unchanged.
     */
    private final Double lat;
    private final Double lng;
    private final String geoUri;
    private final BottomDialog dialog;

    public SiteClickListener(Context context, String siteName, Double lat, Double lng, String geoUri, BottomDialog dialog) {
        this.context = context;
        this.siteName = siteName;
        this.lat = lat;
        this.lng = lng;
        this.geoUri = geoUri;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SiteSelectDialogs.onSiteClick(context, siteName, lat, lng, geoUri, dialog, v);
    }
}
