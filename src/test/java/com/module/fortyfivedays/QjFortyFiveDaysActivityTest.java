/*
 * Opens the 45-day page through FortyFiveDaysService and feeds it one raw weather answer whose
 * fields hold StringCodec-encoded JSON. The page's CommAdapter then lists the calendar, rain and
 * temperature cards. answer() builds yesterday, today and tomorrow from the current time, so the
 * "from today" rule can be checked without fixed dates. The card holders are made with
 * onCreateViewHolder and bound by hand, because the activity is not laid out, and a calendar pick
 * is sent over EventBus. Separate tests check the rain and temperature cards, the trend page and
 * D45WeatherHelper directly.
 */
package com.module.fortyfivedays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.module.fortyfivedays.mvp.adapter.QjWeather45DaysAdapter;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;
import com.module.core.QjServerStandIn;
import com.module.core.QjServerStandIn;
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean;
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysMainActivity;
import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.service.fortyfive.FortyFiveDaysService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.util.List;

import unnamed.CityInfo;
import unnamed.D45WeatherHelper;
import unnamed.ServiceLocator;
import unnamed.SettingsHolder;
import unnamed.StringCodec;

/**
 * The 45-day page: opened through the 45-day service, it asks the weather server for the city's days and shows the
 * calendar (from today on), the rain and the temperature trends; picking a day in the calendar shows that day.
 * (Created, not laid out: the calendar pages keep their arguments under hidden keys.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjFortyFiveDaysActivityTest {
    /**
     * One day in milliseconds, used to shift dates by whole days from now.
     */
    private static final long DAY = 86_400_000L;

    /**
     * Builds one day's JSON. avg is (max + min) / 2 in integer division, so day(now - DAY, 10, 1)
     * gets avg 5 and day(now + DAY, 25, 15) gets avg 20.
     */
    static String day(long date, int max, int min) {
        return "{\"date\":" + date + ",\"skycon\":{\"day\":\"CLEAR_DAY\",\"night\":\"CLOUDY\"},"
                + "\"temp\":{\"avg\":" + (max + min) / 2 + ",\"max\":" + max + ",\"min\":" + min + "}}";
    }

    /**
     * The three days and the trend object are encoded with StringCodec and then escaped, so each
     * can sit inside a JSON string field. The same trend object is used for both rain and
     * temperature.
     */
    static String answer() {
        long now = System.currentTimeMillis();
        String days = "[" + day(now - DAY, 10, 1) + "," + day(now, 21, 11) + "," + day(now + DAY, 25, 15) + "]";
        String trend = "{\"dayInfos\":[{\"date\":" + now + ",\"temp\":{\"avg\":15,\"max\":20,\"min\":10}}],\"heatTip\":\"warm\",\"coolTip\":\"cool\"}";
        return "{\"code\":0,\"data\":{\"d45_weather\":\"" + esc(StringCodec.encode(days)) + "\",\"d15_rain_trend\":\""
                + esc(StringCodec.encode(trend)) + "\",\"d15_temp_trend\":\"" + esc(StringCodec.encode(trend)) + "\"}}";
    }

    /**
     * Backslashes are escaped first; done after the quotes, they would double the backslashes just
     * added for the quotes.
     */
    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }

    @Test
    public void calendarOfTheCityAndPickingADay() throws Exception {
        SettingsHolder.appConfig.setCityInfo(new CityInfo("330100", "Hangzhou", "Zhejiang", "Xihu", true));
        try (QjServerStandIn server = new QjServerStandIn().answerRaw(answer())) {
            android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).create().get();
            // Only the started intent is checked here; the page below is built on its own with no
            // intent.
            ServiceLocator.getInstance().getService(FortyFiveDaysService.class).openFortyFiveDays(home, "home");
            assertEquals(QjFortyFiveDaysActivity.class.getName(),
                    Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

            QjFortyFiveDaysActivity activity = Robolectric.buildActivity(QjFortyFiveDaysActivity.class).create().get();
            RecyclerView list = activity.findViewById(R.id.weather_recyclerview);
            CommAdapter adapter = (CommAdapter) list.getAdapter();
            // await polls until the server answer has filled the adapter.
            assertTrue(QjServerStandIn.await(() -> adapter.getItemCount() > 0, 5000));
            assertEquals(1, server.queries.size());

            TsWeatherHolderCalendarBean calendar = (TsWeatherHolderCalendarBean) adapter.mList.get(0);
            assertEquals(2, calendar.getDataList().size()); // yesterday is left out
            // Items 2 and 4 must be the rain and temperature cards; items 1 and 3 are not checked.
            assertTrue(adapter.mList.get(2) instanceof TsWeatherHolderRainBean);
            assertTrue(adapter.mList.get(4) instanceof TsWeatherHolderTemperatureBean);

            FrameLayout parent = new FrameLayout(activity);
            @SuppressWarnings("unchecked")
            CommItemHolder<Object> holder = (CommItemHolder<Object>) adapter.onCreateViewHolder(parent, 1);
            holder.bindData(calendar, null);
            D45WeatherX tomorrow = calendar.getDataList().get(1);
            // Sends the select event for the second shown day, tomorrow, which was built with max
            // 25. The label is read after a fixed 100 ms wait.
            EventBus.getDefault().post(new QjCalendarSelectEvent(tomorrow, 1, 0));
            QjServerStandIn.await(() -> false, 100);
            assertEquals("25", ((TextView) holder.itemView.findViewById(R.id.tv_temp_max)).getText().toString());
        }
    }

    @Test
    public void serverWithoutDaysShowsTheEmptyView() throws Exception {
        // An empty d45_weather field means there are no days in the answer.
        try (QjServerStandIn server = new QjServerStandIn().answerRaw("{\"code\":0,\"data\":{\"d45_weather\":\"\"}}")) {
            QjFortyFiveDaysActivity activity = Robolectric.buildActivity(QjFortyFiveDaysActivity.class).create().get();
            assertTrue(QjServerStandIn.await(() -> !server.queries.isEmpty(), 5000));
            // After the query is seen, a fixed 300 ms wait gives the answer time to be handled
            // before the empty list is counted.
            QjServerStandIn.await(() -> false, 300);
            RecyclerView list = activity.findViewById(R.id.weather_recyclerview);
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    /** The rain card counts the rain days and the days until the first; the temperature card's axis spans the days' averages. */
    @Test
    public void rainAndTemperatureTrends() {
        long now = System.currentTimeMillis();
        // Rain falls 2, 3 and 5 days from now, so the card must show 3 rain days and 2 days until
        // the first one.
        String rain = "[{\"date\":" + (now + 2 * DAY) + "},{\"date\":" + (now + 3 * DAY) + "},{\"date\":" + (now + 5 * DAY) + "}]";
        List<D45RainDayInfo> rainDays = new com.google.gson.Gson().fromJson(rain, new com.google.gson.reflect.TypeToken<List<D45RainDayInfo>>() {}.getType());
        // The averages are 10, 40 and 20, so the axis runs from 40 down to 10.
        D45RainTrend temps = new com.google.gson.Gson().fromJson("{\"dayInfos\":[{\"date\":" + now + ",\"temp\":{\"avg\":10}},"
                + "{\"date\":" + (now + DAY) + ",\"temp\":{\"avg\":40}},{\"date\":" + (now + 2 * DAY) + ",\"temp\":{\"avg\":20}}]}", D45RainTrend.class);
        // The activity is only built, never created; it is needed just for a lifecycle and a
        // context for the holders.
        QjFortyFiveDaysActivity activity = Robolectric.buildActivity(QjFortyFiveDaysActivity.class).get();
        CommAdapter adapter = new QjWeather45DaysAdapter(activity.getLifecycle());
        FrameLayout parent = new FrameLayout(activity);

        @SuppressWarnings("unchecked")
        CommItemHolder<Object> rainCard = (CommItemHolder<Object>) adapter.onCreateViewHolder(parent, 3);
        rainCard.bindData(new TsWeatherHolderRainBean(rainDays), java.util.Collections.emptyList());
        assertEquals("3", ((TextView) rainCard.itemView.findViewById(R.id.text_content_rain_days)).getText().toString());
        assertEquals("2", ((TextView) rainCard.itemView.findViewById(R.id.text_content_rain_latest)).getText().toString());

        @SuppressWarnings("unchecked")
        CommItemHolder<Object> tempCard = (CommItemHolder<Object>) adapter.onCreateViewHolder(parent, 4);
        tempCard.bindData(new TsWeatherHolderTemperatureBean(temps), null);
        String[] axis = new String[4];
        int[] ids = {R.id.text_first, R.id.text_second, R.id.text_third, R.id.text_fourth};
        for (int i = 0; i < 4; i++) {
            axis[i] = ((TextView) tempCard.itemView.findViewById(ids[i])).getText().toString();
        }
        // Four labels evenly spread the 40 − 10 = 30 range in steps of 10, giving 40, 30, 20 and
        // 10 from the top.
        org.junit.Assert.assertArrayEquals(new String[]{"40", "30", "20", "10"}, axis);
    }

    /** The 45-day trend page shows its axis and opens the 45-day page. */
    @Test
    public void trendPageOpensTheFortyFiveDays() {
        QjFortyFiveDaysMainActivity trend = Robolectric.buildActivity(QjFortyFiveDaysMainActivity.class).setup().get();
        // The trend page shows its first axis label after setup, without any server answer set in
        // this test.
        assertEquals("22°", ((TextView) trend.findViewById(R.id.text_first)).getText().toString());
        // The chart view is passed as the clicked view, and the page must start the 45-day page.
        trend.turn45Days(trend.findViewById(R.id.chartview));
        assertEquals(QjFortyFiveDaysActivity.class.getName(), Shadows.shadowOf(trend).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calendarStartsToday() {
        // A null list gives back null, not an empty list.
        assertNull(D45WeatherHelper.toWeatherList(null));
        // The two days are two days ago and today; only today's, with max 2, should be kept.
        List<D45WeatherX> days = new com.google.gson.Gson().fromJson("[" + day(System.currentTimeMillis() - 2 * DAY, 1, 0) + ","
                + day(System.currentTimeMillis(), 2, 0) + "]", new com.google.gson.reflect.TypeToken<List<D45WeatherX>>() {}.getType());
        List<D45WeatherX> shown = D45WeatherHelper.toWeatherList(days);
        assertNotNull(shown);
        assertEquals(1, shown.size());
        assertEquals(2, shown.get(0).getMaxTemp());
    }
}
