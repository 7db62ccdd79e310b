/*
 * Drives a LottieAnimationView so that it loads an asset, starts from frame 0 and, once playback
 * passes startFrame, loops only between startFrame and the end frame. Set repeat, repeatCount and
 * startFrame before calling loadAsset. The load callback reads repeat and repeatCount, and the
 * update listener reads startFrame on every frame.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class LottieImageController(lottieView: LottieAnimationView?) {

    var lottieView: LottieAnimationView? = lottieView

    var repeat = false

    var repeatCount = 0

    var startFrame = 0f

    init {
        initView(lottieView)
    }

    // Forces the animation on when the system animator duration scale is zero
    fun initView(lv: LottieAnimationView?) {
        if (lv != null && LottieCompat.getAnimatorDurationScale(lv.context) == 0f) {
            LottieCompat.forceAnimationEnabled(lv)
        }
    }

    fun setImageAssetsFolder(folder: String?) {
        lottieView?.imageAssetsFolder = folder
    }

    fun loadAsset(context: Context?, asset: String?) {
        val lv = lottieView ?: return
        
        lv.addAnimatorUpdateListener { animation ->
            if (lottieView == null) return@addAnimatorUpdateListener
            
            try {
                // For example, a composition of frames 0..100 at progress 0.5 is frame 50. With
                // startFrame 30 that is past the start, so the range becomes 30..100 and later
                // loops restart at 30.
                val animatedValue = animation.getAnimatedValue()
                val progress = if (animatedValue is Float) animatedValue else 0f
                
                // Before a composition is set this throws a NullPointerException, which the catch
                // below absorbs.
                val composition = lottieView!!.composition!!
                val frame = composition.frameForProgress(progress)
                val endFrame = composition.getEndFrame()

                // Once past startFrame, restrict playback to startFrame..endFrame
                if (frame > startFrame) {
                    lottieView?.setMinAndMaxFrame(startFrame.toInt(), endFrame.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            Composition.CompositionLoader.load(context, asset) { composition ->
                if (composition == null || lottieView == null) return@load
                
                val lv = lottieView!!
                try {
                    lv.clearAnimation()
                    lv.setComposition(composition)
                    // Progress and the minimum frame are reset so that a new composition plays
                    // from frame 0. The update listener narrows the range only later.
                    lv.progress = 0f
                    lv.setMinFrame(0)
                    if (repeat) {
                        // repeat takes precedence over repeatCount and loops without end.
                        lv.repeatCount = ValueAnimator.INFINITE
                    } else {
                        lv.repeatCount = repeatCount
                    }
                    lv.playAnimation()
                    lv.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }
}
