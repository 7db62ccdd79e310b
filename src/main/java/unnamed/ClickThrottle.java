/*
 * Rejects a click that arrives within 800 ms of the last accepted one. The accepted time is kept
 * in a static field, so every caller in the process shares one window. isFastClick, isLocked and
 * isDoubleClick are only other names that all return isRapidClick's result.
 */
package unnamed;

import android.util.Log;

public class ClickThrottle {
    public final static StringBuffer logBuffer = new StringBuffer();
    /**
     * Time in milliseconds of the last accepted click. It starts at 0, so the first call sees a
     * huge delta and is accepted.
     */
    public static long lastClickTime;

    /**
     * 防重复点击
     */
    public static boolean isRapidClick() {
        long currentClickTime = System.currentTimeMillis();
        long delta = currentClickTime - lastClickTime;
        // Only a positive delta under 800 counts as rapid. A delta of 0 or less, from the same
        // millisecond or a clock set back, is accepted. For example, if the last click was
        // accepted at 1000, a click at 1500 gives 500 and is rejected.
        if (0l < delta && delta < 800l) {
            Log.w(StringDecoder.decode(new byte[]{0x13, (byte) 0xB2, 0x6F, 0x47, 0x45, (byte) 0x9B, 0x76, (byte) 0xE5}, new byte[]{0x70, (byte) 0xDF, 0x1E, 0x2A, 0x2B, (byte) 0xEE, 0x19, (byte) 0x82}), StringDecoder.decode(new byte[]{0x5D, (byte) 0xC9, 0x16, (byte) 0x9E, (byte) 0xF9, (byte) 0x80, (byte) 0xAE, 0x49, (byte) 0xC7, 0x16, 0x4A, (byte) 0xED, (byte) 0xEA, (byte) 0xEF, (byte) 0xB8, 0x63, 0x2E, (byte) 0xAF, (byte) 0xFE, 0x57, (byte) 0xFD, (byte) 0xD5, 0x5F, 0x3F, 0x0A, (byte) 0xAF, (byte) 0xD6, 0x72, 0x22, (byte) 0x97, (byte) 0x8C, 0x51, (byte) 0xA7, (byte) 0x8C, 0x71, 0x03, (byte) 0xE4, (byte) 0x95, (byte) 0xB3, 0x4E, (byte) 0xA2, (byte) 0x8A, 0x19, 0x6C, 0x74, (byte) 0xEB, (byte) 0xA1, (byte) 0x9E, 0x15, (byte) 0xEF, 0x5B, 0x6F, (byte) 0xDA, (byte) 0xDB, 0x79, (byte) 0xC6, (byte) 0xAB},new byte[]{0x2C, (byte) 0xA8, 0x73, (byte) 0xE5, (byte) 0x88, (byte) 0xDC, (byte) 0xEB, 0x28}));
            return true;
        }

        // This is reached only on accepted clicks, so the window runs from the last accepted
        // click. With lastClickTime 1000, a click at 1500 is rejected and one at 1900 (delta 900)
        // is accepted.
        lastClickTime = currentClickTime;

        return false;
    }

    /** The name the pages call: the same 800 ms guard. */
    public static boolean isFastClick() {
        return isRapidClick();
    }

    /** True while a click follows the last one within 800 ms (the feedback page's name). */
    public static boolean isLocked() {
        return isRapidClick();
    }

    public static boolean isDoubleClick() {
        return isRapidClick();
    }
}
