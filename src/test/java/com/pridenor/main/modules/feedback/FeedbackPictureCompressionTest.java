/*
 * Writes blank square PNGs of a given side into the cache folder and runs them through
 * ImageCompressor with different ignoreBy and filter settings. A 3000 px picture with threshold 0
 * must come back as another file no wider than MAX_SIDE. A 10 px picture with threshold 100, or
 * any picture the filter rejects, must come back as the same file.
 */
package com.pridenor.main.modules.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import unnamed.ImageCompressor;

/** Feedback pictures: a large one is scaled down before upload; a small one or a filtered-out one is sent as it is. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPictureCompressionTest {
    private static File picture(Application app, String name, int side) throws Exception {
        // The pixels are left blank; the tests depend only on the side length and the file it
        // produces.
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), name);
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }

    @Test
    public void largePictureIsScaledDownSmallOneKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File large = picture(app, "large.png", 3000);
        File small = picture(app, "small.png", 10);

        File sent = ImageCompressor.with(app).load(large.getPath()).ignoreBy(0).compress();
        assertNotEquals(large, sent);
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds fills in only the width and height, without building the bitmap.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sent.getPath(), o);
        assertTrue(o.outWidth <= ImageCompressor.MAX_SIDE);

        // With ignoreBy(100) the small file falls under the threshold and comes back unchanged.
        assertEquals(small, ImageCompressor.with(app).load(small.getPath()).ignoreBy(100).compress());
        // A filter returning false keeps even the large file from being compressed.
        assertEquals(large, ImageCompressor.with(app).load(large.getPath()).ignoreBy(0).filter(p -> false).compress());
    }
}
