/*
 * Drives the app from its launcher through the privacy agreement, opens the about page, and sends
 * it to the background and back. It then looks for a started hot splash. backAfterBackground first
 * writes the apht value into AppConfig. With 0, the return starts QjMasterHotActivity, naming the
 * page that was left; with 3600, no hot activity is started. The @After step clears the preference
 * key and resets the config to empty sections.
 */
package com.pridenor.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.settings.mvp.ui.activity.QjAboutUsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import start.AppRunner;
import unnamed.AppConfig;
import unnamed.PreferenceManager;

/** Hot start: back from the background the app shows its hot splash, which returns to the page that was open. */
@RunWith(RobolectricTestRunner.class)
public class QjHotStartTest {
    /** After the start (agreed), with the hot-start interval set, a page goes to the background and comes back; the page started then, or null. */
    private static Intent backAfterBackground(int aphtSeconds) throws Exception {
        // The config is written before the launcher is built, so the start reads this value.
        AppConfig.update("{\"a\":{\"apht\":" + aphtSeconds + "},\"b\":{}}");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<QjLauncherActivity> launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup();
        AppRunner.idle(3000);
        if (ShadowDialog.getLatestDialog() != null) { // asked on the first start only
            ShadowDialog.getLatestDialog().findViewById(R.id.os_yes).performClick();
        }
        AppRunner.idle(1000);
        launcher.pause().stop();
        ActivityController<QjAboutUsActivity> page = Robolectric.buildActivity(QjAboutUsActivity.class).setup();
        // Drains every activity start recorded so far, so the later loop sees only starts caused
        // by the return to the foreground.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened so far
        }
        // Pause and stop send the page to the background; restart and resume after the idle bring
        // it back.
        page.pause().stop();
        AppRunner.idle(500);
        page.restart().resume();
        AppRunner.idle(500);
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) { // the start's own pages come first
            if (next.getComponent().getClassName().contains("HotActivity")) {
                return next;
            }
        }
        return null;
    }

    @After
    public void forget() { // the agreement and the config outlive the test's app: leave them as found
        PreferenceManager.getInstance().remove("");
        AppConfig.update("{\"a\":{},\"b\":{}}");
    }

    @Test
    public void comingBackRunsHotSplashThenReturns() throws Exception {
        Intent hot = backAfterBackground(0);
        assertEquals(QjMasterHotActivity.class.getName(), hot.getComponent().getClassName());
        // The hot splash carries the simple class name of the page that was left, which is how it
        // finds its way back.
        assertEquals(QjAboutUsActivity.class.getSimpleName(), hot.getStringExtra(""));
        Activity splash = AppRunner.launch(hot, 5000);
        assertTrue("the hot splash closes and the page is shown again", splash.isFinishing());
    }

    @Test
    public void shortBackgroundRunsNoHotSplash() throws Exception {
        // With 3600 the short time in the background stays below the set value, so no hot splash
        // is started.
        assertNull(backAfterBackground(3600));
    }
}
