/*
 * Immutable event that carries whether the like guide should be shown. Its flag is set once in the
 * constructor.
 */
package com.comm.common_res.entity.event;

/**
 * 点赞引导的显示/隐藏 (显示时首页禁止操作)
 */
public class ZanGuideShowEvent {
    private final boolean show;

    public ZanGuideShowEvent(boolean show) {
        this.show = show;
    }

    public boolean getShow() {
        return show;
    }
}
