package com.pridenor.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.gnweather.fuqi.R;
import com.pridenor.main.main.activity.QjMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import start.AppRunner;

/**
 * The start: the launcher asks for the privacy agreement first; agreeing goes through the app's start
 * (config, sign-in, ad config, splash) to the main page; a later start does not ask again. The main page itself
 * stops in its onCreate (NotificationHelper.init: the notification service's name is a hidden string).
 */
@RunWith(RobolectricTestRunner.class)
public class QjLauncherActivityTest {

    private static Activity launcher() throws Exception {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), QjLauncherActivity.class), 3000);
    }

    /** The page that asked for the main page. */
    private static Activity beforeMain;

    /** Opens the pages that follow [page] until one asks for the main page; that intent, or null. */
    private static Intent toMain(Activity page) throws Exception {
        for (int step = 0; step < 6; step++) {
            Intent next = null;
            for (int wait = 0; next == null && wait < 40; wait++) {
                AppRunner.idle(250);
                next = shadowOf(page).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(50);
                }
            }
            if (next == null || QjMainActivity.class.getName().equals(next.getComponent().getClassName())) {
                beforeMain = page;
                return next;
            }
            page = AppRunner.launch(next, 1000);
        }
        return null;
    }

    private static void agree() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy agreement shows first", dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.os_yes).performClick();
    }

    @Test
    public void firstStartAsksTheAgreementThenGoesToTheMainPage() throws Exception {
        Activity launcher = launcher();
        agree();
        assertNotNull(toMain(launcher));
        assertTrue("the splash opens the main page", beforeMain instanceof QjMasterActivity);
    }

    @Test
    public void laterStartRemembersTheAgreement() throws Exception {
        launcher();
        agree();
        ShadowDialog.reset();
        Activity again = launcher();
        assertNull("no agreement asked again", ShadowDialog.getLatestDialog());
        assertNotNull(toMain(again));
    }

    @Test
    public void refusingTheAgreementEndsTheStart() throws Exception {
        Activity launcher = launcher();
        ShadowDialog.getLatestDialog().findViewById(R.id.os_no).performClick();
        AppRunner.idle(1000);
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void splashCountdownStopsWhenTheSplashCloses() {
        ActivityController<QjMasterActivity> splash = Robolectric.buildActivity(QjMasterActivity.class).setup();
        AppRunner.idle(4000); // the location check is done and its countdown has asked for the main page
        splash.pause().stop().destroy();
        TextView clock = splash.get().findViewById(R.id.master_time);
        clock.setText("closed");
        AppRunner.idle(10000);
        assertEquals("closed", clock.getText().toString());
    }
}
