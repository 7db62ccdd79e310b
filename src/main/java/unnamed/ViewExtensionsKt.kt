@file:JvmName("ViewExtensionsKt")

package unnamed

import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker

/**
 * 设置View的高度
 * @param height 高度（像素）
 * @return 返回View本身，支持链式调用
 */
fun View.setViewHeight(height: Int): View {
    layoutParams = layoutParams.apply {
        this.height = height
    }
    return this
}

/**
 * 设置View的bottom margin，仅在LayoutParams支持margin时生效
 * @param bottom bottom margin值（像素）
 * @return 返回View本身，支持链式调用
 */
fun View.setBottomMargin(bottom: Int): View {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = bottom
        layoutParams = it
    }
    return this
}

/**
 * 设置View的top margin，仅在LayoutParams支持margin时生效
 * @param top top margin值（像素）
 * @return 返回View本身，支持链式调用
 */
fun View.setTopMargin(top: Int): View {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = top
        layoutParams = it
    }
    return this
}

/**
 * 设置View的margin，仅在LayoutParams支持margin时生效
 * @param left left margin值（像素），默认为0
 * @param top top margin值（像素），默认为0
 * @param right right margin值（像素），默认为0
 * @param bottom bottom margin值（像素），默认为0
 * @return 返回View本身，支持链式调用
 */
fun View.setMargins2(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): View {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
    return this
}

/**
 * 设置View的防重复点击监听器
 * @param listener 点击监听器，如果为null则只执行上报
 */
fun View.setSafeClickListener(listener: View.OnClickListener?) {
    setOnClickListener { v -> dispatchSafeClick(listener, v) }
}

/**
 * 分派防重复点击事件
 * @param listener 点击监听器，如果为null则只执行上报
 * @param v 点击的View
 */
fun dispatchSafeClick(listener: View.OnClickListener?, v: View) {
    Tracker.onClick(v)
    if (ClickGuard.isFastClick()) {
        return
    }
    listener?.onClick(v)
}

/**
 * 设置View的宽高
 * @param width 宽度（像素）
 * @param height 高度（像素）
 * @return 返回View本身，支持链式调用
 */
fun View.setViewSize(width: Int, height: Int): View {
    layoutParams = layoutParams.apply {
        this.width = width
        this.height = height
    }
    return this
}

/** The view's size from dimensions in pixels. */
fun View.setSize(width: Float, height: Float): View = setViewSize(width.toInt(), height.toInt())

/** The view's margins, the left one from a dimension in pixels. */
fun View.setMargins(left: Float, top: Int, right: Int, bottom: Int): View = setMargins2(left.toInt(), top, right, bottom)
