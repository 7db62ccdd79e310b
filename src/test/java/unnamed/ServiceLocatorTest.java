/*
 * Covers several shared services: interface lookup through ServiceLocator and its router, remote
 * config values with their defaults, the text codec's round trip, and the countdown timer. Each
 * test initialises what it uses itself, so the tests do not depend on running order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pridenor.main.jpush.QjWeatherUmPushImpl;
import com.service.umpush.UmPushReceiverDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Modules find each other's providers by interface; settings and packed server text survive a round trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceLocatorTest {

    @Test
    public void providerFoundByItsInterfaceOnce() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // getService and lookup must return the same object, so the provider found by interface is
        // kept and reused.
        UmPushReceiverDelegate d = ServiceLocator.getInstance().getService(UmPushReceiverDelegate.class);
        assertTrue(d instanceof QjWeatherUmPushImpl);
        assertSame(d, ServiceLocator.instance().lookup(UmPushReceiverDelegate.class));
        // The router must build a route for the push receiver path.
        assertNotNull(ServiceLocator.getRouter().build("/mainUm/umpushReceiver"));
    }

    @Test
    public void remoteConfigKeptAndDefaults() {
        KeyValueStore2.init(RuntimeEnvironment.getApplication());
        // Before any update, the value read is the default 3.
        assertEquals(3, AppConfig.getAssc2());
        // The update holds two sections; each key present replaces its default, while
        // countdownMillis, absent from the update, is expected to be 5000.
        AppConfig.update("{\"a\":{\"assc\":5,\"apgu\":\"http://localhost/\"},\"b\":{\"aoscc\":1}}");
        assertEquals(5, AppConfig.getAssc2());
        assertTrue(AppConfig.isAoscc());
        assertEquals("http://localhost/", AppConfig.getApgu());
        assertEquals(5000L, AppConfig.countdownMillis());
    }

    @Test
    public void packedTextRoundTrip() {
        String json = "{\"city\":\"北京\"}";
        // Decoding an encoded text gives it back, and decoding plain JSON returns it unchanged, so
        // decode accepts both forms.
        assertEquals(json, StringCodec.decode(StringCodec.encode(json)));
        assertEquals(json, StringCodec.decode(json));
        assertEquals("", StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Test
    public void countdownTicksAndEnds() {
        final String[] done = {null};
        final int[] ticks = {0};
        TimerHelper timer = new TimerHelper("slot");
        timer.start(3, 1, new TimerHelper.TimerCallback() {
            @Override
            public void onTick(long secondsLeft) {
                ticks[0]++;
            }

            @Override
            public void onComplete(String adPosition) {
                done[0] = adPosition;
            }
        });
        // Four seconds of looper time must be enough for at least three ticks and the completion,
        // which passes back the name given to the constructor.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("slot", done[0]);
        assertTrue(ticks[0] >= 3);
    }
}
