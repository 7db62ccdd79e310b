/*
 * No-op callback base; ParentRecyclerView sends EXPANDED at the top and COLLAPSED otherwise.
 */
package com.comm.widget.recyclerview;

/**
 * 外层列表展开 (在顶部) 或收起 (已上滑) 的变化
 */
public abstract class StateChangeListener {
    public enum State {
        EXPANDED,
        COLLAPSED
    }

    public void onStateChanged(State currentState) {
    }
}
