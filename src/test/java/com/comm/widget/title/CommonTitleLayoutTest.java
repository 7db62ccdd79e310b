/*
 * Attaches a CommonTitleLayout as an activity's content, sets titles and right text through its
 * chained setters, and then clicks the back image twice. The first click has a special handler
 * set; the second comes after the handler is cleared.
 */
package com.comm.widget.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The common title bar: titles and right text show, the back key closes the page unless the page takes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonTitleLayoutTest {

    @Test
    public void titleAndBackKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonTitleLayout title = new CommonTitleLayout(activity);
        activity.setContentView(title);

        title.initStyle().setTitle("Air").setRightText("More");
        assertEquals("Air", title.getTitleTv().getText().toString());
        assertEquals(View.VISIBLE, title.getRightTv().getVisibility());
        // setMiddleTitle is expected to write the same text view as setTitle, replacing "Air".
        title.setMiddleTitle("Week");
        assertEquals("Week", title.getTitleTv().getText().toString());

        final boolean[] taken = {false};
        // While a special handler is set, the back click goes only to that handler, so the
        // activity is not finishing.
        title.setSpecialLeftFinish(() -> taken[0] = true);
        title.getBackImageView().performClick();
        assertTrue(taken[0]);
        assertFalse(activity.isFinishing());

        // Passing null removes the handler, and the same click then falls back to finishing the
        // activity.
        title.setSpecialLeftFinish(null);
        title.getBackImageView().performClick();
        assertTrue(activity.isFinishing());
    }
}
