/*
 * getJson picks the source, either a raw resource or an asset, and opens it with
 * try-with-resources so the stream is closed on every path. read then drains the stream into one
 * string.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads JSON files shipped in the app's assets. */
public final class LocalJsonUtils {
    private LocalJsonUtils() {
    }

    /** Raw resource with the city areas, read when the asset's (hidden) name reads empty. */
    static final String CITY_AREAS = "city_areas";

    /**
     * The text of assets/{@code fileName} (UTF-8), or "" when it is missing. An empty name (the hidden name of
     * the city area file) reads res/raw/city_areas.
     */
    public static String getJson(Context context, String fileName) {
        // With no context nothing can be opened, so the result is empty.
        if (context == null) {
            return "";
        }
        // A null name takes the same path as an empty one.
        if (fileName == null || fileName.isEmpty()) {
            // The resource is looked up by name at run time, and 0 means no such resource, which
            // yields an empty string.
            int id = context.getResources().getIdentifier(CITY_AREAS, "raw", context.getPackageName());
            if (id == 0) {
                return "";
            }
            try (InputStream in = context.getResources().openRawResource(id)) {
                return read(in);
            } catch (Exception e) {
                return "";
            }
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            return read(in);
        } catch (Exception e) {
            return "";
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream is read 8192 bytes at a time, so a 20000-byte file takes reads of 8192, 8192
        // and 3616 bytes.
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        // Decoding only after all bytes are gathered keeps a multi-byte character intact even when
        // it is split across two reads.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
