/*
 * Switches the status bar between light and dark icon styles, using the mechanism that suits the
 * device's ROM type. setStatusBarMode acts only on API 23 and up; it asks RomUtils for the ROM
 * type once and caches it in cachedApiMode. Type 3 goes to setSystemUiFlags, type 2 to
 * setSystemUiFlags above API 23 or setWindowFlag on API 23 itself, and type 1 to the reflective
 * setWindowLightStatusBar. Each helper accepts an Activity or a Window and does nothing for any
 * other object.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils6 {
    /**
     * A value of -1 means the ROM type has not been read yet. Once read, it is reused by every
     * later call in the process.
     */
    public static int cachedApiMode = -1;

    /*
     * 通过反射调用窗口方法设置状态栏标志
     */
    public static void setWindowLightStatusBar(Object objectParam, boolean boolParam) {
        Window windowTemp = null;
        if (objectParam instanceof Activity) {
            windowTemp = ((Activity) objectParam).getWindow();
        } else if (objectParam instanceof Window) {
            windowTemp = (Window) objectParam;
        }
        if (windowTemp == null) return;
        Class<? extends Window> classTemp = windowTemp.getClass();
        // Any failure here, such as a missing class, field or method, is swallowed by the empty
        // catch, leaving the window as it was with no log.
        try {
            // A static int constant is read by reflection from a class named by a decoded string;
            // the argument to getInt is ignored for a static field. A two-int method is then
            // looked up on the window's runtime class.
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = targetClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int intVal = field.getInt(targetClass);
            Method method = classTemp.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
            // The second argument is the constant in both branches; only the first switches
            // between the constant and 0.
            if (boolParam) {
                method.invoke(windowTemp, intVal, intVal);
            } else {
                method.invoke(windowTemp, 0, intVal);
            }
            // With API 23 or higher and RomUtils.isMiuiAtLeast5 true, the standard system UI flags
            // are set as well, always including LAYOUT_FULLSCREEN. setSystemUiVisibility replaces
            // the whole flag set rather than adding to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && RomUtils.isMiuiAtLeast5()) {
                if (boolParam) {
                    windowTemp.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    windowTemp.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        } catch (Exception e) {
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setSystemUiFlags(Object objectParam, boolean boolParam, boolean boolParam2) {
        View view = null;
        if (objectParam instanceof Activity) {
            view = ((Activity) objectParam).getWindow().getDecorView();
        } else if (objectParam instanceof Window) {
            view = ((Window) objectParam).getDecorView();
        }
        if (view == null) return;
        // boolParam picks LIGHT_STATUS_BAR or LAYOUT_STABLE, and boolParam2 adds
        // LAYOUT_FULLSCREEN. For example, (false, true) yields LAYOUT_STABLE | LAYOUT_FULLSCREEN.
        // Each call overwrites any flags set before.
        if (boolParam) {
            if (boolParam2) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (boolParam2) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    public static boolean setWindowFlag(Object objectParam, boolean boolParam) {
        Window window = null;
        if (objectParam instanceof Activity) {
            window = ((Activity) objectParam).getWindow();
        } else if (objectParam instanceof Window) {
            window = (Window) objectParam;
        }
        if (window == null) return false;
        try {
            WindowManager.LayoutParams params = window.getAttributes();
            // Two declared fields named by decoded strings are looked up. The first is read as a
            // static int giving a bit mask, and the second as an int on this window's params.
            // setAccessible is needed because declared fields need not be public.
            Field layoutParams = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field flags = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            layoutParams.setAccessible(true);
            flags.setAccessible(true);
            int bits = layoutParams.getInt(null);
            int oldFlags = flags.getInt(params);
            // For example, with mask 0x10 and current flags 0x03, true gives 0x13 and false gives
            // 0x03. Only the mask bits change, and setAttributes then applies the new value to the
            // window.
            if (boolParam) {
                oldFlags |= bits;
            } else {
                oldFlags &= ~bits;
            }
            flags.setInt(params, oldFlags);
            window.setAttributes(params);
            return true;
        } catch (Exception e) {
            // Returns false when either field is absent or inaccessible, so the flag is known not
            // to be applied; setStatusBarMode does not read this result.
            return false;
        }
    }


    public static void setStatusBarMode(Activity activity, boolean boolParam, boolean boolParam2) {
        // Below API 23 nothing happens, and cachedApiMode stays at -1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (cachedApiMode == -1) {
            cachedApiMode = RomUtils.getRomType();
        }
        switch (cachedApiMode) {
            case 3:
                setSystemUiFlags(activity, boolParam, boolParam2);
                break;
            case 2:
                // For type 2, API 23 itself goes through the reflected window flag, which ignores
                // boolParam2. Only API 24 and higher uses the system UI flags.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    setSystemUiFlags(activity, boolParam, boolParam2);
                } else {
                    setWindowFlag(activity, boolParam);
                }
                break;
            case 1:
                setWindowLightStatusBar(activity, boolParam);
                break;
            // Any other ROM type leaves the status bar untouched.
            default:
                break;
        }
    }
}
