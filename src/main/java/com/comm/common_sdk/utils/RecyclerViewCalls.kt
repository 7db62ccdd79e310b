package com.comm.common_sdk.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// The layout-manager helpers of RecyclerViewUtil.kt, called with the list as first argument (as the city pages do).

fun createHorizontalLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager =
    recyclerView.createHorizontalLinearLayoutManager()

fun createVerticalLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager =
    recyclerView.createVerticalLinearLayoutManager()

fun createGridLayoutManager(recyclerView: RecyclerView, spanCount: Int, isVertical: Boolean = true): GridLayoutManager =
    recyclerView.createGridLayoutManager(spanCount, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL)
