/*
 * Gives a view an endless scale pulse that runs only while the view is attached. The animator is
 * made once and kept in the view's tag, and an attach-state listener starts and cancels it. All
 * the entry points lead to attach.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.gnweather.fuqi.R

/** Draws the eye to a pay button or an offer (a slow pulse while the view is attached); works without ads. */
object AdViewHelper {
    @JvmStatic
    val instance: AdViewHelper
        get() = this

    @JvmStatic
    fun attach(context: Context?, view: View?) {
        // A null view does nothing.
        val v = view ?: return
        // The tag marks a view that already has its pulse, so a second attach adds no second
        // animator or listener.
        if (v.getTag(R.id.content) != null) return
        // The scale goes from 1 to 1.06 and back on both axes, 800 ms each way, forever.
        val pulse = ObjectAnimator.ofPropertyValuesHolder(
            v, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f)
        ).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        // The tag is set before the listener is added, so even a view that later detaches and
        // reattaches keeps the one animator.
        v.setTag(R.id.content, pulse)
        v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = pulse.start()
            override fun onViewDetachedFromWindow(view: View) = pulse.cancel()
        })
        // The listener fires only on later attach changes, so a view already on screen is started
        // here.
        if (v.isAttachedToWindow) pulse.start()
    }

    @JvmStatic
    fun bind(view: View?, context: Context?) = attach(context, view)

    @JvmStatic
    fun bind(context: Context?, view: View?) = attach(context, view)

    @JvmStatic
    fun setup(view: View?, context: Context?) = attach(context, view)

    @JvmStatic
    fun bindAdView(context: Context?, view: View?) = attach(context, view)

    @JvmStatic
    fun setupRootView(context: Context?, view: View?) = attach(context, view)

    @JvmStatic
    fun onAdViewShown(context: Context?, view: View?) = attach(context, view)
}
