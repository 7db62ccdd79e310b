/*
 * Opens QjWeatherListTempActivity against QjServerStandIn, waits for the list to fill and checks
 * the highest city's name. It then taps the order switch and checks that the tap sends a new
 * request to the server. Because the tap guard keeps its state in a static field, the tap only
 * goes through after that field has been set by reflection.
 */
package com.module.weatherlist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The temperature ranking: the cities from the server (current city first, then in the server's order); switching the order asks again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjWeatherListTempActivityTest {
    /**
     * T closes every city object with the same maximum 38 and minimum 20, so the cities differ
     * only by name and rank.
     */
    private static final String T = ",\"maxTemperature\":38,\"minTemperature\":20}";
    /**
     * The ranking has current city Here, max city A, and a list of A and B. Shown with the current
     * city first, the list has 3 rows.
     */
    private static final String RANK = "{\"currentCity\":{\"areaName\":\"Here\",\"rankIdx\":5" + T + ",\"maxCity\":{\"areaName\":\"A\"" + T
            + ",\"cityList\":[{\"areaName\":\"A\",\"rankIdx\":1" + T + ",{\"areaName\":\"B\",\"rankIdx\":2" + T + "]}";

    @Test
    public void citiesInTheServersOrderAndSwitchingTheOrder() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answer(0, RANK)) {
            QjWeatherListTempActivity activity = Robolectric.buildActivity(QjWeatherListTempActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            assertTrue(QjServerStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000));
            android.widget.TextView high = activity.findViewById(R.id.high_cityname);
            assertEquals("A", high.getText().toString());

            // Advancing the looper clock two seconds runs any delayed main-thread work before the
            // tap.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            // the tap guard keeps the time of the last tap in a static field, across tests: clear it (before and after)
            java.lang.reflect.Field lastTap = unnamed.ClickGuard.class.getDeclaredField("lastClick");
            lastTap.setAccessible(true);
            // Half of Long.MIN_VALUE is used rather than MIN_VALUE itself. A current time minus
            // it, about now plus 2^62, still fits in a long, whereas subtracting MIN_VALUE would
            // overflow.
            lastTap.setLong(null, Long.MIN_VALUE / 2);
            // The count is taken before the tap, so the wait below only succeeds on a request the
            // tap caused.
            int asked = server.paths.size();
            activity.findViewById(R.id.rank_exchange).performClick();
            assertTrue(QjServerStandIn.await(() -> server.paths.size() > asked, 5000));
            lastTap.setLong(null, Long.MIN_VALUE / 2);
        }
    }
}
