/*
 * Robolectric tests of the city page's data flow. cityPage first runs
 * QjHomeModel.requestRealTimeData and waits for RealTimeWeatherCache to hold the area code; only
 * then does it run QjWeatherModel.requestData and wait for its LiveData value. The tests check the
 * items in the response and render them through QjMultiTypeAdapter to check the card holders and
 * their taps. They also check that a code 500 answer gives a failure flagged as cache data with no
 * list, and that the 15-day rain trend ends up in TrendCache. Each test uses its own area codes,
 * and clickGuardReset clears ClickGuard's last tap.
 */
package com.pridenor.weather.main.fragment.mvvm.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.comm.common_res.entity.CommItemBean;
import com.module.core.QjServerStandIn;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.pridenor.weather.main.vpfragment.vm.QjHomeModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.holder.QjHomeItemHolder;
import com.pridenor.weather.main.holder.item.QjHome15DayHolder;
import com.pridenor.weather.main.holder.item.QjHome24HourHolder2;
import com.pridenor.weather.main.holder.item.QjHome3DayHolder;
import com.pridenor.weather.main.holder.item.QjHomeAirQualityHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ClickGuard;
import unnamed.RealTimeWeatherCache;
import unnamed.TrendCache;

/**
 * At the city page's models: the home page asks the weather stand-in for the city's weather now
 * (QjHomeModel), the city page then builds its cards (QjWeatherModel); a failing server gives the cache's answer
 * (here empty) and asking again brings the cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjWeatherModelTest {
    // area codes that no other test uses: the stores' key prefixes are hidden strings, so all stores key by area code
    private static final String WEATHER = "{\"code\":0,\"data\":{\"realTime\":{\"temp\":21.5,\"skycon\":\"CLEAR_DAY\"},"
            + "\"real_aqi\":{\"airAqi\":86},\"d15_temp_trend\":\"{\\\"heatDays\\\":2}\",\"d15_rain_trend\":\"{}\"}}";

    /**
     * Makes up to 200 rounds, and in each one runs the main looper's queued tasks and then sleeps
     * 50 ms, giving roughly a 10-second ceiling. It returns quietly if the condition never holds,
     * so the caller's asserts report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Robolectric's main looper runs queued tasks only when idled, so results posted to it
            // would otherwise never arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static AttentionCityEntity city(String code) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(code);
        // The name is derived from the code, so each city used here is distinct.
        city.setCityName("City " + code);
        return city;
    }

    private static QjWeatherResponse cityPage(Activity activity, AttentionCityEntity city) throws InterruptedException {
        // The application is a plain Application, so the models' static context has to be set
        // first.
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        QjHomeModel home = new QjHomeModel(RuntimeEnvironment.getApplication());
        home.requestRealTimeData(activity, city, "");
        // The page model is asked only after the home request has cached this city's real-time
        // weather, which mirrors the page opening after the home page.
        waitFor(() -> RealTimeWeatherCache.getByAreaCode(city.getAreaCode()) != null);
        QjWeatherModel model = new QjWeatherModel(RuntimeEnvironment.getApplication());
        model.requestData(activity, city);
        // The response is LiveData; getValue stays null until the model sets a result.
        waitFor(() -> model.getResponseData().getValue() != null);
        return model.getResponseData().getValue();
    }

    @Test
    public void eachCityGetsItsCardsFromTheServer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(WEATHER)) {
            // Both cities get the same answer, so matching areaCode shows that the model tags
            // items with the city it asked for.
            for (String code : new String[]{"101280101", "101280601"}) {
                QjWeatherResponse response = cityPage(activity, city(code));
                assertTrue(response.isSuccess());
                assertFalse(response.isCacheData());
                QjHomeItemBean now = (QjHomeItemBean) response.getList().get(0);
                assertEquals(code, now.areaCode);
                // 21.5 comes from realTime.temp in WEATHER.
                assertEquals(21.5, now.realTime.getTemperature(), 0.01);
                boolean air = false;
                // Looks through every item for an air quality bean carrying the 86 from real_aqi,
                // so the card's position in the list does not matter.
                for (CommItemBean item : response.getList()) {
                    air |= item instanceof QjHomeAirQualityBean
                            && ((QjHomeAirQualityBean) item).getRealAqiBean().getAirAqi() == 86.0;
                }
                assertTrue(air);
            }
            // the page's list shows the answer as its cards: now (the temperature), 24 hours, 15 days, 3 days, air quality
            QjWeatherResponse response = cityPage(activity, city("101280101"));
            RecyclerView rv = cards(response.getList());
            QjHomeItemHolder now = (QjHomeItemHolder) rv.findViewHolderForAdapterPosition(0);
            // The answer's 21.5 is shown rounded to whole degrees, as "22".
            assertEquals("22", now.getMBinding().homeItemRealtimeTemp.getText());
            List<Class<?>> holders = new ArrayList<>();
            // The 20000-pixel height lays out every card at once, so each holder is among the
            // children.
            for (int i = 0; i < rv.getChildCount(); i++) {
                holders.add(rv.getChildViewHolder(rv.getChildAt(i)).getClass());
            }
            assertTrue(holders.toString(), holders.containsAll(List.of(QjHome24HourHolder2.class, QjHome15DayHolder.class, QjHome3DayHolder.class, QjHomeAirQualityHolder.class)));
            // the air quality card opens the air quality page
            clickGuardReset();
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (rv.getChildViewHolder(rv.getChildAt(i)) instanceof QjHomeAirQualityHolder) {
                    rv.getChildAt(i).performClick();
                }
            }
            // The started activity is recorded on the activity that owns the RecyclerView, which
            // is the one cards created.
            Intent opened = shadowOf((Activity) rv.getContext()).getNextStartedActivity();
            assertEquals(QjAirQualityActivity.class.getName(), opened.getComponent().getClassName());
            // and the 15-day card's trend opens the long forecast page
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (rv.getChildViewHolder(rv.getChildAt(i)) instanceof QjHome15DayHolder) {
                    // The reset is repeated because the air quality tap has just set the last tap
                    // time.
                    clickGuardReset();
                    ((QjHome15DayHolder) rv.getChildViewHolder(rv.getChildAt(i))).getBinding().clTrend.performClick();
                }
            }
            opened = shadowOf((Activity) rv.getContext()).getNextStartedActivity();
            assertEquals(QjFortyFiveDaysActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    /** The taps are new: the app's tap guard keeps the last tap time of earlier tests (each test's clock restarts). */
    @After
    public void clickGuardReset() throws Exception {
        // lastClick is a private static field, so reflection reads and writes it with a null
        // target.
        Field last = ClickGuard.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        // With an interval of m, the stored time becomes -2m, so a tap at clock time 0 comes 2m
        // after it and passes the guard.
        last.setLong(null, -ClickGuard.MIN_INTERVAL_MS * 2);
    }

    private static RecyclerView cards(List<CommItemBean> list) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets its own copy of the list, so the response's list is not changed by the
        // adapter.
        rv.setAdapter(new QjMultiTypeAdapter(activity, fragment, new ArrayList<>(list), ""));
        activity.setContentView(rv, new FrameLayout.LayoutParams(1080, 20000));
        rv.measure(0, 0);
        // An explicit measure and layout bind the holders without waiting for a frame.
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    @Test
    public void serverErrorGivesTheCacheAnswerAndRetryBringsData() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":500}")) {
            QjWeatherModel model = new QjWeatherModel(RuntimeEnvironment.getApplication());
            // No test fills the caches for 101290101, so the cache answer has nothing to give.
            model.requestData(activity, city("101290101"));
            waitFor(() -> model.getResponseData().getValue() != null);
            QjWeatherResponse failed = model.getResponseData().getValue();
            assertFalse(failed.isSuccess());
            assertTrue(failed.isCacheData());
            // A failed answer with an empty cache leaves the list null rather than empty.
            assertNull(failed.getList());
        }
        // The first server is closed by its try block before the second one starts answering with
        // WEATHER.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(WEATHER)) {
            QjWeatherResponse retried = cityPage(activity, city("101290101"));
            assertNotNull(retried);
            assertTrue(retried.isSuccess());
        }
    }

    @Test
    public void theFifteenDayRainTrendIsKeptAsTheRainTrend() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The rain trend is a JSON string inside the answer, so its inner quotes are escaped
        // twice: once for the answer and once for Java.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(WEATHER.replace("\"d15_rain_trend\":\"{}\"", "\"d15_rain_trend\":\"{\\\"coolDays\\\":3}\""))) {
            cityPage(activity, city("101300101"));
            // TrendCache keys by area code; the cached text is passed as the message so a failure
            // shows it.
            assertTrue(TrendCache.getCachedText("101300101"), TrendCache.getCachedText("101300101").contains("\"coolDays\":3"));
        }
    }
}
