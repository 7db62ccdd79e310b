/*
 * Renders a view into a new ARGB_8888 bitmap of its measured size, returning null for a null view
 * or when the bitmap cannot be created.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

/**
 * View screencapture related tools
 */
public class ViewScreenshot {
    public static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap screenshot = null;
        try {
            // Uses the measured size, so the view must already be measured; a width or height of 0
            // makes createBitmap throw, which is caught and yields null.
            screenshot = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        if (screenshot != null) {
            Canvas canvas = new Canvas(screenshot);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                // The background is drawn first and the view on top; with no background the bitmap
                // stays transparent beneath the view.
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.TRANSPARENT);
            }
            view.draw(canvas);
            return screenshot;
        }
        return null;
    }

}
