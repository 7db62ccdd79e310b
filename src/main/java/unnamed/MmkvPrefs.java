/*
 * Wraps one MMKV store, opened by the ID prefsName with mode 0, behind the SharedPreferences
 * interface; each call fetches it again through mmkvWithID. getString8 gives "" for a missing key
 * or for any exception.
 */
package unnamed;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public class MmkvPrefs {

    public static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public static SharedPreferences getPrefs() {
        return MMKV.mmkvWithID(prefsName, 0);
    }

    public static String getString8(String key) {
        String value = "";
        try {
            // Concatenation turns a null key into the text "null" instead of passing null on.
            key = key + "";
            value = getPrefs().getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void putString8(String key, String value) {
        getEditor().putString(key, value);
    }

}
