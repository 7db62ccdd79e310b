/*
 * Runs a local HttpServer that answers every path with one speech entry and points RetrofitManager
 * at it. It also seeds VoiceDataLoader with a day and a month, then opens the voice activity the
 * way QjVoiceNewServiceImpl opens it. The main looper is pumped until both speech requests have
 * arrived. The test then checks that the pager has two pages and the play controls show, taps
 * play, and reads the last text spoken through Robolectric's TextToSpeech shadow. The finally
 * block stops the server and clears the loader's shared data, so later tests start with no
 * weather.
 */
package com.module.voicenew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.gnweather.fuqi.R;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.module.voicenew.service.QjVoiceNewServiceImpl;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import start.AppRunner;
import unnamed.ContrastData;
import unnamed.RetrofitManager;
import unnamed.ServiceLocator;
import unnamed.SpeechMonthState;
import unnamed.VoiceDataLoader;

/** With the day's and the month's weather, the voice tab shows both pages and speaks the day's speech on play. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceTabPlayTest {
    @Test
    public void playSpeaksTheDaysSpeech() throws Exception {
        // This list is thread-safe because the server's handler adds paths on its own thread while
        // the test thread polls the size.
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port; the chosen port is read back when the base URL
        // is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            asked.add(path);
            // A path ending in "day" gets the day's text and every other path gets the month's.
            // The play assertion depends on the day's text reaching the speaker.
            String desc = path.endsWith("day") ? "Cloudy today, 12 to 25 degrees" : "Rain in the middle of the month";
            // The JSON body is built by hand: code 0 and a data list with one entry of type 1,
            // whose desc carries the chosen text and whose url is empty.
            byte[] out = ("{\"code\":0,\"data\":[{\"type\":1,\"desc\":\"" + desc + "\",\"url\":\"\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count, not the string's char count, so it matches
            // what is written.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        try {
            // This is set before the activity starts, so its speech requests go to the local
            // server.
            RetrofitManager.getInstance().setBaseUrl("http://localhost:" + server.getAddress().getPort() + "/");
            ServiceLocator.init(RuntimeEnvironment.getApplication());
            ContrastData day = new ContrastData("101010100");
            day.setCityName("Haidian");
            day.setSkycon("CLOUDY");
            OsSpeechDayModel model = new OsSpeechDayModel("101010100");
            model.currentTemper = 21;
            model.currentSkycon = "cloudy";
            model.windDirection = "NE";
            model.windLevel = "3级";
            model.maxTemper = 25;
            model.minTemper = 12;
            day.setModel(model);
            SpeechMonthState month = new SpeechMonthState("101010100");
            month.setMonthModel(new OsSpeechMonthModel("101010100"));
            // VoiceDataLoader is a singleton, so this data stays shared state until the finally
            // block resets it.
            VoiceDataLoader.getInstance().setVoiceData(day, month);

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            new QjVoiceNewServiceImpl().startVoiceActivity(host, 0);
            Intent opened = shadowOf(host).getNextStartedActivity();
            Activity page = AppRunner.launch(opened, 1000);
            // The loop polls up to 100 rounds, about five seconds. Each round sleeps in real time,
            // because the answers arrive on network threads, and then runs 50 ms of queued
            // main-thread work, until two requests have been recorded.
            for (int i = 0; i < 100 && asked.size() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1)); // past the tap guard
            // The pager holds two pages once both day and month data are there.
            assertEquals(2, ((ViewPager2) page.findViewById(R.id.viewpager)).getAdapter().getItemCount());
            // The play controls are visible once weather is set, unlike the no-weather case where
            // they are GONE.
            assertEquals(View.VISIBLE, page.findViewById(R.id.control_clyt).getVisibility());

            page.findViewById(R.id.control_play).performClick();
            // The text spoken is the day's desc, not the month's, even though both answers were
            // loaded.
            assertEquals("Cloudy today, 12 to 25 degrees", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        } finally {
            server.stop(0);
            // Resetting the singleton keeps this test's weather from reaching tests that expect
            // none.
            VoiceDataLoader.getInstance().setVoiceData(null, null);
        }
    }
}
