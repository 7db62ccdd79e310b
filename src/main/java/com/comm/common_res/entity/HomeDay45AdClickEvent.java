/*
 * Carries a single boolean, set once in the constructor and read through isAdClose.
 */
package com.comm.common_res.entity;

public class HomeDay45AdClickEvent {

    private final boolean adClose;

    public HomeDay45AdClickEvent(boolean adClose) {
        this.adClose = adClose;
    }

    public boolean isAdClose() {
        return adClose;
    }
}
