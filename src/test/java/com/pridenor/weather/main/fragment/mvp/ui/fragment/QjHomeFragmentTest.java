/*
 * Adds QjHomeFragment to an activity and posts QjAddAttentionDistrictEvent on the default EventBus
 * for two cities. It polls until the resumed QjWeatherFragment child holds a QjHomeItemBean whose
 * realTime temperature is the served 21.0. It then checks that the pager holds one page per city
 * and that posting an area code already added adds no page. A second test checks which fragment
 * class WeatherServiceHolder returns as the forecast fragment.
 */
package com.pridenor.weather.main.fragment.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.pridenor.weather.main.vpfragment.QjHomeFragment;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.simple.eventbus.EventBus;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import unnamed.ServiceLocator;

/** The home tab holds one city page per city the user adds (the add-city pages post each); the shown page lists the weather stand-in's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjHomeFragmentTest {

    /**
     * Returns the first resumed QjWeatherFragment among the home's children, or null while none is
     * resumed yet.
     */
    private static QjWeatherFragment shownPage(QjHomeFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof QjWeatherFragment && f.isResumed()) return (QjWeatherFragment) f;
        }
        return null;
    }

    @Test
    public void theHomeTabShowsThePagesOfTheUsersCitiesWithTheServersWeather() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QjMainApp.appContext = app;
        ServiceLocator.init(app);
        String[][] cities = {{"101230201", "First"}, {"101230501", "Second"}};
        // Every request gets this same answer, so whichever city page is shown must read
        // temperature 21.0.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":{\"realTime\":{\"temp\":21.0,\"skycon\":\"CLEAR_DAY\"}}}")) {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            QjHomeFragment home = new QjHomeFragment();
            // commitNow adds the home synchronously, before any event is posted.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            for (String[] c : cities) { // what the add-city pages post (the city database's name is a hidden string: it does not open here)
                AttentionCityEntity city = new AttentionCityEntity();
                city.setAreaCode(c[0]);
                city.setCityName(c[1]);
                EventBus.getDefault().post(new QjAddAttentionDistrictEvent(city));
            }
            QjWeatherFragment page = null;
            // Up to 200 rounds of idle plus a 50 ms sleep, about 10 s, since the answer comes from
            // other threads; every 20th round (0, 20, 40 and so on) calls requestRealTimeBean
            // again.
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                page = shownPage(home);
                if (page != null && !page.mDataList.isEmpty() && ((QjHomeItemBean) page.mDataList.get(0)).realTime != null
                        && ((QjHomeItemBean) page.mDataList.get(0)).realTime.getTemperature() == 21.0) break;
                if (i % 20 == 0) home.requestRealTimeBean();
                Thread.sleep(50);
            }
            CustomerViewPager2 pager = home.requireView().findViewById(R.id.home_weather_viewpager);
            assertEquals(2, pager.getAdapter().getItemCount());
            assertNotNull(page);
            QjHomeItemBean now = (QjHomeItemBean) page.mDataList.get(0);
            // Either city may be the page on screen, so both area codes are accepted.
            assertTrue(now.areaCode.equals(cities[0][0]) || now.areaCode.equals(cities[1][0]));
            assertEquals(21.0, now.realTime.getTemperature(), 0.01);
            AttentionCityEntity again = new AttentionCityEntity(); // a city added a second time gets no second page
            again.setAreaCode(cities[1][0]);
            // The repeat carries only the area code, with no name, and the page count must stay at
            // 2.
            EventBus.getDefault().post(new QjAddAttentionDistrictEvent(again));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, pager.getAdapter().getItemCount());
        }
    }

    /** The main page's home tab is the weather service's home page (route /weatherForcast/service); the main page itself stops in onCreate at a hidden notification service name. */
    @Test
    public void theMainPagesHomeTabComesFromTheWeatherService() {
        // Only ServiceLocator needs setting up here: no activity and no server are involved.
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        assertEquals(QjHomeFragment.class, unnamed.WeatherServiceHolder.INSTANCE.getForecastFragmentClass(RuntimeEnvironment.getApplication()));
    }
}
