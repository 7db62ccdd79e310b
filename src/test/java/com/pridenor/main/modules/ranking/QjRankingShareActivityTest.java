/*
 * Starts QjRankingShareActivity through its static start method, then builds the activity from the
 * intent that start produced. A data URL holding a 40 by 40 PNG must appear in ivSharePic with the
 * page left open. An empty picture must make the page finish.
 */
package com.pridenor.main.modules.ranking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;

import com.pridenor.main.app.QjMainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

/** The ranking share page shows the ranking picture it is handed; an empty picture closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjRankingShareActivityTest {
    private QjRankingShareActivity open(String picture) {
        // start launches through this static application field, so the test's application is
        // placed there before the call.
        QjMainApp.application = RuntimeEnvironment.getApplication();
        QjRankingShareActivity.start(picture);
        // The intent start produced is taken from the application's record and used to build the
        // page.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(QjRankingShareActivity.class, next).setup().get();
    }

    @Test
    public void showsRankingPicture() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The picture goes in as a data:image/png;base64 URL; NO_WRAP keeps the encoded text free
        // of line breaks.
        QjRankingShareActivity page = open("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        assertNotNull(page.ivSharePic.getDrawable());
        assertFalse(page.isFinishing());
    }

    @Test
    public void emptyPictureCloses() {
        assertTrue(open("").isFinishing());
    }
}
