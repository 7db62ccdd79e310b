/*
 * Draws a source bitmap through a shader into a new ARGB bitmap of the same size, clipped to a
 * rounded rectangle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** Bitmap shapes for shown pictures. */
public final class BitmapUtils {
    private BitmapUtils() {}

    /** A copy of the picture with rounded corners of the given radius in pixels; the picture itself when null or radius <= 0. */
    public static Bitmap roundCorners(Bitmap source, float radius) {
        if (source == null || radius <= 0) return source;
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP never takes effect here, since the rectangle is exactly the source's size.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Only the rounded shape is painted, so the corners outside it stay transparent in the new
        // bitmap.
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return out;
    }
}
