/*
 * Immutable event that carries whether the home guide should be shown. The flag is fixed at
 * construction.
 */
package com.comm.common_res.entity.event;

/**
 * 首页引导的显示/隐藏
 */
public class TsHomeGuideEvent {
    private final boolean show;

    public TsHomeGuideEvent(boolean show) {
        this.show = show;
    }

    public boolean getShow() {
        return show;
    }
}
