/*
 * Immutable event saying whether the app is in the background. The flag is set once in the
 * constructor.
 */
package com.comm.common_res.event;

/**
 * 应用切到后台 (true) 或回到前台 (false)
 */
public class BackgroundEvent {
    private final boolean background;

    public BackgroundEvent(boolean background) {
        this.background = background;
    }

    public boolean isBackground() {
        return background;
    }
}
