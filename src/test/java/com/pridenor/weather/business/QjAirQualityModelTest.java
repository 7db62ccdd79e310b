/*
 * One test drives the air quality model against a `QjServerStandIn` that answers every request
 * with the `GROUP` body. `getWeatherGroup` returns an observable that is read synchronously with
 * `blockingFirst`. The parsed response is checked for success and its AQI value. The server's
 * recorded queries then show which location type each call sent.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.core.QjServerStandIn;
import com.pridenor.weather.business.airquality.mvp.model.QjAirQutalityFragmentModel;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RepositoryManager;

/** The air quality page's data comes from the weather server; a located city is asked by its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjAirQualityModelTest {
    /**
     * Only `realAqiBean` is filled; its `airAqi` of 86 is what the first assertion reads back.
     */
    private static final String GROUP = "{\"code\":0,\"data\":{\"realAqiBean\":{\"airAqi\":86,\"airPm25\":41}}}";

    @Test
    public void cityAirQualityComesFromTheServer() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(GROUP)) {
            QjAirQutalityFragmentModel model = new QjAirQutalityFragmentModel(RepositoryManager.getInstance());
            // Latitude and longitude are given here, which marks the city as located.
            BaseResponse<QjWeatherCombinationBean> located = model.getWeatherGroup("101010100", "39.9", "116.4", "").blockingFirst();
            assertTrue(located.isSuccess());
            assertEquals(86, (int) located.getData().getRealAqiBean().getAirAqi());
            // Empty coordinates make the second request the non-located case.
            model.getWeatherGroup("101010100", "", "", "").blockingFirst();
            // `queries` holds requests in arrival order: index 0 is the call with coordinates
            // (`locationType=1`), index 1 the call without (`locationType=0`). The query is also
            // passed as the failure message.
            assertTrue(server.queries.get(0), server.queries.get(0).contains("locationType=1"));
            assertTrue(server.queries.get(1), server.queries.get(1).contains("locationType=0"));
        }
    }
}
