/*
 * Checks the three outcomes of a one-shot location request. locate sets which system providers
 * report enabled and hands the AMap client a canned location through setTestLocation. It then
 * starts the helper and runs the main looper, and each callback writes one entry. The After hook
 * clears the canned location because setTestLocation is static and the value would carry into the
 * next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.functions.locationservice.bean.OsLocationCityInfo;
import com.gnweather.fuqi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A single AMap location request: the city of the fix, no fix, or an error when neither GPS nor network is there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmapLocationHelperTest {
    private final List<String> heard = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    private void locate(boolean gps, AMapLocation fix) {
        // The network provider is always reported off, so gps alone decides whether a provider is
        // enabled.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        AMapLocationClient.setTestLocation(fix);
        // A new helper per call means no listener from an earlier request is reused.
        AmapLocationHelper helper = new AmapLocationHelper(app);
        helper.setListener(new AmapLocationHelper.LocationCallback() {
            public void onSuccess(OsLocationCityInfo info) { heard.add(info.getCity() + " " + info.getLatitude()); }
            public void onFailure() { heard.add("failure"); }
            public void onError(String message) { heard.add(message); }
        });
        helper.startLocation();
        // Callbacks are recorded only after the main looper has run what the request posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void noFix() {
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void aFixGivesItsCity() {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setCity("Hangzhou");
        fix.setLatitude(30.25);
        locate(true, fix);
        // A success entry joins city and latitude, so Hangzhou at 30.25 gives "Hangzhou 30.25"; a
        // list of exactly one entry also proves no failure followed it.
        assertEquals(Arrays.asList("Hangzhou 30.25"), heard);
    }

    @Test
    public void noFixIsAFailure() {
        // GPS enabled but no location returned counts as a failure, not an error.
        locate(true, null);
        assertEquals(Arrays.asList("failure"), heard);
    }

    @Test
    public void withoutGpsAndNetworkTheRequestStopsWithAnError() {
        // No active network together with GPS off leaves neither source; the single entry must
        // equal the app's string resource for that case.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        locate(false, null);
        assertEquals(Arrays.asList(app.getString(R.string.location_gps_network_error)), heard);
    }
}
