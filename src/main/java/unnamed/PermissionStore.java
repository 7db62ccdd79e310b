/*
 * Keeps one string per permission kind in a private preferences file of the application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's last answer per permission kind (accepted / refused), kept across starts. */
public final class PermissionStore {
    private static final String STORE = "permission_answers";

    private PermissionStore() {
    }

    private static SharedPreferences prefs() {
        Context c = AppContextHolder.getInstance().getApplication();
        // Null while the application isn't set, so loads then give empty and saves are dropped.
        return c == null ? null : c.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    public static String load(String permissionType) {
        SharedPreferences p = prefs();
        // Gives an empty string for an unknown kind or a null kind.
        return p == null || permissionType == null ? "" : p.getString(permissionType, "");
    }

    public static void save(String permissionType, String state) {
        SharedPreferences p = prefs();
        if (p != null && permissionType != null) {
            // A null state is saved as empty, so load can't tell it from a value never saved;
            // apply writes in the background.
            p.edit().putString(permissionType, state == null ? "" : state).apply();
        }
    }
}
