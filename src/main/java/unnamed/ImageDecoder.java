/*
 * Turns Base64 text, optionally in data-URL form, back into a Bitmap. It returns null for empty
 * input, for malformed Base64, or for bytes BitmapFactory cannot decode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/** Pictures handed between pages as Base64 text (e.g. the ranking card to share). */
public final class ImageDecoder {
    private ImageDecoder() {}

    /** The picture of a Base64 text (a "data:image/...;base64," prefix allowed), null when it is no picture. */
    public static Bitmap decodeBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        String data = base64;
        int comma = data.indexOf(',');
        // Only text that starts with "data:" loses everything up to its first comma, so
        // "data:image/png;base64,AAA" leaves "AAA".
        if (data.startsWith("data:") && comma > 0) data = data.substring(comma + 1);
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
