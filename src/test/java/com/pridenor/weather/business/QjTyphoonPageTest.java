/*
 * Runs the typhoon page end to end. A Robolectric home activity asks NavigationHelper to open the
 * typhoon detail. The intent that call started is launched through AppRunner, and the page's views
 * are checked against the typhoon list that QjServerStandIn answers with.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.module.core.QjServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppRunner;
import unnamed.NavigationHelper;

/** The typhoon page, opened by the home's route in the running app, shows the active typhoon from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class QjTyphoonPageTest {
    /**
     * The typhoon_v3 value is itself a JSON array encoded as a string, hence the doubled escaping;
     * its one active entry supplies the name and the NW move direction that the assertions read.
     */
    private static final String TYPHOONS = "{\"code\":0,\"data\":{\"typhoon_v3\":"
            + "\"[{\\\"id\\\":\\\"2611\\\",\\\"name\\\":\\\"Kong-rey\\\",\\\"active\\\":true,\\\"history\\\":[{\\\"latitude\\\":\\\"18.2\\\","
            + "\\\"longitude\\\":\\\"125.6\\\",\\\"power\\\":\\\"12\\\",\\\"moveDirection\\\":\\\"NW\\\"}],\\\"forecast\\\":[{\\\"points\\\":[]}]}]\"}}";

    @Test
    public void pageShowsTheActiveTyphoon() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(TYPHOONS)) {
            Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            NavigationHelper.openTyphoonDetail(home);
            // getNextStartedActivity takes the intent that the navigation call queued on the home
            // activity; AppRunner then starts it, with 500 passed through as given.
            Activity page = AppRunner.launch(shadowOf(home).getNextStartedActivity(), 500);
            TextView name = page.findViewById(R.id.location_address_tv);
            // The name only appears after the server's answer, so this polls for up to 5000 ms
            // instead of reading once; the wind direction is read only after that wait has passed.
            assertTrue(QjServerStandIn.await(() -> "Kong-rey".contentEquals(name.getText()), 5000));
            assertEquals("NW", ((TextView) page.findViewById(R.id.wind_direction)).getText().toString());
        }
    }
}
