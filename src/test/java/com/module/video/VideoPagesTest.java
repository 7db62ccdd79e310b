package com.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gnweather.fuqi.R;
import com.module.video.activity.QjVideoActivity;
import com.module.video.fragment.QjVideoFragment;
import com.module.video.widget.QjVideoView;
import com.service.video.QjVideoService;
import com.service.video.bean.QjContentEntity;
import com.service.video.bean.QjVideoBean;
import com.service.video.bean.QjVideoWeatherBean;
import com.component.videoplayer.QSVideoView;
import com.component.videoplayer.QjQSVideoView;
import com.module.video.core.bean.QjVideoAgItemBean;
import com.module.video.core.bean.QjVideoWeatherItemBean;
import com.module.video.core.holder.QjVideoAgricultureItemHolder;
import com.module.video.core.holder.QjVideoWeatherItemHolder;
import com.module.video.databinding.QjLayoutItemVideoAgBinding;
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding;
import com.service.video.bean.QjVideoAgBean;
import com.pridenor.weather.databinding.QjItemWeatherVideoBinding;
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean;
import com.pridenor.weather.main.holder.item.QjHomeWeatherVideoHolder;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.ServiceLocator;
import unnamed.TabModuleProvider;

/**
 * The home page's forecast video card, made by the video service, opens the video page, which plays the forecast
 * in the app's player; the video tab sets up. Both ask for their videos after a network check that stops them here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPagesTest {
    private AppCompatActivity host() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().get();
        activity.setTheme(R.style.Theme_AppCompat);
        return activity;
    }

    /** The page's network check asks for the connectivity service under a hidden (empty) name: null, and it throws. */
    private static void stopsAtNetworkCheck(org.junit.function.ThrowingRunnable run) {
        assertEquals("isNetworkAvailable", assertThrows(NullPointerException.class, run).getStackTrace()[0].getMethodName());
    }

    private static QjVideoBean video(String id, String url) {
        QjVideoBean video = new QjVideoBean();
        video.setId(id);
        video.setTitle(id);
        video.setDescription("Rain tonight");
        video.setProperty(""); // a batch's part of day, named by hidden (so empty) strings
        video.setVideoUrl(new QjVideoBean.VideoUrlEntity());
        video.getVideoUrl().setSmooth(url);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 10));
        return video;
    }

    @Test
    public void forecastCardOpensTheVideoPageWhichPlaysIt() throws Exception {
        AppCompatActivity home = host();
        QjContentEntity batch = new QjContentEntity();
        batch.publishBatchDate = "12-14";
        batch.list = new ArrayList<>(List.of(video("v1", "http://localhost/1.mp4"), video("v2", "http://localhost/2.mp4"),
                video("v3", "http://localhost/3.mp4")));
        QjVideoWeatherBean weather = new QjVideoWeatherBean();
        weather.title = "Forecast";
        weather.content = List.of(batch);

        // the home page's video row asks the video service for its forecast card
        QjItemWeatherVideoBinding row = QjItemWeatherVideoBinding.inflate(home.getLayoutInflater());
        QjHomeWeatherVideoHolder holder = new QjHomeWeatherVideoHolder(row);
        holder.bindData(new QjHomeWeatherVideoItemBean(weather), null);
        holder.onAttachedToWindow();
        QjVideoView card = (QjVideoView) row.videoContainer.getChildAt(0);
        assertEquals("Forecast", card.getBinding().title.getText().toString());
        assertEquals("Rain tonight", card.getBinding().videoTitle.getText().toString());
        // the tap guard keeps the last tap time of earlier tests (static): forget it so this tap is a first one
        java.lang.reflect.Field last = unnamed.ClickGuard.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        card.getBinding().videoCover.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(QjVideoActivity.class.getName(), opened.getComponent().getClassName());
        QjVideoActivity page = Robolectric.buildActivity(QjVideoActivity.class, opened).create().start().visible().get();
        assertNotNull(page.getMControlHelper());

        // the page refreshes at once; its request first checks the network through a service under a hidden (empty)
        // name, which throws here, and past that it is empty in the first commit (QjVideoViewModel.requestData)
        stopsAtNetworkCheck(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)));
        // so hand the page the answer: its observer lists it, then stops at the same network check
        QjVideoWeatherItemBean answer = new QjVideoWeatherItemBean();
        answer.setData(weather);
        stopsAtNetworkCheck(() -> page.getMVideoViewModel().getResponseData().setValue(List.of(answer)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        QjVideoWeatherItemHolder forecast = (QjVideoWeatherItemHolder) page.getBinding().videoActRecyclerview
                .findViewHolderForAdapterPosition(0);
        QjQSVideoView player = forecast.itemView.findViewById(R.id.video_common_item_videoview);
        // opened from the card to play: the latest video plays at once, and the control bar shows it playing
        assertEquals("http://localhost/3.mp4", player.getUrl());
        assertEquals(QSVideoView.STATE_PLAYING, player.getCurrentState());
        assertTrue(page.getBinding().includeCtrlLayout.videoActCtlVideoPlay.isSelected());

        // the user picks the first video of the batch under the player
        RecyclerView choices = forecast.itemView.findViewById(R.id.video_weather_item_recyclerview);
        choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_item_btn_text).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("http://localhost/1.mp4", player.getUrl());
        assertEquals(QSVideoView.STATE_PLAYING, player.getCurrentState());
    }

    @Test
    public void forecastCardWithoutBatchesShowsItsTitle() {
        AppCompatActivity home = host();
        QjVideoWeatherBean weather = new QjVideoWeatherBean();
        weather.title = "Forecast";
        QjVideoView card = new QjVideoView(home, null, weather);
        assertEquals("Forecast", card.getBinding().title.getText().toString());
    }

    @Test
    public void forecastCardDateListOpensOnceHoweverOftenItIsTapped() throws Exception {
        QjContentEntity batch = new QjContentEntity();
        batch.publishBatchDate = "12-14";
        batch.list = new ArrayList<>(List.of(video("v1", "http://localhost/1.mp4")));
        QjVideoWeatherBean weather = new QjVideoWeatherBean();
        weather.content = List.of(batch);
        QjVideoView card = new QjVideoView(host(), null, weather);
        java.lang.reflect.Field last = unnamed.ClickGuard.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        for (int tap = 0; tap < 3; tap++) {
            last.setLong(null, Long.MIN_VALUE / 2);
            card.getBinding().topRlyt.performClick();
        }
        assertEquals(1, card.getBinding().videoTimeChooseFlyt.getChildCount());
    }

    @Test
    public void videoTabSetsUpAndStopsAtTheNetworkCheck() throws Exception {
        host();
        ActivityController<AppCompatActivity> main = Robolectric.buildActivity(AppCompatActivity.class).create().start();
        main.get().setTheme(R.style.Theme_AppCompat);
        // the main page takes its video tab's class from the video service
        Fragment tab = TabModuleProvider.getInstance().getVideoFragmentClass(main.get()).newInstance();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // shown, the tab sets up its list and control bar, then asks for its videos: the request first checks the
        // network through a service under a hidden (empty) name, which throws here
        stopsAtNetworkCheck(() -> {
            main.resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        });
        assertNotNull(((QjVideoFragment) tab).getMVideoAdapter());
        assertNotNull(((QjVideoFragment) tab).getMControlHelper());
    }

    @Test
    public void playPauseWhileTheListWaitsToMoveOnKeepsThePageRunning() {
        AppCompatActivity activity = host();
        QjContentEntity batch = new QjContentEntity();
        batch.publishBatchDate = "12-14";
        batch.list = new ArrayList<>(List.of(video("v1", "http://localhost/1.mp4"), video("v2", "http://localhost/2.mp4")));
        QjVideoWeatherBean weather = new QjVideoWeatherBean();
        weather.content = List.of(batch);
        QjVideoWeatherItemBean forecastItem = new QjVideoWeatherItemBean();
        forecastItem.setData(weather);
        QjVideoWeatherItemHolder forecast = new QjVideoWeatherItemHolder(
                QjLayoutItemVideoWeatherBinding.inflate(activity.getLayoutInflater()), null, "", null, false);
        forecast.bindData(forecastItem, new ArrayList<>());
        QjContentEntity farmBatch = new QjContentEntity();
        farmBatch.publishBatchDate = "12-14";
        farmBatch.list = new ArrayList<>(List.of(video("f1", "http://localhost/f1.mp4")));
        QjVideoAgBean farm = new QjVideoAgBean();
        farm.content = List.of(farmBatch);
        QjVideoAgItemBean farmItem = new QjVideoAgItemBean();
        farmItem.putData(farm);
        QjVideoAgricultureItemHolder farming = new QjVideoAgricultureItemHolder(
                QjLayoutItemVideoAgBinding.inflate(activity.getLayoutInflater()), null, "", "", false);
        farming.bindData(farmItem, new ArrayList<>());

        // the page resets a row before it moves into it from above or below; a play or pause tap in between does nothing
        for (com.module.video.core.holder.QjVideoBaseItemHolder<?> row : List.of(forecast, farming)) {
            row.onResetNextVideo();
            row.onPlayOrPause();
            row.onResetPreVideo();
            row.onPlayOrPause();
            assertFalse(row.isPlaying());
        }
    }
}
