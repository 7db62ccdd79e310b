/*
 * Makes an activity's status bar translucent and undoes earlier manual spacing for it. It removes
 * a tagged placeholder view from the decor view and, if the first content child is tagged as
 * adjusted, takes the status bar height back off that child's top margin before turning off
 * fitsSystemWindows. The two tag constants are the markers that tell these steps which views to
 * change. The height comes from a system dimension resource that is looked up by name.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

@TargetApi(19)
public class StatusBarUtils2 {

    /**
     * 透明状态栏占位 View 的 tag
     */
    public static final String PLACEHOLDER_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 已调整过顶部间距的根 View 标记
     */
    public static final String ADJUSTED_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Returns 0 when the resource is not found.
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 移除占位 View
     */
    public static void removeStatusBarPlaceholder(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View placeholder = decorView.findViewWithTag(PLACEHOLDER_TAG);
        if (placeholder != null) {
            decorView.removeView(placeholder);
        }
    }

    /**
     * 把 contentView 的 topMargin 还原
     */
    public static void restoreTopMargin(View contentView, int statusBarHeight) {
        if (contentView == null) {
            return;
        }
        // Only a view that carries the adjusted tag is changed, and the tag is cleared afterwards,
        // so a second call leaves the margin alone; for example, a top margin of 72 with a height
        // of 24 becomes 48 once.
        if (!ADJUSTED_TAG.equals(contentView.getTag())) {
            return;
        }
        // The view's params must be FrameLayout.LayoutParams, or the cast throws.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.topMargin -= statusBarHeight;
        contentView.setLayoutParams(params);
        contentView.setTag(null);
    }

    /**
     * 一次性设置窗口透明状态栏
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // 透明状态栏
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // May be null if no content has been set; restoreTopMargin and the check below both handle
        // null.
        View contentChild = contentView.getChildAt(0);

        // The placeholder and the margin are undone before fitsSystemWindows is turned off, so the
        // content can then draw under the translucent bar.
        removeStatusBarPlaceholder(activity);
        restoreTopMargin(contentChild, getStatusBarHeight(activity));

        // 禁止系统 fitSystemWindows 识别
        if (contentChild != null) {
            ViewCompat.setFitsSystemWindows(contentChild, false);
        }
    }
}
