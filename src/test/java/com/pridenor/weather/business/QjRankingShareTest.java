/*
 * Two tests cover the ranking share page. Started with an empty picture, the page is built from
 * the intent that `start` produced, and it must be finishing right after setup.
 * `ImageDecoder.decodeBitmap` is also tested: it reads a PNG given as a Base64 data URI and
 * returns null for empty or null input.
 */
package com.pridenor.weather.business;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;

import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.rank.QjRankingShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

import unnamed.ImageDecoder;

/** Ranking share: the card arrives as Base64; without a picture the page closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjRankingShareTest {
    @Test
    public void pageWithoutAPictureCloses() {
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        // `start` takes no context, so the intent is read from the application's shadow.
        QjRankingShareActivity.start("");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        QjRankingShareActivity page = Robolectric.buildActivity(QjRankingShareActivity.class, started).setup().get();
        // `isFinishing` is true right after `setup()`, so the page closes itself during creation.
        assertTrue(page.isFinishing());
    }

    @Test
    public void base64PictureIsRead() {
        Bitmap card = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on the bytes.
        card.compress(Bitmap.CompressFormat.PNG, 100, out);
        // `NO_WRAP` keeps the Base64 on one line, with no line breaks inside the URI.
        String base64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        // The decoder gets the full data URI, prefix included.
        assertNotNull(ImageDecoder.decodeBitmap("data:image/png;base64," + base64));
        assertNull(ImageDecoder.decodeBitmap(""));
        // Null input returns null as well, rather than throwing.
        assertNull(ImageDecoder.decodeBitmap(null));
    }
}
