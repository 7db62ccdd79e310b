/*
 * Tests QjWeatherDetailPresenter's 15-day request and its list assembly against a view that
 * records what reaches it. presenter() wires the presenter to a QjWeatherDetailModel on
 * RepositoryManager's shared instance and to an anonymous WeatherDetailView, whose showStatusView
 * and refreshFinish store into the two fields. The network tests wait for finished to be set and
 * then read shown. The last test calls assembleListData directly, with no server.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.module.core.QjServerStandIn;
import com.module.core.QjServerStandIn;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.weatherdetail.bean.QjD15WeatherIndexBean;
import com.pridenor.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel;
import com.pridenor.weather.business.weatherdetail.mvp.presenter.QjWeatherDetailPresenter;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.RepositoryManager;
import unnamed.WeatherDetailView;

/** The day-detail page gets the city's forecast days; a city the server has no days for shows none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjDayDetailTest {
    /**
     * Last list passed to showStatusView; it is null until the presenter calls that method.
     */
    private final AtomicReference<List<D45WeatherX>> shown = new AtomicReference<>();
    /**
     * Argument of refreshFinish; null means the request has not finished yet, which the waits poll
     * for.
     */
    private final AtomicReference<Boolean> finished = new AtomicReference<>();

    private QjWeatherDetailPresenter presenter() {
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only getActivity and getAreaCode hand the presenter usable values; the other methods do
        // nothing or return null or an empty string.
        WeatherDetailView page = new WeatherDetailView() {
            public Activity getActivity() { return activity; }
            public void initWeather16DayList(List<D45WeatherX> data, boolean isNowCity) { }
            public void initWeather2DayList(List<D45WeatherX> days) { }
            public void showStatusView(List<D45WeatherX> list) { shown.set(list); }
            public void refreshFinish(boolean success) { finished.set(success); }
            public QjRealTimeWeatherBean getRealTimeWeatherBean() { return null; }
            public void setRealTimeWeatherBean(QjRealTimeWeatherBean bean) { }
            public String getAreaCode() { return "101010100"; }
            public String getPublishTime() { return ""; }
            public void setBottomMargin(boolean isAdjust) { }
            public void showLoading() { }
            public void hideLoading() { }
            public void showMessage(String message) { }
        };
        return new QjWeatherDetailPresenter(new QjWeatherDetailModel(RepositoryManager.getInstance()), page);
    }

    @Test
    public void forecastDaysOfTheCityReachThePage() throws Exception {
        // The answer nests d45_weather as a JSON string holding an array of two days, each with
        // only a date; the page must receive both.
        String days = "{\"code\":0,\"data\":{\"d45_weather\":\"[{\\\"date\\\":1765670400000},{\\\"date\\\":1765756800000}]\"}}";
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(days)) {
            presenter().request15DaysData("101010100", "", false);
            // await polls until refreshFinish has run or 5000 ms pass, and a false result fails
            // the test before shown is read.
            assertTrue(QjServerStandIn.await(() -> finished.get() != null, 5000));
            assertEquals(2, shown.get().size());
            assertTrue(finished.get());
        }
    }

    @Test
    public void cityWithoutDaysShowsNone() throws Exception {
        // A code of 500 with an empty message: the page must still get a list through
        // showStatusView, and that list must be empty.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":500,\"msg\":\"\"}")) {
            presenter().request15DaysData("101010100", "", false);
            assertTrue(QjServerStandIn.await(() -> finished.get() != null, 5000));
            assertEquals(0, shown.get().size());
        }
    }

    @Test
    public void fifteenDayIndexKeepsTheLastDayOfTheForecast() {
        // Two days built from the clock: now minus 86400000 ms (one day), and now, so the second
        // entry is the current day.
        long now = System.currentTimeMillis();
        List<D45WeatherX> days = new Gson().fromJson("[{\"date\":" + (now - 86400000L) + "},{\"date\":" + now + "}]",
                new TypeToken<List<D45WeatherX>>() { }.getType());
        // Passes true, the current day, both days, 1 and an empty string. The first
        // QjD15WeatherIndexBean among the items must hold only the later day, so the earlier entry
        // is dropped from the 15-day list.
        List<CommItemBean> items = presenter().assembleListData(true, days.get(1), days, 1, "");
        QjD15WeatherIndexBean index = (QjD15WeatherIndexBean) items.stream()
                .filter(item -> item instanceof QjD15WeatherIndexBean).findFirst().get();
        assertEquals(List.of(days.get(1)), index.getDay15List());
    }
}
