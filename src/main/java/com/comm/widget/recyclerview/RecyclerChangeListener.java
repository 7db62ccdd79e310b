/*
 * No-op callback base; ParentRecyclerView sends ENABLE_REFRESH when at the top.
 */
package com.comm.widget.recyclerview;

/**
 * 外层列表在顶部时可下拉刷新, 离开顶部时不可
 */
public abstract class RecyclerChangeListener {
    public enum ChangeState {
        ENABLE_REFRESH,
        DISABLE_REFRESH
    }

    public void onStateChanged(ChangeState changeState) {
    }
}
