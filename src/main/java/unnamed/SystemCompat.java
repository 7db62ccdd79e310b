/*
 * Reads device and locale facts; most of these getters return 0 or an empty string when the read
 * throws. Two reflective helpers work on Activity internals, with the field, class and member
 * names supplied by StringDecoder. Both helpers return false when any reflective step throws, so
 * false can mean "unknown" as well as "no".
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class SystemCompat {
    public static int getSdkInt() {
        try {
            return android.os.Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getModel() {
        try {
            return android.os.Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike the getters around it, this one has no try/catch.
     */
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static String getLanguage2() {
        try {
            return Locale.getDefault().getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getReleaseVersion() {
        try {
            return android.os.Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * On success the Activity's ActivityInfo is changed in place: screenOrientation becomes -1,
     * the SCREEN_ORIENTATION_UNSPECIFIED value, and the method returns true.
     */
    public static boolean clearFixedOrientation(Activity activity) {
        boolean isClear = false;
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(activity);
            o.screenOrientation = -1;
            field.setAccessible(false);
            isClear = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isClear;
    }

    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads a static int[] styleable array by reflection and obtains the Activity's styled
            // attributes for it. It then passes them to a static ActivityInfo method, invoked with
            // a null receiver, whose boolean result is returned.
            int[] styleable = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            TypedArray ta = activity.obtainStyledAttributes(styleable);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (Boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }
}
