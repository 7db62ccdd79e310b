/*
 * Checks that QjImageLargeActivity's companion starter launches the large-picture page for a url,
 * and that a tap on the picture finishes it.
 */
package com.module.suggestions.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;


import com.gnweather.fuqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A feedback picture opens large from its url, and a tap on it closes the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjImageLargeActivityTest {

    @Test
    public void thePictureOpensLargeAndATapClosesIt() {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter takes the calling activity and the url. The Intent it starts is captured
        // from that activity's shadow and then used to build the page, so the url reaches the page
        // the way it does in the app.
        QjImageLargeActivity.Companion.startActivity(detail, "file:///android_asset/feedback.png");
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(QjImageLargeActivity.class.getName(), opened.getComponent().getClassName());

        QjImageLargeActivity page = Robolectric.buildActivity(QjImageLargeActivity.class, opened).setup().get();
        page.findViewById(R.id.image_large_icon).performClick();
        // isFinishing turns true as soon as finish is called, so the tap's effect shows without
        // driving the lifecycle any further.
        assertTrue(page.isFinishing());
    }
}
