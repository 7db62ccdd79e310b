/*
 * Turns Base64 text into a Bitmap. It returns null for empty input, bad Base64, or bytes
 * BitmapFactory cannot decode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/** A picture handed over as Base64 text (the ranking share picture). */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    public static Bitmap decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            // A data-URL prefix is dropped: everything after the first comma is decoded.
            String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
