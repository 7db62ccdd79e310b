/*
 * Rejects a click that comes less than 800 ms after the last accepted one, keeping that time in a
 * shared static field; both wrappers delegate here.
 */
package unnamed;

import android.util.Log;

/**
 * 预防点击节流操作。
 */
public class ClickThrottle2 {

    public static long lastClickTime;

    public static final StringBuffer buffer = new StringBuffer();

    /**
     * 是否发生了重复点击。
     *
     * @return 当 true 时，表示点击动作是无效的，反正，则是有效请求。
     */
    public static boolean isFastClick() {
        return isDoubleClick();
    }

    public static boolean isFastDoubleClick() {
        return isDoubleClick();
    }

    public static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // With lastClickTime at 1000, a click at 1500 is rejected and leaves the time unchanged,
        // while a gap of zero or less is accepted.
        if (0 < timeD && timeD < 800) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
