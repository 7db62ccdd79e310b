/*
 * A Glide transformation that rounds all corners with TransformationUtils.roundedCorners and is
 * keyed only by its radius.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds all four corners of an image by a radius in pixels. */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final byte[] ID = "unnamed.RoundedCornersTransform".getBytes(StandardCharsets.UTF_8);
    private final int radius;

    public RoundedCornersTransform(int radiusPx) {
        // Negative radii become 0, and a radius of 0 makes transform return its input unchanged.
        this.radius = Math.max(0, radiusPx);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Returning toTransform itself tells Glide that no new bitmap was made.
        return radius == 0 ? toTransform : TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Only the radius varies, so equal transforms hash equally; the ID hash only offsets the
        // value.
        return 31 * java.util.Arrays.hashCode(ID) + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The disk key is the class ID followed by the radius as 4 big-endian bytes, so images
        // rounded by different radii are cached apart.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
