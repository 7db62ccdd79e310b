/*
 * Robolectric tests of the share pages. Each test initialises ServiceLocator first and advances
 * the main looper by hand with idleFor, so the tap guard sees controlled gaps between taps.
 * Listener callbacks and QjShareEvent posts are recorded in order in one list. Before and after
 * each test, the guard's private static last-tap time is reset by reflection.
 */
package com.jalriria.component.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.functions.share.entity.QjShareEntity;
import com.functions.share.event.QjShareEvent;
import com.functions.share.service.QjShareServerDelegate;
import com.gnweather.fuqi.R;
import com.jalriria.component.share.activity.QjShareActivity;
import com.jalriria.component.share.activity.QjSharePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppInitializer;
import unnamed.ServiceLocator;
import unnamed.ShareIconSet;
import unnamed.ShareListener;

/** Share: the preview's picture goes to the share stand-in for the platform tapped (a second tap within half a second is dropped); without WeChat the page says so and shares nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjShareTest {
    /**
     * This is filled by both ShareListener callbacks and QjShareEvent posts, so an ordered
     * comparison covers both.
     */
    private final List<String> heard = new ArrayList<>();

    /** The tap guard keeps its last tap in a static; each test starts and ends with none (the clock restarts per test). */
    @org.junit.Before
    @org.junit.After
    public void forgetLastTap() throws Exception {
        // The field is private and static, so reflection is the only way to set it. setLong
        // requires it to be a long.
        java.lang.reflect.Field last = unnamed.ClickGuard.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        // Minus 10000 puts the last tap ten seconds before the clock's start, so the first tap of
        // a test is never dropped.
        last.setLong(null, -10_000L);
    }

    /**
     * This only receives events while the test is registered, which happens only in the second
     * test.
     */
    @Subscriber
    public void onShare(QjShareEvent event) {
        heard.add("event");
    }

    @Test
    public void previewSharesThePictureToTheTappedPlatform() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // The picture and listener are handed over through companion statics before the activity
        // is built.
        QjSharePreviewActivity.Companion.setBitmap(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888));
        QjSharePreviewActivity.Companion.setListener(new ShareListener() {
            @Override
            public void onStart(int platform) {
                heard.add("start " + platform);
            }

            @Override
            public void onError(int platform, Throwable t) {
                heard.add("error " + platform);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjSharePreviewActivity.class)
                .putExtra("", new ShareIconSet(R.drawable.aqi_you_bg, R.drawable.aqi_liang_bg, R.drawable.aqi_qingdu_bg));
        QjSharePreviewActivity page = Robolectric.buildActivity(QjSharePreviewActivity.class, intent).setup().get();
        // Posted startup work runs, and the clock moves one second on before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Trace: the WeChat tap yields start 1 and error 1. The QQ tap follows with no clock
        // advance, inside the half-second window, so it is dropped and nothing tagged 5 appears.
        page.findViewById(R.id.icon_wechat).performClick();
        page.findViewById(R.id.icon_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start 1", "error 1"), heard);
        // After 600 ms the window has passed, so the QQ tap goes through and adds start 5 and
        // error 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        page.findViewById(R.id.icon_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start 1", "error 1", "start 5", "error 5"), heard);
    }

    @Test
    public void weatherCardShownAndMissingWeChatStopsTheShare() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // This test also needs AppInitializer, unlike the preview tests.
        AppInitializer.getInstance().init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        QjShareEntity entity = new QjShareEntity();
        entity.cityName = "Hangzhou";
        entity.temperature = "21";
        entity.date = "12-14";
        entity.skycon = "CLEAR_DAY";
        entity.aqi = "42";
        android.app.Activity weatherPage = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The delegate only starts an activity from a plain page. Robolectric records the intent
        // without launching it, so the test replays that intent to build QjShareActivity.
        ServiceLocator.getInstance().getService(QjShareServerDelegate.class).startShareActivity(weatherPage, entity);
        Intent intent = shadowOf(weatherPage).getNextStartedActivity();
        QjShareActivity page = Robolectric.buildActivity(QjShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The card shows the entity's city and temperature, and the page has rendered a bitmap of
        // it.
        assertEquals("Hangzhou", ((TextView) page.findViewById(R.id.share_weather_cityname)).getText().toString());
        assertEquals("21", ((TextView) page.findViewById(R.id.share_weather_temp)).getText().toString());
        assertNotNull(page.getBitmap());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second after startup, the WeChat button is tapped outside the guard window.
        page.findViewById(R.id.share_wx_llyt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering before the asserts keeps the bus from holding this instance if an assert
        // fails.
        EventBus.getDefault().unregister(this);
        // Without WeChat, the page shows a toast while no listener call or share event is
        // recorded.
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertTrue(heard.isEmpty());
    }

    /** Turning the device recreates the preview page, which shows the same picture. */
    @Test
    public void previewKeepsThePictureWhenTheDeviceTurns() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        Bitmap picture = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
        QjSharePreviewActivity.Companion.setBitmap(picture);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjSharePreviewActivity.class)
                .putExtra("", new ShareIconSet(R.drawable.aqi_you_bg, R.drawable.aqi_liang_bg, R.drawable.aqi_qingdu_bg));
        ActivityController<QjSharePreviewActivity> controller = Robolectric.buildActivity(QjSharePreviewActivity.class, intent).setup();
        // This copies the current configuration and changes only the orientation, so the change
        // triggers the page's recreation path.
        Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        ImageView preview = controller.get().findViewById(R.id.image_preview);
        // assertSame checks identity, so the recreated page must reuse the same Bitmap object, not
        // a decoded copy.
        assertSame(picture, ((BitmapDrawable) preview.getDrawable()).getBitmap());
    }
}
