/*
 * Runs a QjWeatherFragment inside a Robolectric activity against QjServerStandIn answers, then
 * checks the page's card list and its error view. Each test attaches the page with commitNow and
 * calls requestRealTimeData; the refresh rounds also call onRefresh. It then idles the main looper
 * until the first item in mDataList carries the expected temperature. Each QjServerStandIn lives
 * only inside its try-with-resources block, so a later block changes the answer for the next round
 * of requests. The error test keeps a single reference to comm_network_errorview, so it can watch
 * that view show and then hide.
 */
package com.pridenor.weather.main.fragment.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.common_res.entity.CommItemBean;
import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * On the city page itself (QjWeatherFragment, one per followed city on the home tab): the page
 * asks the weather stand-in and lists the cards (after the real-time weather, which the home page asks first); a pull
 * to refresh asks again and shows the new answer. When the server fails and nothing is cached the page shows its own
 * error view; a retry (pull) brings the data and hides it. (The page reads the network state through a hidden service
 * name, so it always takes itself for offline: the error view follows the cache alone.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjWeatherFragmentTest {
    /**
     * Builds a successful body with code 0, a realTime block at the given temperature with a
     * clear-day sky, and an air index of 86. For example, weather(18.0) embeds "temp":18.0.
     */
    private static String weather(double temp) {
        return "{\"code\":0,\"data\":{\"realTime\":{\"temp\":" + temp + ",\"skycon\":\"CLEAR_DAY\"},\"real_aqi\":{\"airAqi\":86}}}";
    }

    /**
     * Polls up to 200 rounds, 50 ms apart (about 10 s), and returns once the first item is a
     * QjHomeItemBean whose realTime temperature equals temp exactly. On timeout it returns
     * silently, and the caller's assertions report the failure.
     */
    private static void settle(QjWeatherFragment page, double temp) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // Results that are posted to the main thread only run when the looper is idled, so
            // mDataList can only change here.
            shadowOf(Looper.getMainLooper()).idle();
            if (!page.mDataList.isEmpty() && page.mDataList.get(0) instanceof QjHomeItemBean
                    && ((QjHomeItemBean) page.mDataList.get(0)).realTime != null
                    && ((QjHomeItemBean) page.mDataList.get(0)).realTime.getTemperature() == temp) {
                return;
            }
            // The pause gives the request threads time to answer before the next idle.
            Thread.sleep(50);
        }
    }

    @Test
    public void theCityPageListsTheServersWeatherAndAPullRefreshesIt() throws Exception {
        // The page and its models read the static QjMainApp.appContext, so it must be set before
        // the page is created.
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101300101");
        city.setCityName("City");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QjWeatherFragment page = QjWeatherFragment.newInstance(city);
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(weather(18.0))) {
            // commitNow attaches the page synchronously, so its view and list exist before any
            // request is made.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            // Real-time weather is requested first, as the home page does; the cards are built
            // after it.
            page.requestRealTimeData();
            settle(page, 18.0);
            QjHomeItemBean now = (QjHomeItemBean) page.mDataList.get(0);
            assertEquals("101300101", now.areaCode);
            assertEquals(18.0, now.realTime.getTemperature(), 0.01);
            // The first card is the real-time one, and the rest come from the same answer, so at
            // least four are expected.
            assertTrue(page.mMultiTypeAdapter.getItemCount() >= 4);
        }
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(weather(25.0))) {
            // The new answer is in place, so real-time weather is asked for again before the pull.
            page.requestRealTimeData();
            page.onRefresh(new SmartRefreshLayout(activity));
            // Waiting for 25.0 rather than any data keeps the old 18.0 list from passing the
            // check.
            settle(page, 25.0);
            assertEquals(25.0, ((QjHomeItemBean) page.mDataList.get(0)).realTime.getTemperature(), 0.01);
        }
    }

    @Test
    public void aFailingServerShowsTheErrorViewAndARetryBringsTheData() throws Exception {
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101310101");
        city.setCityName("Other");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QjWeatherFragment page = QjWeatherFragment.newInstance(city);
        View error;
        // The code 500 fails the request, and this area code is not used by the other test, so
        // there is no cached answer to fall back on.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":500}")) {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            error = page.requireView().findViewById(R.id.comm_network_errorview);
            // Waits up to 100 rounds of 50 ms for the error view to become visible.
            for (int i = 0; i < 100 && error.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(View.VISIBLE, error.getVisibility());
        }
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(weather(12.0))) {
            // The retry repeats the success order: real-time first, then the pull.
            page.requestRealTimeData();
            page.onRefresh(new SmartRefreshLayout(activity));
            settle(page, 12.0);
            assertEquals(12.0, ((QjHomeItemBean) page.mDataList.get(0)).realTime.getTemperature(), 0.01);
            for (int i = 0; i < 100 && error.getVisibility() != View.GONE; i++) { // hidden once the network check ends
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(View.GONE, error.getVisibility());
        }
    }
}
