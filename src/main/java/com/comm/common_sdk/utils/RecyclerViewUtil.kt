/*
 * Extension helpers that create a layout manager, attach it to the RecyclerView, and set fixed
 * size, nested scrolling and the item animator. The item animator follows two paths. Grid and
 * OverFlying managers go through configureRecyclerView, which always installs a
 * DefaultItemAnimator and zeroes its durations when animation is off. The linear and preload
 * helpers instead remove the animator entirely when it is off. Each helper returns the manager so
 * callers can tune it further.
 */
package com.comm.common_sdk.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.banner.layoutmanager.CenterScrollListener
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager

/**
 * 配置RecyclerView的GridLayoutManager
 * @param spanCount 列数
 * @param orientation 列表方向
 * @param animator 列表动画
 * @param hasFixedSize 列表固定大小
 * @param isNestedScrollingEnabled 列表嵌套滚动
 * @return 创建的GridLayoutManager实例
 */
fun RecyclerView.createGridLayoutManager(
    spanCount: Int, orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false, hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): GridLayoutManager {
    // GridLayoutManager rejects a spanCount below 1 with IllegalArgumentException.
    val layoutManager = GridLayoutManager(context, spanCount)
    layoutManager.orientation = orientation
    // Attached before the shared configuration, so the animator and size settings apply to a
    // RecyclerView that already has its manager.
    setLayoutManager(layoutManager)
    configureRecyclerView(hasFixedSize, isNestedScrollingEnabled, animator)
    return layoutManager
}

/**
 * 配置RecyclerView的动画和滑动效果
 */
private fun RecyclerView.configureRecyclerView(
    hasFixedSize: Boolean,
    isNestedScrollingEnabled: Boolean,
    animator: Boolean
) {
    setHasFixedSize(hasFixedSize)
    setNestedScrollingEnabled(isNestedScrollingEnabled)

    // With animator true, only change animations are switched on and the default durations stay.
    // With false, the animator stays installed with every duration set to 0, so item changes still
    // pass through it but finish at once.
    val defaultItemAnimator = DefaultItemAnimator().apply {
        if (animator) {
            supportsChangeAnimations = animator
        } else {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
            supportsChangeAnimations = false
        }
    }
    setItemAnimator(defaultItemAnimator)
}

/**
 * 配置RecyclerView的垂直线性布局管理器
 * @param animator 列表动画
 * @param hasFixedSize 列表固定大小
 * @param isNestedScrollingEnabled 列表嵌套滚动
 * @return 创建的LinearLayoutManager实例
 */
fun RecyclerView.createVerticalLinearLayoutManager(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager = createLinearLayoutManager(
    RecyclerView.VERTICAL,
    animator,
    hasFixedSize,
    isNestedScrollingEnabled
)

/**
 * 配置RecyclerView的线性布局管理器
 */
private fun RecyclerView.createLinearLayoutManager(
    orientation: Int,
    animator: Boolean,
    hasFixedSize: Boolean,
    isNestedScrollingEnabled: Boolean
): LinearLayoutManager {
    // The orientation is set before the manager is attached, so the first layout already uses it.
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = orientation
    setLayoutManager(layoutManager)
    setHasFixedSize(hasFixedSize)
    setNestedScrollingEnabled(isNestedScrollingEnabled)
    // Unlike configureRecyclerView, false installs no animator at all (null).
    if (animator) {
        val defaultItemAnimator = DefaultItemAnimator()
        defaultItemAnimator.supportsChangeAnimations = true
        setItemAnimator(defaultItemAnimator)
    } else {
        setItemAnimator(null)
    }
    return layoutManager
}

/**
 * 设置RecyclerView的OverFlyingLayoutManager
 * @param minScale 未选中页面的缩放比例
 * @param itemSpace Item间的间隔距离
 * @param infinite 是否支持无限滑动
 * @param maxVisibleItemCount 最大可见Item数
 * @param centerScroll 是否添加居中滚动监听器
 * @param orientation LayoutManager的方向
 * @param animator 列表动画
 * @param hasFixedSize 列表固定大小
 * @param isNestedScrollingEnabled 列表嵌套滚动
 */
fun RecyclerView.createOverFlyingLayoutManager(
    minScale: Float = 0.75f,
    itemSpace: Int = 0,
    infinite: Boolean = false,
    maxVisibleItemCount: Int = 3,
    centerScroll: Boolean = true,
    orientation: Int = RecyclerView.HORIZONTAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): OverFlyingLayoutManager {
    // The defaults are minScale 0.75, itemSpace 0, up to 3 visible items and horizontal
    // orientation, passed straight through.
    val layoutManager = OverFlyingLayoutManager(minScale, itemSpace, orientation)
    layoutManager.setInfinite(infinite)
    layoutManager.setMaxVisibleItemCount(maxVisibleItemCount)

    if (centerScroll) {
        // addOnScrollListener appends. Calling this helper twice on one RecyclerView leaves two
        // CenterScrollListeners attached.
        addOnScrollListener(CenterScrollListener())
    }

    setLayoutManager(layoutManager)
    configureRecyclerView(hasFixedSize, isNestedScrollingEnabled, animator)

    return layoutManager
}


/**
 * 配置带额外预加载布局空间的线性布局管理器
 * @param preloadSize 额外布局空间大小
 */
fun RecyclerView.createPreloadLinearLayoutManager(
    preloadSize: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true,
): LinearLayoutManager {
    val linearLayoutManager = object : LinearLayoutManager(context) {
        // LinearLayoutManager lays out this many extra pixels beyond the visible area. For
        // example, 600 binds items lying up to 600px outside the viewport before they scroll in.
        // The value is the same for every layout pass.
        override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
            return preloadSize
        }
    }
    linearLayoutManager.orientation = orientation
    // The property setter is the same call as setLayoutManager.
    layoutManager = linearLayoutManager
    setHasFixedSize(hasFixedSize)
    setNestedScrollingEnabled(isNestedScrollingEnabled)
    if (animator) {
        val itemAnimator = DefaultItemAnimator()
        itemAnimator.supportsChangeAnimations = true
        setItemAnimator(itemAnimator)
    } else {
        // As in createLinearLayoutManager, turning animation off removes the animator rather than
        // zeroing durations.
        setItemAnimator(null)
    }
    return linearLayoutManager
}

/**
 * 配置RecyclerView的水平线性布局管理器
 */
fun RecyclerView.createHorizontalLinearLayoutManager(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager =
    createLinearLayoutManager(RecyclerView.HORIZONTAL, animator, hasFixedSize, isNestedScrollingEnabled)
