package unnamed

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

/** Loads a Lottie animation from the assets for LottieImageController (null when it can't be had). */
object Composition {
    object CompositionLoader {
        @JvmStatic
        fun load(context: Context?, asset: String?, callback: (LottieComposition?) -> Unit) {
            if (context == null || asset.isNullOrEmpty()) {
                callback(null)
                return
            }
            LottieCompositionFactory.fromAsset(context, asset)
                .addListener { callback(it) }
                .addFailureListener { callback(null) }
        }
    }
}

/** The frame at a progress of the animation (0..1). */
fun LottieComposition.frameForProgress(progress: Float): Float = getFrameForProgress(progress)
