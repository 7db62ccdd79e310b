/*
 * Immutable event holding one scroll state value, set in the constructor and never changed.
 */
package com.comm.common_res.event;

/**
 * 列表滚动状态变化, 通知列表里的广告条目 (滚动中暂停, 停下后刷新)
 */
public class CommItemAdEvent {
    private final int state;

    public CommItemAdEvent(int state) {
        this.state = state;
    }

    /**
     * RecyclerView 的滚动状态
     */
    public int getState() {
        return state;
    }
}
