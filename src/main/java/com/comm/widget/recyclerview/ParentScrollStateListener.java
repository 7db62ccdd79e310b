/*
 * No-op callback base for the outer list's top and not-top changes.
 */
package com.comm.widget.recyclerview;

/**
 * 外层列表是否在顶部的变化
 */
public abstract class ParentScrollStateListener {
    public enum State {
        TOP,
        NOT_TOP
    }

    public void onStateChanged(State state) {
    }
}
