/*
 * Feeds QjTimeTickBroadcastReceiver broadcasts while registered on EventBus, and counts the
 * QjWeatherEvent, QjAlarmEvent and TsReloadEvent it posts. The first test stores a past day under
 * dayKey and marks the home as visible. It then sends two ticks and idles 61 s of looper time, so
 * delayed work runs. The second test shows that a hidden or released WeatherServiceProxy gets no
 * reload. tearDown unregisters the test and removes dayKey, so nothing carries into later tests.
 */
package com.pridenor.weather.main.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.comm.common_res.entity.event.TsReloadEvent;
import com.pridenor.weather.main.event.QjAlarmEvent;
import com.pridenor.weather.main.event.QjWeatherEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import unnamed.DateRangeUtils;
import unnamed.PreferenceManager;
import unnamed.StringDecoder;
import unnamed.WeatherServiceProxy;

/**
 * The time tick (the home page registers it for the minute broadcast): each tick asks the shown home page for fresh
 * weather and soon raises the alarm event; the first tick of a new day tells the pages that the day changed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjTimeTickBroadcastReceiverTest {
    /**
     * Holds every event the subscribers receive, in order.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * The same decoded text is used both as the preference key for the stored day and as the
     * broadcast action.
     */
    private final String dayKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Subscriber
    public void onWeather(QjWeatherEvent e) { events.add(e); }

    @Subscriber
    public void onAlarm(QjAlarmEvent e) { events.add(e); }

    @Subscriber
    public void onReload(TsReloadEvent e) { events.add(e); }

    @After
    public void tearDown() {
        // Unregistering keeps later tests' events from reaching this instance.
        EventBus.getDefault().unregister(this);
        // every hidden key reads as the same empty name: leave no text behind for other tests' flags
        PreferenceManager.getInstance().remove(dayKey);
    }

    /**
     * Counts the recorded events of one type, subtypes included.
     */
    private long count(Class<?> type) {
        return events.stream().filter(type::isInstance).count();
    }

    @Test
    public void ticksRefreshTheShownHomeAndANewDayIsTold() {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        WeatherServiceProxy.instance.init(app);
        WeatherServiceProxy.instance.setVisible(true);
        // A stored past day makes the first tick look like the start of a new day.
        PreferenceManager.getInstance().putString(dayKey, "19700101");
        QjTimeTickBroadcastReceiver receiver = new QjTimeTickBroadcastReceiver();

        // Two ticks in a row separate what happens on every tick from what happens only on the
        // first.
        receiver.onReceive(app, new Intent(dayKey));
        receiver.onReceive(app, new Intent(dayKey));
        // Runs the posted work that is due within 61 s of shadow time, which includes the delayed
        // alarm events.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);

        // After two ticks there is one weather event, two reloads and two alarms, and the stored
        // day now equals today's key.
        assertEquals(1, count(QjWeatherEvent.class));
        assertEquals(2, count(TsReloadEvent.class));
        assertEquals(2, count(QjAlarmEvent.class));
        assertEquals(DateRangeUtils.getTodayKey(), PreferenceManager.getInstance().getString(dayKey, ""));
    }

    @Test
    public void aHiddenOrReleasedHomeIsNotRefreshed() {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        WeatherServiceProxy.instance.init(app);
        // The first tick arrives while the home is hidden, and the second after release, so
        // neither should reload.
        WeatherServiceProxy.instance.setVisible(false);
        QjTimeTickBroadcastReceiver receiver = new QjTimeTickBroadcastReceiver();
        receiver.onReceive(app, new Intent(dayKey));
        WeatherServiceProxy.instance.setVisible(true);
        WeatherServiceProxy.instance.release();
        receiver.onReceive(app, new Intent(dayKey));
        // A foreign action is sent last, to show that it posts nothing either.
        receiver.onReceive(app, new Intent("some.other.ACTION"));

        assertEquals(0, count(TsReloadEvent.class));
    }
}
