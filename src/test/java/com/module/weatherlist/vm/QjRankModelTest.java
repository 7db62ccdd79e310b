/*
 * Drives QjRankModel directly against QjServerStandIn. One test sends a temperature request and
 * reads the answer back from getTempRankData. The other sends an air-quality request to a failing
 * server, after which getAqiRankData must stay null. Answers arrive off the test thread, so each
 * test waits with QjServerStandIn.await before reading the LiveData value.
 */
package com.module.weatherlist.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.module.core.QjServerStandIn;
import com.module.weatherlist.bean.QjRankEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Rankings come from the stand-in server in the server's order; a failed answer leaves no ranking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjRankModelTest {
    /**
     * The current city is ranked 5 with no temperatures, and the two list cities come in rank
     * order with maximums 38 and 37.
     */
    private static final String RANK = "{\"currentCity\":{\"areaName\":\"Here\",\"rankIdx\":5},\"cityList\":["
            + "{\"areaName\":\"A\",\"rankIdx\":1,\"maxTemperature\":38},{\"areaName\":\"B\",\"rankIdx\":2,\"maxTemperature\":37}]}";

    @Test
    public void temperatureRankingInServerOrder() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answer(0, RANK)) {
            QjRankModel model = new QjRankModel(RuntimeEnvironment.getApplication());
            // The temperature request takes its second argument as an int, while the air-quality
            // request below takes a String.
            model.requestTempRank("101010100", 1);
            // This polls up to 5 seconds until the LiveData holds a value; getValue is read
            // directly, without an observer.
            assertTrue(QjServerStandIn.await(() -> model.getTempRankData().getValue() != null, 5000));
            QjRankEntity rank = model.getTempRankData().getValue();
            assertEquals("A", rank.getCityList().get(0).getAreaName());
            assertEquals(38, rank.getCityList().get(0).getMaxTemperature());
            // The current city's rank comes back from its own object, apart from the list.
            assertEquals(5, rank.getCurrentCity().getRankIdx());
        }
    }

    @Test
    public void failedAnswerGivesNoRanking() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answer(500, null)) {
            QjRankModel model = new QjRankModel(RuntimeEnvironment.getApplication());
            model.requestAqiRank("101010100", "1");
            // The result of await is ignored, so the null check below runs even if no request is
            // seen in time.
            QjServerStandIn.await(() -> server.paths.size() > 0, 5000);
            QjServerStandIn.await(() -> false, 300);
            // A failed answer leaves the LiveData unset rather than posting an empty ranking.
            assertNull(model.getAqiRankData().getValue());
        }
    }
}
