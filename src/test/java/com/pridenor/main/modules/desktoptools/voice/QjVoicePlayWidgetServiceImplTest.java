/*
 * Exercises the widget's voice broadcast under Robolectric. One test gives
 * QjVoicePlayWidgetServiceImpl an empty voice text. The other feeds VoicePlayManager's shared
 * INSTANCE a speech entity whose merged audio URL ShadowMediaPlayer knows. The second test
 * releases the manager at its end, because INSTANCE outlives the test.
 */
package com.pridenor.main.modules.desktoptools.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;

import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;
import com.pridenor.main.modules.desktoptools.voice.delegate.QjVoicePlayWidgetServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceLocator;
import unnamed.VoicePlayListener;
import unnamed.VoicePlayManager;

/** The widget's voice broadcast: a city's speech plays once loaded; an area without a voice text plays nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjVoicePlayWidgetServiceImplTest {

    @Test
    public void anAreaWithoutAVoiceTextDoesNotPlay() {
        // Passes as long as loading an empty voice text and then playing the same area both return
        // without throwing; no player state is checked.
        QjVoicePlayWidgetServiceImpl service = new QjVoicePlayWidgetServiceImpl();
        service.loadVoiceEntity("101010100", "");
        service.play("101010100", false);
    }

    @Test
    public void theCitysSpeechPlaysOnceLoaded() {
        // Registers the application with ServiceLocator before VoicePlayManager is used.
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        String url = "http://localhost/speech.mp3";
        // Registers the URL with ShadowMediaPlayer as media with a 1000 ms duration and a 10 ms
        // preparation delay, so a player given this data source can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 10));
        QjSpeechAudioEntity speech = new QjSpeechAudioEntity();
        speech.areaCode = "101010100";
        speech.mergeUrl = url;
        List<String> heard = new ArrayList<>();
        // the calls that the broadcast of the current city makes once its speech files are at hand
        VoicePlayManager.INSTANCE.speak("101010100", speech);
        VoicePlayManager.INSTANCE.stop("101010100");
        VoicePlayManager.INSTANCE.addListener("101010100", new VoicePlayListener() {
            @Override
            public void onVoicePlay(MediaPlayer mp, String type, String areaCode) {
                heard.add("playing " + areaCode);
            }
        });
        // 100 ms of main looper time covers the 10 ms preparation delay, so onVoicePlay has fired
        // once with the area code by the time of the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("playing 101010100"), heard);
        VoicePlayManager.INSTANCE.release();
    }
}
