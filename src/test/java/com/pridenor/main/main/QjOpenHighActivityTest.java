/*
 * Starts QjOpenHighActivity through its full start-up and checks two things: its window is sized 1
 * by 1, and it has already asked to finish.
 */
package com.pridenor.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.pridenor.main.main.uninstall.QjOpenHighActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The one-pixel page opens at the top left corner and closes itself at once. */
@RunWith(RobolectricTestRunner.class)
public class QjOpenHighActivityTest {

    @Test
    public void opensAsOnePixelAndFinishes() {
        // setup() runs create, start and resume, so a finish called in any of them shows in
        // isFinishing.
        QjOpenHighActivity activity = Robolectric.buildActivity(QjOpenHighActivity.class).setup().get();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        assertEquals(1, params.width);
        assertEquals(1, params.height);
        assertTrue(activity.isFinishing());
    }
}
