/*
 * Switches an activity's status bar between transparent, coloured and light-icon states. Standard
 * window flags and system UI flags cover API 19 and API 23 and up. Two reflective helpers apply
 * further flags whose class, field and method names are decoded at run time, and they fail quietly
 * when those names are absent. makeStatusBarTransparent runs the standard steps first and the
 * reflective ones after, so the last call decides the final system UI visibility.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    // Sets or clears a window flag read by reflection from WindowManager.LayoutParams.
    public static boolean setWindowFlagReflect(Window window, boolean status) {
        boolean success = false;
        if (window == null) {
            return false;
        }

        try {
            WindowManager.LayoutParams params = window.getAttributes();
            Field flagField = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field targetField = WindowManager.LayoutParams.class.getDeclaredField(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            flagField.setAccessible(true);
            targetField.setAccessible(true);

            // The flag is read as a static value, while the target is read from this window's
            // attributes instance.
            int flagValue = flagField.getInt(null);
            int targetValue = targetField.getInt(params);

            // For example, target 0b0100 with flag 0b0001 becomes 0b0101 when status is true and
            // stays 0b0100 when it is false.
            targetValue = status ? (targetValue | flagValue) : (targetValue & ~flagValue);
            targetField.setInt(params, targetValue);
            window.setAttributes(params);
            success = true;
        } catch (Exception e) {
        }

        // Any reflection failure is swallowed and shows only as a false return.
        return success;
    }

    // Applies a vendor window flag by reflection, then the light status bar flags on API 23+.
    public static boolean setLightStatusBar(Window window, boolean status) {
        boolean result = true;
        if (window == null) {
            return false;
        }

        Class clazz = window.getClass();
        try {
            int flag = 0;
            Class flagsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field flagField = flagsClass
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flag = flagField.getInt(flagsClass);
            // The method is looked up on the window's runtime class with two int parameters. True
            // passes the flag as both arguments; false passes 0 and then the flag.
            Method flagMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Class[] { int.class, int.class });
            if (status) {
                flagMethod.invoke(window, flag, flag);
            } else {
                flagMethod.invoke(window, 0, flag);
            }

        } catch (Exception e) {
            // A failure anywhere in the reflective step returns false before the API 23 flags are
            // touched.
            return false;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (status) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // Writing 0 drops every system UI flag on the decor view, not only the light
                    // status bar.
                    window.getDecorView().setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {
            // An exception here is ignored and the result stays true, so a true result means the
            // reflective step succeeded.
            result = true;
        }
        return result;
    }

    /** The page draws under a transparent status bar. */
    public static void setTranslucent(Activity activity) {
        makeStatusBarTransparent(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        makeStatusBarTransparent(activity);
    }

    /** Dark status bar icons on the page's light top. */
    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity.getWindow(), true);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        int currentVersion = Build.VERSION.SDK_INT;
        if (currentVersion >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (currentVersion >= Build.VERSION_CODES.M) {
            // On API 23 and up, the translucent flag added above is cleared again, and the window
            // draws its own bar background instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // If the reflective step in setLightStatusBar succeeds, it overwrites the visibility set
        // above with layout-fullscreen plus light status bar. Otherwise the value with only the
        // light status bar flag remains.
        setWindowFlagReflect(window, true);
        setLightStatusBar(window, true);
    }

    /** Colours the status bar (no darkening). */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity != null) {
            StatusBarUtil.setStatusBarColor2(activity, color, 0);
        }
    }

    /** The status bar's height in pixels. */
    public static int getStatusBarHeight(android.content.Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    /** Undoes a transparent status bar: the window draws its own status bar again, with default icons. */
    public static void reset(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this also clears light icons and fullscreen layout. The
        // draws-system-bar-backgrounds flag and any reflective flags are not touched here.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
