/*
 * Starts QjDispatcherActivity the way a widget click does, with the main-activity source and index
 * 2. With no app running in the test, it must open QjLauncherActivity, set its static
 * isFromDispatcherActivity flag and finish.
 */
package com.pridenor.main.modules.desktoptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A click on a desktop widget goes through the dispatcher: a cold app starts at its launcher. */
@RunWith(RobolectricTestRunner.class)
public class QjDispatcherActivityTest {

    @Test
    public void widgetClickOnColdAppOpensLauncher() {
        Intent click = new Intent(RuntimeEnvironment.getApplication(), QjDispatcherActivity.class)
                .putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity)
                .putExtra(QjDispatcherActivity.KEY_INDEX, 2);
        QjDispatcherActivity activity = Robolectric.buildActivity(QjDispatcherActivity.class, click).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pridenor.main.modules.flash.QjLauncherActivity", next.getComponent().getClassName());
        // The flag is static, so it stays true after this test for any later test in the same
        // process.
        assertTrue(QjDispatcherActivity.isFromDispatcherActivity);
        // The dispatcher only hands off: it finishes in the same setup that starts the launcher.
        assertTrue(activity.isFinishing());
    }
}
