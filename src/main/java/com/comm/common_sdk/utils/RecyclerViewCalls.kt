/*
 * Top-level functions that take the RecyclerView as the first argument and forward to the
 * same-named extension functions, so callers can use either form. The grid variants turn a Boolean
 * or an Int into the orientation. The over-flying function maps offset, distanceToBottom and
 * loopTimes onto minScale, itemSpace and infinite: shrinkAmount and moveSpeed default to those
 * values and win when both of a pair are given, and loopTimes of 1 stays finite while 2 or more
 * loops.
 */
package com.comm.common_sdk.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager

// The layout-manager helpers of RecyclerViewUtil.kt, called with the list as first argument (as the city pages do).

fun createHorizontalLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager =
    recyclerView.createHorizontalLinearLayoutManager()

fun createVerticalLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager =
    recyclerView.createVerticalLinearLayoutManager()

/**
 * isVertical true picks RecyclerView.VERTICAL and false picks HORIZONTAL; a call that passes only
 * the list and the span count resolves here and uses the default.
 */
fun createGridLayoutManager(recyclerView: RecyclerView, spanCount: Int, isVertical: Boolean = true): GridLayoutManager =
    recyclerView.createGridLayoutManager(spanCount, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL)

/**
 * Takes the orientation constant directly; because this third parameter is an Int and the one
 * above is a Boolean, passing RecyclerView.HORIZONTAL picks this overload.
 */
fun createGridLayoutManager(recyclerView: RecyclerView, spanCount: Int, orientation: Int): GridLayoutManager =
    recyclerView.createGridLayoutManager(spanCount, orientation)

/**
 * The over-flying banner list as the shopping pages call it: [offset] (or [shrinkAmount]) is the scale of the side
 * items, [distanceToBottom] (or [moveSpeed]) the space between items, [loopTimes] above 1 makes the list endless.
 */
fun RecyclerView.createOverFlyingLayoutManager(
    offset: Float = 0.75f, distanceToBottom: Int = 0, loopTimes: Int = 1,
    shrinkAmount: Float = offset, moveSpeed: Int = distanceToBottom, maxVisibleItemCount: Int = 3
): OverFlyingLayoutManager = createOverFlyingLayoutManager(
    minScale = shrinkAmount, itemSpace = moveSpeed, infinite = loopTimes > 1, maxVisibleItemCount = maxVisibleItemCount
)
