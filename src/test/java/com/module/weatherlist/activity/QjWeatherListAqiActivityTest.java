/*
 * Starts QjWeatherListAqiActivity against QjServerStandIn, which is set to answer with a fixed
 * ranking or with an error. The test polls until the answer has reached the views. The success
 * case checks the three-row list, the best and worst city names and the worst value. The failure
 * case waits for the request plus a short quiet spell, then checks that the list stayed empty.
 * Each try-with-resources closes the server when its test ends.
 */
package com.module.weatherlist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The air quality ranking: best and worst city and the list from the server (current city first); a failed answer leaves the page empty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjWeatherListAqiActivityTest {
    /**
     * The ranking has the current city at rank 5, a best and a worst city, and two list entries.
     * With the current city in front, the list holds 3 rows.
     */
    private static final String RANK = "{\"currentCity\":{\"areaName\":\"Here\",\"rankIdx\":5,\"avgAirQuality\":80.0},"
            + "\"minCity\":{\"areaName\":\"Clean\",\"avgAirQuality\":12.0},\"maxCity\":{\"areaName\":\"Smog\",\"avgAirQuality\":260.0},"
            + "\"cityList\":[{\"areaName\":\"Clean\",\"rankIdx\":1,\"avgAirQuality\":12.0},{\"areaName\":\"B\",\"rankIdx\":2,\"avgAirQuality\":30.0}]}";

    @Test
    public void bestAndWorstCitiesAndTheList() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answer(0, RANK)) {
            QjWeatherListAqiActivity activity = Robolectric.buildActivity(QjWeatherListAqiActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            // The answer is handled off the test thread, so this polls up to 5000 ms for the
            // adapter to be set and hold 3 rows.
            assertTrue(QjServerStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000));
            assertEquals("Clean", ((TextView) activity.findViewById(R.id.good_cityname)).getText().toString());
            assertEquals("Smog", ((TextView) activity.findViewById(R.id.bad_cityname)).getText().toString());
            // The value 260.0 appears as " 260" at the end of the text: the decimals are dropped
            // and a space comes before the number.
            assertTrue(((TextView) activity.findViewById(R.id.bad_quality)).getText().toString().endsWith(" 260"));
        }
    }

    @Test
    public void failedAnswerLeavesTheListEmpty() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answer(500, null)) {
            QjWeatherListAqiActivity activity = Robolectric.buildActivity(QjWeatherListAqiActivity.class).setup().get();
            // Waiting for a recorded path proves the request was made before the empty list is
            // checked.
            assertTrue(QjServerStandIn.await(() -> !server.paths.isEmpty(), 5000));
            // This condition is never true, so await just waits 300 ms, giving a late answer time
            // to land.
            QjServerStandIn.await(() -> false, 300);
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }
}
