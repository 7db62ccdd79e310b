/*
 * Builds the popups' slide animations and a tab grow effect. A caller gets an AnimationBuilder
 * from AnimationHelper.params or AnimationBuilder.obtain. It gives the builder either directions
 * relative to the view's own size (AnimationParams) or vertical pixel offsets (TranslateParams),
 * then calls build, buildShow or buildWithEnd, each of which makes a new 300 ms
 * TranslateAnimation. The two parameter kinds exclude each other: setting one clears the other, so
 * the last one set decides the motion.
 */
package unnamed

import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

/** 弹窗进出的方向: 相对自身大小的位移 (IDLE 原位, TOP/BOTTOM 上下一整个高度, LEFT/RIGHT 左右一整个宽度) */
enum class AnimationDirection(val dx: Float, val dy: Float) {
    /**
     * Values are fractions of the view's own width (dx) or height (dy). BOTTOM to IDLE, for
     * example, starts one full height below and ends in place.
     */
    IDLE(0f, 0f), LEFT(-1f, 0f), TOP(0f, -1f), RIGHT(1f, 0f), BOTTOM(0f, 1f)
}

/** 从一个方向移到另一个方向 (相对自身) */
class AnimationParams {
    var fromDirection = AnimationDirection.IDLE
    var toDirection = AnimationDirection.IDLE

    fun from(direction: AnimationDirection): AnimationParams = apply { fromDirection = direction }

    fun to(direction: AnimationDirection): AnimationParams = apply { toDirection = direction }
}

/** 纵向从 from 像素移到 to 像素 */
class TranslateParams {
    var fromY = 0f
    var toY = 0f

    fun from(y: Float): TranslateParams = apply { fromY = y }

    fun from(y: Int): TranslateParams = from(y.toFloat())

    fun to(y: Float): TranslateParams = apply { toY = y }

    fun to(y: Int): TranslateParams = to(y.toFloat())
}

/** 弹窗的平移动画 */
class AnimationBuilder {
    private var params: AnimationParams? = null
    private var translate: TranslateParams? = null

    fun params(p: AnimationParams): AnimationBuilder = apply { params = p; translate = null }

    fun setTranslate(t: TranslateParams): AnimationBuilder = apply { translate = t; params = null }

    /** 退出 (或普通) 动画 */
    fun build(): Animation {
        val t = translate
        // Pixel offsets take precedence, and x stays 0 so the view only moves vertically. Example:
        // from(200).to(0) slides the view up 200 px into its place.
        val a = if (t != null) {
            TranslateAnimation(0f, 0f, t.fromY, t.toY)
        } else {
            // With nothing set, the default IDLE-to-IDLE params give an animation that runs for
            // 300 ms without moving.
            val p = params ?: AnimationParams()
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, p.fromDirection.dx, Animation.RELATIVE_TO_SELF, p.toDirection.dx,
                Animation.RELATIVE_TO_SELF, p.fromDirection.dy, Animation.RELATIVE_TO_SELF, p.toDirection.dy
            )
        }
        a.duration = DURATION
        return a
    }

    /** 进入动画: 减速停下 */
    fun buildShow(): Animation = build().apply { interpolator = DecelerateInterpolator() }

    /** 停在终点的动画 */
    fun buildWithEnd(): Animation = buildShow().apply { fillAfter = true }

    companion object {
        const val DURATION = 300L

        @JvmStatic
        fun obtain(): AnimationBuilder = AnimationBuilder()
    }
}

/** 取一个弹窗动画的构建器 */
class AnimationHelper private constructor() {
    fun params(p: AnimationParams): AnimationBuilder = AnimationBuilder.obtain().params(p)

    companion object {
        private val INSTANCE = AnimationHelper()

        @JvmStatic
        fun getInstance(): AnimationHelper = INSTANCE

        /** Plays the view's tab-change animation (a short grow and back); nothing for no view. */
        @JvmStatic
        fun playAnimation(view: android.view.View?) {
            view ?: return
            // Cancelling first stops a running grow, so a quick second tap restarts from 0.9
            // rather than from a partial scale.
            view.animate().cancel()
            view.scaleX = 0.9f
            view.scaleY = 0.9f
            view.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
        }
    }
}
