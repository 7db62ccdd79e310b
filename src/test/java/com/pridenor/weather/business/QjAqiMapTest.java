/*
 * Opens QjAqiMapActivity the way the air quality card does: through its static launch with a
 * station list plus a latitude and longitude. The test then builds the activity from the started
 * intent and reads the AMap inside its TextureMapView. One test checks for a marker for each
 * station with coordinates. The other checks that a fix set through
 * AMapLocationClient.setTestLocation moves the camera. Both set QjMainApp.appContext first, and
 * the second clears the test location in finally so it cannot reach later tests.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The AQI map opened from the air quality card shows a marker for each station that has a place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjAqiMapTest {
    /**
     * Builds a station bean with coordinates given as strings, as the bean takes them, and a
     * numeric AQI.
     */
    private static QjAqiPositionBean station(String name, String lat, String lon, double aqi) {
        QjAqiPositionBean b = new QjAqiPositionBean();
        b.setStation(name);
        b.setLat(lat);
        b.setLon(lon);
        b.setAqi(aqi);
        return b;
    }

    @Test
    public void mapShowsTheStationsWithAPlace() {
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        List<QjAqiPositionBean> stations = new ArrayList<>();
        stations.add(station("north", "39.95", "116.40", 42));
        stations.add(station("south", "39.85", "116.41", 160));
        // Empty lat and lon strings make this station the one that must be left off the map.
        stations.add(station("unplaced", "", "", 80));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QjAqiMapActivity.launch(from, stations, "39.9", "116.4");
        // launch starts the activity from the given Activity. The intent is read back from the
        // application's shadow and must name QjAqiMapActivity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QjAqiMapActivity.class.getName(), started.getComponent().getClassName());

        QjAqiMapActivity page = Robolectric.buildActivity(QjAqiMapActivity.class, started).setup().get();
        // Idling the main looper lets work posted during setup add the markers before they are
        // listed.
        shadowOf(Looper.getMainLooper()).idle();
        TextureMapView mapView = page.findViewById(R.id.aqi_map_map_view);
        assertNotNull(mapView);
        AMap map = mapView.getMap();
        List<String> titles = new ArrayList<>();
        // Markers are matched by title, which carries the station name; the failure message lists
        // every title found.
        for (Marker m : map.getMapScreenMarkers()) titles.add(m.getTitle());
        assertTrue(titles.toString(), titles.contains("north") && titles.contains("south"));
        assertTrue(titles.toString(), !titles.contains("unplaced"));
    }

    @Test
    public void mapMovesToTheUsersPlaceOnceLocated() {
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        AMapLocationClient.setTestLocation(fix);
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            // An empty station list keeps markers out of this test. The start point passed here
            // differs from the fix, so a camera at the fix shows the map moved.
            QjAqiMapActivity.launch(from, new ArrayList<>(), "39.9", "116.4");
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            QjAqiMapActivity page = Robolectric.buildActivity(QjAqiMapActivity.class, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            AMap map = ((TextureMapView) page.findViewById(R.id.aqi_map_map_view)).getMap();
            // The camera target must match the fix to within 1e-6 degrees in both latitude and
            // longitude.
            assertEquals(31.23, map.getCameraPosition().target.latitude, 1e-6);
            assertEquals(121.47, map.getCameraPosition().target.longitude, 1e-6);
        } finally {
            AMapLocationClient.setTestLocation(null);
        }
    }
}
