/*
 * Switches the status bar between dark and light content on API 23 and later, picking a method by
 * a cached type code from RomVersionUtils.getRomLevel. Type 1 uses a window method found by
 * reflection. Type 2 uses system UI flags above API 23 and a reflected attribute field on API 23
 * exactly. Type 3 uses system UI flags, and any other code does nothing. The remaining public
 * methods forward their arguments unchanged to setStatusBarDarkMode.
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

public class StatusBarHelper2 {
    /**
     * These three codes are compared with the value returned by RomVersionUtils.getRomLevel.
     */
    private static final int TYPE_MIUI = 1;

    private static final int TYPE_FLYME = 2;

    private static final int TYPE_MARSHMALLOW = 3;

    /**
     * -1 means not read yet; the first call on API 23 or later fills it, and later calls reuse it
     * for the life of the process.
     */
    public static int cachedRomType = -1;

    // Sets the dark status bar flag through the window's extra flags method, looked up by reflection.
    public static void setMiuiStatusBarDarkMode(Object target, boolean darkmode) {
        Window window = null;
        if(target instanceof Activity) {
            window = ((Activity) target).getWindow();
        } else if(target instanceof Window) {
            window = (Window) target;
        }

        if(window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // The flag is a static int read from a class loaded by name. The window method
                // takes two ints: dark mode passes the flag twice, light mode passes 0 and the
                // flag. Any reflection failure ends the method through the empty catch.
                Class layoutParams = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field darkModeField = layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkModeFlag = darkModeField.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE);
                if(darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }

                // On API 23 or later, when RomVersionUtils also reports version 5 or newer, the
                // system UI flags are set too, so both mechanisms agree.
                if(Build.VERSION.SDK_INT >= 23) {
                    if(RomVersionUtils.isRomVersionAtLeast5()) {
                        if(darkmode) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @RequiresApi(api = 23)
    public static void setSystemUiFlags(Object target, boolean dark, boolean sixDark) {
        View view = null;
        if(target instanceof Activity) {
            view = ((Activity) target).getWindow().getDecorView();
        } else if(target instanceof Window) {
            view = ((Window) target).getDecorView();
        }
        if(view == null) {
            return;
        }
        // setSystemUiVisibility replaces the whole flag set. dark adds LIGHT_STATUS_BAR, which
        // gives dark icons, and sixDark adds LAYOUT_FULLSCREEN. Without dark, the result is
        // LAYOUT_STABLE, with LAYOUT_FULLSCREEN added when sixDark is true.
        if(dark) {
            if(sixDark) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if(sixDark) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    // Toggles a dark mode bit in a window attribute field, both looked up by reflection.
    public static boolean setFlymeStatusBarDarkMode(Object target, boolean darkmode) {
        boolean result = false;
        Window window = null;
        if(target instanceof Activity) {
            window = ((Activity) target).getWindow();
        } else if(target instanceof Window) {
            window = (Window) target;
        }
        if(window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up by decoded name on LayoutParams. The bit is read
                // statically (getInt(null)), and the flag word is read from this window's
                // attributes.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only the one bit changes. With value 0b0100 and bit 0b0010, dark gives 0b0110
                // and light leaves 0b0100.
                if(darkmode) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the attributes back is what applies the edited copy to the window.
                window.setAttributes(lp);
                // true only when every reflective step above succeeded.
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }


    public static void setStatusBarDarkMode(Activity activity, boolean dark, boolean isSix) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cachedRomType == -1) {
                cachedRomType = RomVersionUtils.getRomLevel();
            }
            // Codes other than 1, 2 and 3 match no case, so nothing is changed.
            switch (cachedRomType) {
                case TYPE_MIUI:
                    setMiuiStatusBarDarkMode(activity, dark);
                    break;
                case TYPE_FLYME: {
                    // Only API 23 itself takes the reflected field path for type 2.
                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        setSystemUiFlags(activity, dark, isSix);
                    } else {
                        setFlymeStatusBarDarkMode(activity, dark);
                    }
                    break;
                }
                case TYPE_MARSHMALLOW:
                    setSystemUiFlags(activity, dark, isSix);
                    break;
            }
        }
    }

    /** The pages' other names for {@link #setStatusBarDarkMode}. */
    public static void setSystemBarDarkMode(Activity activity, boolean dark, boolean isSix) {
        setStatusBarDarkMode(activity, dark, isSix);
    }

    /**
     * Despite its name, this forwards dark unchanged, so passing true still requests dark status
     * bar content.
     */
    public static void setLightMode(Activity activity, boolean dark, boolean isSix) {
        setStatusBarDarkMode(activity, dark, isSix);
    }

    /** The web page's status bar: dark or light text, by the rom's own means (the same as setStatusBarDarkMode). */
    public static void applyStatusBarStyle(Activity activity, boolean dark, boolean isSix) {
        setStatusBarDarkMode(activity, dark, isSix);
    }

    /** The web page service's name for {@link #setStatusBarDarkMode}. */
    public static void setStatusBarStyle(Activity activity, boolean dark, boolean isSix) {
        setStatusBarDarkMode(activity, dark, isSix);
    }
}
