/*
 * Loads and starts resource-based view animations and loops Lottie animations from assets.
 * startViewAnimation applies the given timing and fill settings to the loaded animation, starts it
 * on the receiver view and returns it. playLottieAnimation loops an asset without end and attaches
 * an update listener that calls limitLottieFrames on each frame. Once playback passes startFrame,
 * the frame range is narrowed so later loops begin at startFrame.
 */
@file:JvmName("AnimationExtensionsKt")

package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AnimRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.gnweather.fuqi.R

fun View.startViewAnimation(
    @AnimRes id: Int = R.anim.os_dialog_enter_scale_anim,
    duration: Long = 500L,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    fillAfter: Boolean = true,
): Animation {
    // Duration, interpolator and fillAfter set here replace whatever the animation resource
    // declares.
    val animation = AnimationUtils.loadAnimation(this.context, id).apply {
        this.duration = duration
        this.interpolator = interpolator
        this.fillAfter = fillAfter
    }
    this.startAnimation(animation)
    return animation
}

/**
 * 循环播放Lottie动画，并限制播放帧范围
 * @param startFrame 播放的起始帧
 * @param imageAssetsFolder 图片素材文件夹路径
 * @param assetName 动画文件名
 */
fun LottieAnimationView.playLottieAnimation(
    startFrame: Int,
    imageAssetsFolder: String,
    assetName: String,
) {
    repeatCount = LottieDrawable.INFINITE
    this.imageAssetsFolder = imageAssetsFolder
    setAnimation(assetName)
    playAnimation()

    // 添加帧监听器
    addAnimatorUpdateListener { animation ->
        limitLottieFrames(this, startFrame, animation)
    }
}

/**
 * 限制Lottie动画播放的帧范围
 */
fun limitLottieFrames(
    view: LottieAnimationView,
    startFrame: Int,
    animation: ValueAnimator,
) {
    try {
        // A value that is not a Float is treated as progress 0.
        val progress = animation.animatedValue as? Float ?: 0f
        val composition = view.composition ?: return

        val currentFrame = composition.getFrameForProgress(progress)
        val endFrame = composition.endFrame.toInt()

        // Example: startFrame 30 and endFrame 120 play 0–30 once; after frame 31 the range becomes
        // 30–120, so each repeat restarts at 30.
        if (currentFrame > startFrame) {
            view.setMinAndMaxFrame(startFrame, endFrame)
        }
    } catch (e: Exception) {
        // Errors are logged and swallowed so the listener never throws into playback.
        e.printStackTrace()
    }
}
