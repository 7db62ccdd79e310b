/*
 * Derives a pixel height from an activity's visible window frame by subtracting fixed dp sizes and
 * the main tab bar height, then clamping the result at a dimension-resource minimum.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import com.gnweather.fuqi.R

class DisplayHelper {
    companion object {
        // Visible window height minus the top areas and the bottom tab bar, at least dp_349
        public fun getContentHeight(activity: Activity): Int {
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            val converter = DensityUtils.converter
            val dp44 = converter.dpToPx(activity, 44.0f)
            val dpPullHeight = converter.dpToPx(activity, 239.0f)
            val bottomBarHeight =
                activity.resources.getDimension(R.dimen.bg_main_tab_height).toInt()
            // With 3 px per dp and a 150 px bar, a 2000 px frame gives 2000 - 717 - 150 - 132 =
            // 1001.
            val availableHeight: Int = rect.height() - dpPullHeight - bottomBarHeight - dp44
            val minHeight = getContextDimenPixelOffset(activity, R.dimen.dp_349)
            return if (availableHeight > minHeight) availableHeight else minHeight
        }
    }
}
