/*
 * Inner list placed inside ParentRecyclerView. Every constructor enables nested scrolling, so its
 * drags and flings are first offered to the parent, which decides how much to consume. isScrollTop
 * tells callers whether the list can still scroll up.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在 ParentRecyclerView 末尾的子列表 (如资讯流): 滚到顶后继续下拉时交给外层列表
 */
public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(@NonNull Context context) {
        super(context);
        // Without nested scrolling, the parent's onNestedPreScroll would never be called and the
        // two lists would scroll on their own.
        setNestedScrollingEnabled(true);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(true);
    }

    /**
     * 是否已滚到顶部
     */
    public boolean isScrollTop() {
        // Also true when the content is shorter than the list or the list is empty, since no
        // upward scroll is possible then.
        return !canScrollVertically(-1);
    }
}
