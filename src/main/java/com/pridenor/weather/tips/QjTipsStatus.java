/*
 * Eight tip bar states, each with a fixed level that runs from 0 for idle to 7 for refresh_finish;
 * a state's level never changes.
 */
package com.pridenor.weather.tips;

/**
 * The tip bar states of the home page; a lower level is shown first (see {@link QjTipsEntity#compareTo}).
 */
public enum QjTipsStatus {
    idle(0),
    gps(1),
    location(2),
    unnetwork_cache(3),
    network_cache(4),
    time_invalidate(5),
    refresh_loading(6),
    refresh_finish(7);

    private final int level;

    QjTipsStatus(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
