/*
 * Colours the status bar and switches its icons to dark. On Lollipop and later, setStatusBarColor3
 * sets the window's status bar colour. On KitKat it makes the status bar translucent and places a
 * coloured View tagged fakeStatusBarId in the decor view, reusing it on later calls. It then makes
 * the content's children fit system windows so they sit below that view. blendColor darkens the
 * colour by alpha, and setLightStatusBarMode tries two reflection-based flag setters before
 * setting the light-status-bar flag on API 23 and later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.gnweather.fuqi.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil2 {
    /**
     * The fixed id lets the KitKat path find the view it added earlier instead of adding a second
     * one.
     */
    public static final int fakeStatusBarId = R.id.statusbarutil_fake_status_bar_view;

    public static View createFakeStatusBar(Activity activity, @ColorInt int color, int alpha) {
        View fakeStatusBarView = new View(activity);
        fakeStatusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        fakeStatusBarView.setBackgroundColor(blendColor(color, alpha));
        fakeStatusBarView.setId(fakeStatusBarId);
        return fakeStatusBarView;
    }

    /**
     * Looks up a dimension resource by name and returns its size in pixels; if the lookup yields
     * 0, getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setStatusBarColor3(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // Below KitKat neither branch runs and the call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS
            // cleared for setStatusBarColor to take effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarId);
            if (fakeStatusBarView != null) {
                // A fake bar hidden elsewhere is made visible again before it is recoloured.
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                decorView.addView(createFakeStatusBar(activity, color, statusBarAlpha));
            }
            setChildrenFitSystemWindows(activity);
        }

    }

    @TargetApi(23)
    public static void setLightStatusBarMode(Activity activity) {
        setMiuiDarkMode(activity, true);
        setMeizuDarkMode(activity, true);

        if (Build.VERSION.SDK_INT >= 23) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar and LIGHT_STATUS_BAR makes
            // its icons dark; setSystemUiVisibility replaces any flags set earlier.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setMiuiDarkMode(@NonNull Activity activity, boolean dark) {
        // Loads a class by name, reads one of its static int fields and calls a two-int method on
        // the window as (value, mask). dark passes the flag as value, and false passes 0, clearing
        // it. Any exception is swallowed, so the call quietly does nothing where these members are
        // absent.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int darkModeFlag = layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(layoutParams);
            Method extraFlagField = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
        }
    }

    /**
     * Reads a static bit from one declared field and the current flags from another on the
     * window's LayoutParams. It sets or clears the bit, writes the flags back and reapplies the
     * attributes, and any exception is swallowed.
     */
    public static void setMeizuDarkMode(@NonNull Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                // For example, a bit of 0x200 on flags 0 gives 0x200 here, while the else branch
                // would give 0.
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
    }

    /**
     * Only direct children of the content view that are ViewGroups are changed.
     */
    public static void setChildrenFitSystemWindows(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        int childCount = contentView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = contentView.getChildAt(index);
            if (child instanceof ViewGroup) {
                // Clipping to padding stops the child drawing into the top padding that
                // fitsSystemWindows adds for the status bar.
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    @ColorInt
    public static int blendColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the colour untouched, its own alpha channel included; every other alpha
        // yields a fully opaque colour.
        if (alpha == 0) return color;
        // a scales every channel toward black. For example, 0xFF80C0FF with alpha 51 gives a =
        // 0.8, so red 128 becomes 102, green 192 becomes 154 and blue 255 becomes 204, which is
        // 0xFF669ACC.
        final float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
