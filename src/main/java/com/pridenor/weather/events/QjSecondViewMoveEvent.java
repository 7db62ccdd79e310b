/*
 * Carries one public boolean for a view-move event; the constructor always overwrites its default
 * of true.
 */
package com.pridenor.weather.events;

/**
 *二楼视图移动
 */

public class QjSecondViewMoveEvent {

    //视图移动状态
    public boolean moveStatus = true;

    public QjSecondViewMoveEvent(boolean moveStatus) {
        this.moveStatus = moveStatus;
    }
}
