/*
 * Runs LocationController against Robolectric's location shadows and forwards its outcome into a
 * QjWeatherLbsModel. A found place makes the model query QjServerStandIn for the area code, and a
 * refused permission ends in the listener's onFailure. locate() attaches a plain fragment, wires
 * the listener and an observer into one shared calls list, and polls the main looper until one
 * outcome appears. Each test then asserts the exact order of the recorded outcomes.
 */
package com.pridenor.weather.main.fragment.mvvm.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.functions.locationservice.bean.OsLocationCityInfo;
import com.module.core.QjServerStandIn;
import com.pridenor.weather.app.QjMainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import java.util.ArrayList;
import java.util.List;

import unnamed.LocationController;

/**
 * The city page's location helper (LocationController) asks the location stand-in; a found place is
 * turned into the located city by the weather server's area code (QjWeatherLbsModel, as QjWeatherFragment does);
 * a refused permission ends in the listener's failure (the page then loads its city as it is). The page's own
 * permission check names the permission by a hidden string, so the page itself never asks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjWeatherLocationTest {
    /**
     * Records the outcomes in arrival order. JUnit builds a new test instance for each test, so
     * the list always starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds an activity holding an empty fragment as the helper's host, then starts location and
     * waits for a success value, "failure" or "no area". The wait is at most 60 rounds of 50 ms,
     * and it never fails by itself.
     */
    private void locate(QjWeatherLbsModel lbs) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment page = new Fragment();
        // The fragment is added by tag with no container; it only has to be attached so the helper
        // has a host.
        activity.getSupportFragmentManager().beginTransaction().add(page, "city").commitNow();
        LocationController helper = new LocationController(page, new LocationController.LocationListener() {
            @Override
            public void onSuccess(OsLocationCityInfo info) {
                calls.add("success");
                // The found place goes straight to the model, which asks the server for the area
                // code as QjWeatherFragment does.
                lbs.dealLocationSuccess(activity, info);
            }

            @Override
            public void onFailure() {
                calls.add("failure");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onStatusChanged(String status) {
            }
        });
        // observeForever records failure data with no lifecycle owner, so a "no area" entry
        // follows the "success" entry in the list.
        lbs.getLocationFailureData().observeForever(v -> calls.add("no area"));
        helper.setEnabled(false);
        helper.requestLocation();
        for (int i = 0; i < 60 && lbs.getLocationSuccessData().getValue() == null
                && !calls.contains("failure") && !calls.contains("no area"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the caller's assertions still run.
                break;
            }
        }
    }

    @Test
    public void theLocatedPlaceGoesToTheServerForItsAreaCode() throws Exception {
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        // Grants fine location, enables GPS and simulates a fresh fix at 23.13, 113.26. The
        // current time makes the fix look recent to the location code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(
                "{\"code\":0,\"data\":\"{\\\"areaCode\\\":\\\"101280101\\\",\\\"parentAreaCode\\\":\\\"101280100\\\"}\"}")) {
            QjWeatherLbsModel lbs = new QjWeatherLbsModel(RuntimeEnvironment.getApplication());
            locate(lbs);
            // The first query must carry the fix's latitude; the query text doubles as the failure
            // message.
            assertTrue(server.queries.get(0), server.queries.get(0).contains("lat=23.13"));
            // the stand-in's place has coordinates only; the city's name (from the location SDK) is needed next,
            // so the page takes its failure path
            assertEquals(List.of("success", "no area"), calls);
        }
    }

    @Test
    public void aRefusedPermissionEndsInTheListenersFailure() {
        // Both location permissions are refused, so no fix can be read.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        QjWeatherLbsModel lbs = new QjWeatherLbsModel(RuntimeEnvironment.getApplication());
        locate(lbs);
        assertEquals(List.of("failure"), calls);
        // Without a place the server is never asked, so the model's success value stays null.
        assertEquals(null, lbs.getLocationSuccessData().getValue());
    }
}
