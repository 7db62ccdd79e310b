/*
 * Writes the channel per key to KeyValueStore2 twice: once as a first value that is never
 * replaced, and again as the latest value.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** Keeps the install channel the app was first started from, and the current one. */
public final class ChannelHelper {
    static final String FIRST = "channel_first_";

    private ChannelHelper() {
    }

    /** Stores {@code channel} under {@code key}; the first channel ever seen is kept as well. */
    public static void record(Context context, String key, String channel) {
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        KeyValueStore2.init(context);
        KeyValueStore2 store = KeyValueStore2.getInstance();
        String k = key == null ? "" : key;
        // Example: recording x and then y under one key leaves first x and latest y. A null key is
        // stored as the empty key.
        if (TextUtils.isEmpty(store.getString(FIRST + k, ""))) {
            store.putString(FIRST + k, channel);
        }
        store.putString("channel_" + k, channel);
    }

    public static String firstChannel(String key) {
        // Unlike record, this reads without calling KeyValueStore2.init.
        return KeyValueStore2.getInstance().getString(FIRST + (key == null ? "" : key), "");
    }
}
