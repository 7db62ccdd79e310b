/*
 * A plain RecyclerView with the two usual view constructors. Its only addition, closeMenuNow, has
 * an empty body, so calls to it need no ordering and change no state.
 */
package com.component.modifycity.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The followed-city list of the settings tab; rows open no swipe menus here, so closing them is immediate. */
public class QjSwipeMenuRecyclerView extends RecyclerView {
    public QjSwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public QjSwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void closeMenuNow() {
    }
}
