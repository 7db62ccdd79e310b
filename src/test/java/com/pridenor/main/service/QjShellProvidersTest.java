/*
 * Four tests check that the shell's providers are registered in `ServiceLocator` under the
 * interfaces other modules look up. Each test calls `ServiceLocator.init` on the test application
 * before its first lookup. The checks cover the implementation classes found, the intents these
 * services start, and the city they keep. They also run a voice broadcast through
 * `ShadowMediaPlayer` and watch the play and stop callbacks. The city pages' delegate is checked
 * by reading started intents from a plain activity's shadow.
 */
package com.pridenor.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.component.modifycity.service.QjEdSubDelegateService;
import com.pridenor.main.delegate.QjWeatherMainDelegateImpl;
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;
import com.pridenor.main.main.activity.QjMainActivity;
import com.service.main.WeatherMainService;
import com.service.voiceplay.QjVoicePlayWidgetService;
import com.jalriria.ossservice.service.OssCallbackServer;
import com.service.upgrade.service.OsUpgradeCallbackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.AppRunner;
import unnamed.ServiceLocator;
import unnamed.VoicePlayListener;

/** The shell's providers that other modules call are found through the app's service registry. */
@RunWith(RobolectricTestRunner.class)
public class QjShellProvidersTest {

    @Test
    public void callbackProvidersAreFoundByTheirInterface() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // `instanceof` also fails on null, so a missing registration fails here rather than
        // throwing later.
        assertTrue(ServiceLocator.getInstance().getService(OssCallbackServer.class) instanceof QjOssCallbackServerImpl);
        assertTrue(ServiceLocator.getInstance().getService(OsUpgradeCallbackService.class) instanceof QjUpgradeCallbackServiceImpl);
    }

    /** The weather-main service other modules call: it opens the main page and keeps the city they name. */
    @Test
    public void weatherMainServiceOpensMainPageAndKeepsCity() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        WeatherMainService main = ServiceLocator.getInstance().getService(WeatherMainService.class);
        assertTrue(main instanceof QjWeatherMainDelegateImpl);
        // Only the intent is built and its component checked; no activity is started.
        Intent intent = main.buildMainIntent(RuntimeEnvironment.getApplication());
        assertEquals(QjMainActivity.class.getName(), intent.getComponent().getClassName());
        // The saved code is read straight back through the same service instance, so storing and
        // reading must use the same place.
        main.saveLastCity("101010100");
        assertEquals("101010100", main.getCurrentAreaCode());
    }

    /** The desktop widget's voice service plays the broadcast it was given for an area and tells that area's listeners. */
    @Test
    public void voiceWidgetServicePlaysTheAreasBroadcast() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // `ShadowMediaPlayer` only plays data sources it has media info for. Here the clip lasts
        // 1000 ms with no preparation delay, and the URL must equal the `mergeUrl` in the JSON
        // below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/v.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        QjVoicePlayWidgetService voice = ServiceLocator.getInstance().getService(QjVoicePlayWidgetService.class);
        // The entity is loaded under the same area code the listener and `play` use, so all three
        // refer to one broadcast.
        voice.loadVoiceEntity("101010100", "{\"areaCode\":\"101010100\",\"mergeUrl\":\"http://localhost/v.mp3\"}");
        List<String> heard = new ArrayList<>();
        voice.addListener("101010100", new VoicePlayListener() {
            @Override
            public void onVoicePlay(MediaPlayer mp, String type, String area) {
                // Entries go into `heard` in call order, which lets the final assertion check the
                // order of play and stop.
                heard.add("play " + area);
            }

            @Override
            public void onPlayStop(MediaPlayer mp, String area, boolean done) {
                heard.add("stop " + done);
            }
        });
        voice.play("101010100", false);
        // The 3000 ms passed here is longer than the 1000 ms clip, so the player can reach its end
        // and report a finished stop.
        AppRunner.idle(3000);
        // The expected list is exactly one play for the area followed by one stop with `done`
        // true. A second play or an early stop would fail it.
        assertEquals(Arrays.asList("play 101010100", "stop true"), heard);
    }

    /** The city pages reach the shell through their delegate: the settings tab's feedback entry opens the feedback page, leaving goes to the main page. */
    @Test
    public void cityPagesOpenTheShellsPages() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // A bare `Activity` is enough as the caller, because only the intents it is asked to start
        // are inspected.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        QjEdSubDelegateService.getInstance().goToFeedBackActivity(page);
        // `getNextStartedActivity` removes the intent it returns, so the check after `exitApp`
        // sees only that call's intent.
        assertEquals(QjFeedBackActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        QjEdSubDelegateService.getInstance().exitApp(page);
        assertEquals(QjMainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
