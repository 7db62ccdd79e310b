/*
 * Static methods that style an activity's status bar by forwarding to StatusBarUtil and
 * StatusBarHelper2, each doing nothing for a null activity. Most methods are other names for a few
 * real ones: apply, setStatusBar and the other style names all run initStatusBar, and the font
 * methods run the mode ones. The only state is a weak map of views already pushed down, shared by
 * every call of setStatusBarOffset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

/**
 * Status bar styling of the pages: a colour (with alpha), a transparent bar over the content, and dark or light
 * status bar text. Built on {@link StatusBarUtil} and {@link StatusBarHelper2}.
 */
public final class StatusBarUtils4 {
    /**
     * Views already moved down by setStatusBarOffset. The keys are weak, so a view that is no
     * longer referenced elsewhere drops out of the map without being removed here. The Boolean
     * value is never read; only the key's presence counts.
     */
    private static final java.util.Map<View, Boolean> OFFSET = new java.util.WeakHashMap<>();

    private StatusBarUtils4() {
    }

    public static int getStatusBarHeight(Context context) {
        return context == null ? 0 : StatusBarUtil.getStatusBarHeight(context);
    }

    /** Colours the status bar; {@code alpha} (0-255) darkens the colour. */
    public static void setColor(Activity activity, @ColorInt int color, int alpha) {
        if (activity != null) {
            StatusBarUtil.setStatusBarColor2(activity, color, alpha);
        }
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color, int alpha) {
        setColor(activity, color, alpha);
    }

    /** Lets the content draw under a transparent status bar. */
    public static void setTransparent(Activity activity) {
        if (activity != null) {
            StatusBarUtil.setTransparentStatusBar(activity);
        }
    }

    /** Dark status bar text (for light pages). */
    public static void setDarkMode(Activity activity) {
        if (activity != null) {
            StatusBarHelper2.setStatusBarDarkMode(activity, true, false);
        }
    }

    public static void setDarkFont(Activity activity) {
        setDarkMode(activity);
    }

    /** Light status bar text (for dark pages). */
    public static void setLightMode(Activity activity) {
        if (activity != null) {
            StatusBarHelper2.setStatusBarDarkMode(activity, false, false);
        }
    }

    public static void setLightFont(Activity activity) {
        setLightMode(activity);
    }

    /** The pages' usual style: transparent bar over the content, dark text. */
    public static void initStatusBar(Activity activity) {
        setTransparent(activity);
        setDarkMode(activity);
    }

    public static void apply(Activity activity) {
        initStatusBar(activity);
    }

    public static void applyImmersive(Activity activity) {
        initStatusBar(activity);
    }

    public static void immersive(Activity activity) {
        initStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        initStatusBar(activity);
    }

    public static void setStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        initStatusBar(activity);
    }

    public static void updateStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    /** Back to a transparent bar with light text. */
    public static void resetStatusBar(Activity activity) {
        setTransparent(activity);
        setLightMode(activity);
    }

    /** Transparent bar; {@code offsetView} is moved down by the status bar's height once. */
    public static void setStatusBarOffset(Activity activity, int alpha, View offsetView) {
        // The bar is made transparent before the null checks, so a call with a null view still
        // gets the transparent style.
        setTransparent(activity);
        if (offsetView == null || activity == null) {
            return;
        }
        // Stops the height from being added twice: with a 72-pixel bar, a top margin of 0 becomes
        // 72 on the first call and stays 72 on later calls for the same view.
        if (OFFSET.containsKey(offsetView)) {
            return;
        }
        ViewGroup.LayoutParams lp = offsetView.getLayoutParams();
        // A view whose layout params carry margins is moved by its top margin, and setLayoutParams
        // makes the change take effect. Any other view gets the height added to its top padding,
        // and its other three paddings are kept.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
            offsetView.setLayoutParams(lp);
        } else {
            offsetView.setPadding(offsetView.getPaddingLeft(), offsetView.getPaddingTop() + getStatusBarHeight(activity),
                    offsetView.getPaddingRight(), offsetView.getPaddingBottom());
        }
        // The view is recorded only after it has been changed. A view turned away by the early
        // return is not recorded, so a later call can still offset it.
        OFFSET.put(offsetView, Boolean.TRUE);
    }
}
