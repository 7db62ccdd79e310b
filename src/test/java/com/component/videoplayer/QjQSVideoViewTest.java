/*
 * Drives QjQSVideoView inside a bare Activity, with Robolectric's ShadowMediaPlayer serving the
 * media. The first test clicks the start button and lets the shadow player prepare on the main
 * looper. It then pauses, enters full screen and leaves it with a back press, checking the states
 * and the statuses the listener reports. The second test registers an IOException for a source, so
 * play ends in the error state with the retry container shown.
 */
package com.component.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.gnweather.fuqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The app's player: plays a source from its play button, pauses, goes full screen and back, reports a bad source. */
@RunWith(RobolectricTestRunner.class)
// The app's Application (QjMainApp) is not in the build yet; the player needs none of it.
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class QjQSVideoViewTest {
    private static final String URL = "http://localhost/v.mp4";

    @Test
    public void playsPausesAndGoesFullScreen() {
        // Gives the URL a 60 000 ms duration and a 10 ms preparation delay, so preparing takes 10
        // ms of looper time, which the 100 ms idle below covers.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60_000, 10));
        Activity activity = Robolectric.setupActivity(Activity.class);
        QjQSVideoView view = new QjQSVideoView(activity);
        activity.setContentView(view);
        List<Integer> states = new ArrayList<>();
        view.setPlayListener(new QjPlayListener() {
            public void onStatus(int status) { states.add(status); }
            public void onMode(int mode) { }
            public void onEvent(int what, Integer... extra) { }
        });
        view.setUp(QSVideo.Build(URL).title("t").playCount("3").build());
        // Set before the click so that the start button's path reaches STATE_PREPARING, as the
        // next assert expects.
        view.isShowWifiDialog = false;
        view.startButton2.performClick();
        assertEquals(QSVideoView.STATE_PREPARING, view.getCurrentState());
        // Advancing the main looper 100 ms lets the 10 ms preparation delay pass, so the prepared
        // callback runs and moves the view to playing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(QSVideoView.STATE_PLAYING, view.getCurrentState());
        assertTrue(view.isPlaying());
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_bottom).getVisibility());

        view.pauseAuto();
        assertEquals(QSVideoView.STATE_PAUSE, view.getCurrentState());
        view.fullscreenButton.performClick();
        assertEquals(QSVideoView.MODE_WINDOW_FULLSCREEN, view.getCurrentMode());
        assertTrue(view.onBackPressed());
        assertEquals(QSVideoView.MODE_WINDOW_NORMAL, view.getCurrentMode());
        // The listener hears exactly three status changes in this order; the full screen switch
        // and the back press go to onMode, which records nothing.
        assertEquals(List.of(1, 2, 4), states);
    }

    @Test
    public void badSourceShowsRetry() {
        String bad = "http://localhost/missing.mp4";
        // The shadow player throws this IOException when the bad URL is set as the data source,
        // and the view turns it into STATE_ERROR.
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad), new java.io.IOException("no such video"));
        Activity activity = Robolectric.setupActivity(Activity.class);
        QjQSVideoView view = new QjQSVideoView(activity);
        activity.setContentView(view);
        view.setUp(bad);
        // Unlike the first test, no looper idling follows, so the asserts show that play itself
        // reaches the error state and shows the retry container.
        view.play();
        assertEquals(QSVideoView.STATE_ERROR, view.getCurrentState());
        assertEquals(View.VISIBLE, view.retryContainer.getVisibility());
    }
}
