/*
 * Static shortcuts that read and write typed values in the shared AppPrefs2 instance. Each getter
 * returns the caller's default when the key is absent. putLong is another name for setLong.
 */
package unnamed;

public class PreferenceHelper {
    
    public static void setString(String key, String value) {
        AppPrefs2.getInstance().putString(key, value);
    }

    public static String getString(String key,String defValue) {
        return AppPrefs2.getInstance().getString(key,defValue);
    }

    public static void setBoolean(String key, boolean value) {
        AppPrefs2.getInstance().putBoolean(key, value);
    }

    public static boolean getBoolean(String key,boolean defValue) {
        return AppPrefs2.getInstance().getBoolean(key,defValue);
    }

    public static void setLong(String key, long value) {
        AppPrefs2.getInstance().putLong(key, value);
    }

    public static long getLong(String key,long defValue) {
        return AppPrefs2.getInstance().getLong(key,defValue);
    }

    public static void setInt(String key, int value) {
        AppPrefs2.getInstance().putInt(key, value);
    }

    public static int getInt(String key,int defValue) {
        return AppPrefs2.getInstance().getInt(key,defValue);
    }


    /**
     * Reads one fixed key and falls back to an empty string, so callers never receive null from
     * the default.
     */
    public static String getDefaultString() {
        return AppPrefs2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}),"");
    }

    /**
     * Delegates to setLong, so both names write the same stored value.
     */
    public static void putLong(String key, long value) {
        setLong(key, value);
    }
}
