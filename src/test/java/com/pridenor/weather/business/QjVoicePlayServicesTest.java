/*
 * Plays voice audio through two shared players: VoicePlayManager2.sharedInstance for the day voice
 * and VoicePlayManager3.instance for the month voice. A listener logs start and end events to
 * heard. ShadowMediaPlayer is given one second of media for each URL, so advancing the main looper
 * past that length decides whether an end event arrives. The day test expects start then end with
 * done true; the month test expects release to cut playback so that no end is ever logged.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;

import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.bean.QjSpeechAudioEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.ServiceLocator;
import unnamed.VoicePlayListener;
import unnamed.VoicePlayManager2;
import unnamed.VoicePlayManager3;

/** The voice page's day and month play services, reached as its view model reaches them, play the city's audio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjVoicePlayServicesTest {
    /**
     * The log keeps events in order; JUnit builds a new test object per method, so each test
     * starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();
    private final VoicePlayListener listener = new VoicePlayListener() {
        @Override
        public void onStart(MediaPlayer mp, String area, String playPath) { heard.add("start " + area); }

        @Override
        public void onCompletion(MediaPlayer mp, String area, boolean done) { heard.add("end " + area + " " + done); }
    };

    /**
     * Besides building the entity, this sets the global context and ServiceLocator and registers
     * the URL with ShadowMediaPlayer, so the shadow player has media info for that data source;
     * MediaInfo(1000, 0) means a 1000 ms duration and no preparation delay.
     */
    private static QjSpeechAudioEntity audio(String url) {
        Application app = RuntimeEnvironment.getApplication();
        QjMainApp.appContext = app;
        ServiceLocator.init(app);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        QjSpeechAudioEntity entity = new QjSpeechAudioEntity();
        entity.setAreaCode("101010100");
        entity.setMergeUrl(url);
        return entity;
    }

    @Test
    public void dayVoicePlaysToItsEnd() {
        QjSpeechAudioEntity entity = audio("http://localhost/day.mp3");
        VoicePlayManager2 day = VoicePlayManager2.sharedInstance;
        day.prepare("101010100", listener);
        day.playVoice("101010100", entity);
        day.stop("101010100"); // the page's "play": the service plays the audio it was given
        // idle runs only what is due now, so the start event is logged but the 1000 ms of playback
        // has not finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("start 101010100"), heard);
        // Advancing 2 seconds passes the 1000 ms length, so completion fires with done true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("start 101010100", "end 101010100 true"), heard);
    }

    @Test
    public void monthVoiceStopsOnRelease() {
        QjSpeechAudioEntity entity = audio("http://localhost/month.mp3");
        VoicePlayManager3 month = VoicePlayManager3.instance;
        month.addListener("101010100", listener);
        month.play("101010100", entity);
        month.stop("101010100");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("start 101010100"), heard);
        // After release, the same 2 second advance brings no end event, so the log stays at the
        // single start.
        month.release();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("start 101010100"), heard);
    }
}
