package unnamed;

import android.content.Context;

/** Reads a text file that ships with the app; the search page's name for {@link LocalJsonUtils#getJson}. */
public final class LocalStringReader {
    private LocalStringReader() {
    }

    /**
     * Both arguments are passed on unchanged, so a null context or a missing file also gives an
     * empty string.
     */
    public static String readString(Context context, String fileName) {
        return LocalJsonUtils.getJson(context, fileName);
    }
}
