/*
 * Stores and reads ints and strings in a single MMKV store named by mmkvId, which openMmkv reopens
 * on every call rather than caching. Reads catch exceptions and fall back to defaults, while
 * writes let exceptions reach the caller.
 */
package com.component.statistic.mmkv;

import com.tencent.mmkv.MMKV;

import unnamed.StringDecoder;

public class QjMmkvU {

    public static final String KEY_SAME_DAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_VIDEO_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns 0 both when the key is absent and when opening or reading fails, so callers cannot
     * tell those cases apart.
     */
    public static int getInt(String key) {
        try {
            return openMmkv().getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getString(String key, String def) {
        try {
            return openMmkv()
                    .getString(key, def);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns an empty string, not def, so def only applies when the key
            // is simply missing.
            return "";
        }
    }

    private static MMKV openMmkv() {
        return MMKV.mmkvWithID(mmkvId, 0);
    }

    public static void putInt(String key, int value) {
        openMmkv().putInt(key, value);
    }

    public static void putString(String key, String value) {
        openMmkv().putString(key, value);
    }

}
