/*
 * Builds ARGB_8888 bitmaps for pictures: a resource redrawn at a clamped opacity, a cheap blur
 * made by shrinking and regrowing, and a copy with rounded corners. Each method stands alone and
 * returns a new bitmap, except when blur hands back its own input.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** Bitmaps of the widgets and the share picture: a background at an opacity, a blur, rounded corners. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The picture resource drawn at {@code opacityPercent} (0..100) opacity; a blank one when it can't be read. */
    public static Bitmap loadBitmap(Context context, int resId, int opacityPercent) {
        // decodeResource gives null when the resource can't be decoded, so a 1x1 blank bitmap
        // takes its place and the drawing below never sees null.
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), resId);
        if (src == null) {
            src = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The percent is clamped to 0..100, then scaled to Paint's 0..255 alpha with integer
        // division. For example, 50 gives 12750/100 = 127, and 150 is clamped to 100 and gives
        // 255.
        paint.setAlpha(Math.max(0, Math.min(100, opacityPercent)) * 255 / 100);
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    /** A soft blur: the picture scaled down by the radius and back up with filtering. */
    public static Bitmap blur(Bitmap src, int radius) {
        // A null bitmap or a radius of 1 or less returns the same bitmap object, not a copy.
        if (src == null || radius <= 1) {
            return src;
        }
        // Integer division can reach 0 for a small picture, so each side is kept at least 1. For
        // example, a 400x300 picture at radius 4 shrinks to 100x75 and is then stretched back to
        // 400x300 with filtering, which smears the lost detail.
        int w = Math.max(1, src.getWidth() / radius);
        int h = Math.max(1, src.getHeight() / radius);
        Bitmap small = Bitmap.createScaledBitmap(src, w, h, true);
        return Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), true);
    }

    public static Bitmap roundCorners(Bitmap src, float radius) {
        if (src == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints src from the origin, so the same-sized round rectangle fills
        // with the picture. The pixels outside its corners stay transparent in the new bitmap.
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        return out;
    }
}
