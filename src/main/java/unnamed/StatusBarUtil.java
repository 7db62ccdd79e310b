/*
 * Colours the status bar or makes it transparent across API levels. From API 21 the window draws
 * the bar itself and takes the colour directly. On API 19–20 the bar is made translucent, and a
 * fake view one status bar tall, with id fakeStatusBarViewId, is added to the decor view or
 * reused. Content children are then set to fit system windows so they sit below it. A non-zero
 * alpha darkens the colour through blendColorWithAlpha rather than making the bar see-through.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.gnweather.fuqi.R;

public class StatusBarUtil {
    public static final int fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view;


    /**
     * Full-width view exactly one status bar tall, filled with the blended colour; its id lets
     * setStatusBarColor2 find and reuse it.
     */
    public static View createFakeStatusBar(Activity activity, @ColorInt int color, int statusBarAlpha) {
        View view = new View(activity);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        view.setBackgroundColor(blendColorWithAlpha(color, statusBarAlpha));
        view.setId(fakeStatusBarViewId);
        return view;
    }

    /**
     * Looks up a dimension resource by decoded name, type and package. A missing resource yields
     * 0, which gives a fake bar of zero height.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /** Colours the status bar with the opaque colour. */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        setStatusBarColor2(activity, color, 0);
    }

    /**
     * alpha (0–255) is how far the colour is darkened toward black, not how transparent the bar
     * becomes.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        setStatusBarColor2(activity, color, alpha);
    }

    /** Dark status bar text over the page's light bar. */
    public static void applyStatusBarMode(Activity activity) {
        StatusBarUtils.setLightMode(activity);
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {// 5.0及5.0以上
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);  //添加Flag把状态栏设为可绘制模式
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除透明状态栏
            window.setStatusBarColor(blendColorWithAlpha(color, alpha)); //设置颜色

        } else if (android.os.Build.VERSION.SDK_INT >= 19) {// 4.4到5.0
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//状态栏透明
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView(); //根视图
            //复用已有的假状态栏，没有则添加
            View fakeView = contentView.findViewById(fakeStatusBarViewId);
            // Reuse keeps a single fake bar: a repeat call recolours it and shows it again if it
            // was GONE, instead of stacking new views.
            if (fakeView != null) {
                if (fakeView.getVisibility() == View.GONE) {
                    fakeView.setVisibility(View.VISIBLE);
                }
                fakeView.setBackgroundColor(blendColorWithAlpha(color, alpha));
            } else {
                contentView.addView(createFakeStatusBar(activity, color, alpha));
            }

            setChildrenFitsSystemWindows(activity);
        }

    }

    //将内容区域内所有子ViewGroup的fitsSystemWindows设为true
    public static void setChildrenFitsSystemWindows(Activity activity) {
        // Only direct children of the content frame that are ViewGroups are changed; clipToPadding
        // keeps their drawing inside the padding that fitsSystemWindows adds.
        ViewGroup mContentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        int childCount = mContentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mContentView.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                childAt.setFitsSystemWindows(true);
                ((ViewGroup) childAt).setClipToPadding(true);
            }
        }
    }

    /**
     * From API 21, layout flags let content draw under a transparent bar; on API 19–20 only the
     * translucent flag is set; below API 19 nothing changes.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {// 5.0及5.0以上
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        } else if (android.os.Build.VERSION.SDK_INT >= 19) {// 4.4到5.0
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Scales each channel by 1 - alpha/255 and rounds it, and the result is always fully opaque.
     * With alpha 0, the colour is returned untouched, including its own alpha byte.
     */
    public static int blendColorWithAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) return color;  //完全透明
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;

        // Example: colour 0xFF8040 with alpha 51 gives a = 0.8, so red becomes 204, green
        // (int)102.9 = 102 and blue (int)51.7 = 51, giving 0xFFCC6633.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);


        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
