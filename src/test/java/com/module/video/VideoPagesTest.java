package com.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gnweather.fuqi.R;
import com.module.video.activity.QjVideoActivity;
import com.module.video.widget.QjVideoView;
import com.service.video.QjVideoService;
import com.service.video.bean.QjContentEntity;
import com.service.video.bean.QjVideoBean;
import com.service.video.bean.QjVideoWeatherBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.ServiceLocator;

/**
 * The home page's forecast video card, made by the video service, opens the video page; the video tab opens.
 * Both are kept short of onResume: it asks for data after a network check that throws here, because the check
 * reaches the connectivity service under a hidden (empty) name.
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

    @Test
    public void forecastCardOpensTheVideoPage() throws Exception {
        AppCompatActivity home = host();
        QjVideoBean video = new QjVideoBean();
        video.setId("v1");
        video.setDescription("Rain tonight");
        QjContentEntity batch = new QjContentEntity();
        batch.publishBatchDate = "12-14";
        batch.list = List.of(video);
        QjVideoWeatherBean weather = new QjVideoWeatherBean();
        weather.title = "Forecast";
        weather.content = List.of(batch);

        QjVideoService service = ServiceLocator.getInstance().getService(QjVideoService.class);
        QjVideoView card = (QjVideoView) service.createVideoView(home, "home", weather);
        assertEquals("Forecast", card.getBinding().title.getText().toString());
        assertEquals("Rain tonight", card.getBinding().videoTitle.getText().toString());
        // the tap guard keeps the last tap time of earlier tests (static): forget it so this tap is a first one
        java.lang.reflect.Field last = unnamed.ClickGuard.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        card.getBinding().videoCover.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(QjVideoActivity.class.getName(), opened.getComponent().getClassName());
        QjVideoActivity page = Robolectric.buildActivity(QjVideoActivity.class, opened).create().start().get();
        assertNotNull(page.getMVideoAdapter());
        assertNotNull(page.getMControlHelper());
    }

    @Test
    public void videoTabOpens() throws Exception {
        AppCompatActivity main = host();
        Class<? extends Fragment> tab = ServiceLocator.getInstance().getService(QjVideoService.class).getFragmentClass(main);
        Fragment fragment = tab.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
    }
}
