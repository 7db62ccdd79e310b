/*
 * Plays two resource-based view animations: a scale-in for a dialog container and a pulse for a
 * pay button, with the applyStyle overloads choosing one by argument types. Both paths load the
 * animation, override its duration to 500 ms, use accelerate-decelerate easing and keep the last
 * frame with fillAfter.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import com.gnweather.fuqi.R
import kotlin.jvm.JvmStatic

class DialogViewStyler {

    companion object {
        /** The styler for Java callers that name it `DialogViewStyler.instance`. */
        @JvmField
        val instance: Companion = this

        /** A pay button's call-to-action pulse. */
        fun applyStyle(btn: View, context: Context) = playButtonScaleAnimation(btn, context)

        /** A dialog's entering animation. */
        fun applyStyle(activity: Activity, container: View?) = playDialogEnterAnimation(activity, container)

        @JvmStatic
        fun playDialogEnterAnimation(activity: Activity, container: View?) {
            // A missing container is skipped quietly, so callers may pass a view that was never
            // inflated.
            if (container == null) {
                return
            }

            val animation = AnimationUtils.loadAnimation(activity, R.anim.os_dialog_enter_scale_anim)
            //执行时长
            animation.duration = 500
            animation.interpolator = AccelerateDecelerateInterpolator()
            // View animations only change drawing, so the view stays shown at its final scale
            // while its real layout bounds are unchanged.
            animation.fillAfter = true

            container.startAnimation(animation)
        }

        fun playButtonScaleAnimation(btn: View, context: Context) {
            // Cancels any running animation first, so a repeated call restarts the pulse from its
            // start.
            btn.clearAnimation()
            val animation = AnimationUtils.loadAnimation(context, R.anim.os_btn_scale_anim)
            //执行时长
            animation.duration = 500
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.fillAfter = true

            btn.startAnimation(animation)
        }
    }
}
