/*
 * Switches status bar icons between dark and light for an Activity or a Window.
 * setStatusBarDarkMode asks RomUtils once for a ROM type, caches it in cachedMode, and routes to
 * one of three paths: the reflective window call in setMeizuStatusBarDarkIcon, the reflective
 * LayoutParams flag in setMiuiStatusBarDarkMode, or the standard system UI flags in
 * setSystemBarLightMode. Every reflective failure is swallowed silently.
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

public class StatusBarUtils5 {
    /**
     * -1 means RomUtils has not been asked yet; any other value is reused until reassigned.
     */
    public static int cachedMode = -1;

    /**
     * Accepts an Activity or a Window; anything else, including null, yields null, and the callers
     * then return early.
     */
    private static Window getWindow(Object object) {
        Window win = null;
        if (object instanceof Activity) {
            win = ((Activity) object).getWindow();
        } else if (object instanceof Window) {
            win = (Window) object;
        }
        return win;
    }

    public static void setMeizuStatusBarDarkIcon(Object o, boolean darkMode) {
        Window window = getWindow(o);
        if (window == null) {
            return;
        }
        Class aClass = window.getClass();
        try {
            Class aClass2 = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reads a static int flag and passes it as value and mask to a two-int window method:
            // dark sets the bit (i, i), light clears it (0, i).
            int i = aClass2.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(aClass2);
            Method declaredMethod = aClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE, Integer.TYPE});
            if (darkMode) {
                declaredMethod.invoke(window, new Object[]{Integer.valueOf(i), Integer.valueOf(i)});
            } else {
                declaredMethod.invoke(window, new Object[]{0, Integer.valueOf(i)});
            }
            // On API 23 and above, when RomUtils.useSystemUiFlags agrees, this also sets standard
            // flags: 9216 is light status bar (8192) plus layout fullscreen (1024), and 1280 is
            // layout fullscreen plus layout stable (256).
            if (Build.VERSION.SDK_INT >= 23 && RomUtils.useSystemUiFlags()) {
                if (darkMode) {
                    window.getDecorView().setSystemUiVisibility(9216);
                } else {
                    window.getDecorView().setSystemUiVisibility(1280);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * z picks dark icons through the light-status-bar flag (8192); z2 adds layout fullscreen,
     * giving 9216 or 1280, while without z2 it uses 8192 or layout stable (256).
     */
    @RequiresApi(api = 23)
    public static void setSystemBarLightMode(Object obj, boolean z, boolean z2) {
        View decorView = null;
        if (obj instanceof Activity) {
            decorView = ((Activity) obj).getWindow().getDecorView();
        } else if (obj instanceof Window) {
            decorView = ((Window) obj).getDecorView();
        }
        if (decorView != null) {
            if (z) {
                if (z2) {
                    decorView.setSystemUiVisibility(9216);
                } else {
                    decorView.setSystemUiVisibility(8192);
                }
            } else if (z2) {
                decorView.setSystemUiVisibility(1280);
            } else {
                decorView.setSystemUiVisibility(256);
            }
        }
    }

    public static boolean setMiuiStatusBarDarkMode(Object o, boolean z) {
        Window window = getWindow(o);
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams attrs = window.getAttributes();
                Field declaredField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field declaredField2 = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                declaredField.setAccessible(true);
                declaredField2.setAccessible(true);
                int i = declaredField.getInt(null);
                int i2 = declaredField2.getInt(attrs);
                // Sets or clears the flag bit: with flag 4 and current flags 1, dark gives 5 and
                // light gives ~4 & 1 = 1.
                declaredField2.setInt(attrs, z ? i | i2 : ~i & i2);
                window.setAttributes(attrs);
                result = true;
            } catch (Exception ignored) {

            }
        }

        return result;
    }

    public static void setStatusBarDarkMode(Activity activity, boolean z, boolean z2) {
        // Below API 23, or for a type other than 1 to 3, nothing changes.
        if (Build.VERSION.SDK_INT >= 23) {
            if (cachedMode == -1) {
                cachedMode = RomUtils.getRomType();
            }
            int i = cachedMode;
            if (i == 1) {
                setMeizuStatusBarDarkIcon(activity, z);
            } else if (i == 2) {
                // For type 2, API 24 and up uses the standard flags, while API 23 falls back to
                // the reflective LayoutParams flag.
                if (Build.VERSION.SDK_INT > 23) {
                    setSystemBarLightMode(activity, z, z2);
                } else {
                    setMiuiStatusBarDarkMode(activity, z);
                }
            } else if (i == 3) {
                setSystemBarLightMode(activity, z, z2);
            }
        }
    }

    /** The web page service's name for {@link #setStatusBarDarkMode}. */
    public static void setStatusBarStyle(Activity activity, boolean z, boolean z2) {
        setStatusBarDarkMode(activity, z, z2);
    }
}
