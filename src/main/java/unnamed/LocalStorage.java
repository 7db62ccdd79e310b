/*
 * This wraps one private SharedPreferences file opened through the application context. readAll
 * hands out a copy of every value, and matches replaces the file's whole content in one commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The file behind a CachedSharedPreferences: reads all values, writes a whole snapshot. */
public class LocalStorage {
    private final SharedPreferences prefs;

    public LocalStorage(Context context, String name) {
        // Using the application context keeps this object from holding on to an activity.
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Map<String, Object> readAll() {
        // The returned map is a copy, so changing it does not change the stored preferences.
        return new HashMap<>(prefs.getAll());
    }

    /** Writes the snapshot in place of what is stored; true when it was written. */
    @SuppressWarnings("unchecked")
    public boolean matches(Map<String, Object> snapshot) {
        // clear() in the same editor drops every key that is absent from the snapshot. Android
        // applies the clear before the puts, whatever order they were called in.
        SharedPreferences.Editor e = prefs.edit().clear();
        for (Map.Entry<String, Object> en : snapshot.entrySet()) {
            String k = en.getKey();
            Object v = en.getValue();
            // Only Boolean, Integer, Long, Float, String and Set values are written. A value of
            // any other type, or a null, is skipped, so its key is gone after the commit.
            if (v instanceof Boolean) e.putBoolean(k, (Boolean) v);
            else if (v instanceof Integer) e.putInt(k, (Integer) v);
            else if (v instanceof Long) e.putLong(k, (Long) v);
            else if (v instanceof Float) e.putFloat(k, (Float) v);
            else if (v instanceof String) e.putString(k, (String) v);
            else if (v instanceof Set) e.putStringSet(k, (Set<String>) v);
        }
        // commit writes synchronously and returns whether the write succeeded.
        return e.commit();
    }
}
