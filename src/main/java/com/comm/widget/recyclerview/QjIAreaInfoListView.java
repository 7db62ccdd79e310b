/*
 * Declares only an expanded or collapsed state enum and no methods.
 */
package com.comm.widget.recyclerview;

/**
 * 可展开的地区列表
 */
public interface QjIAreaInfoListView {
    enum AreaInfoListState {
        STATE_EXPANDED,
        STATE_COLLAPSED
    }
}
