/*
 * Static helpers for screen measurements. dp2px delegates to DensityUtil, and the width and height
 * readers query the default display of the WindowManager service looked up from the given context.
 * Sizes are in pixels and follow the current orientation.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    /** Dips to pixels (the regular dialog's picture height). */
    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

   /* 获取手机设置的屏幕宽度，并不一定是真实屏幕宽度，
   * 也就是可能存在有屏幕宽度小于真实屏幕宽度，以设置屏幕宽度为准
   * */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics reports the area available to the app, which can leave out system decorations
        // such as a navigation bar.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /*
     * 获取手机真实的屏幕宽度
     * */
    public static int getRealScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes system decoration areas, so on some devices this is larger than
        // getScreenWidth.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    /*
    * 获取手机设置的屏幕高度
    * */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Like the width, this is the app-usable size from getMetrics, not necessarily the full
        // physical height.
        int screenHeight = displayMetrics.heightPixels;
        return screenHeight;
    }

}
