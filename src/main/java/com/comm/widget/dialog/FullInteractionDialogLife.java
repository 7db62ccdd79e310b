/*
 * Dialog that ties itself to its host activity's lifecycle. Each constructor registers it as an
 * observer, the destroy event dismisses it if it is still showing, and show is skipped once the
 * activity is destroyed. Together these keep the dialog from being shown on, or left open over, a
 * destroyed activity.
 */
package com.comm.widget.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.AdContentDialog;

public class FullInteractionDialogLife extends AdContentDialog implements LifecycleObserver {

    public ComponentActivity mActivity;

    public FullInteractionDialogLife(@NonNull ComponentActivity context, View anchor) {
        super(context, anchor);
        this.mActivity = context;
        // Registering in the constructor means observation starts at construction, before any call
        // to show.
        mActivity.getLifecycle().addObserver(this);
    }

    /**
     * @param activity
     * @param anchor        目标控件
     * @param contentLayout 自定义布局
     */
    public FullInteractionDialogLife(@NonNull ComponentActivity activity, View anchor, View contentLayout) {
        super(activity, anchor, contentLayout);
        this.mActivity = activity;
        mActivity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public void show() {
        if (!mActivity.isDestroyed()) {
            super.show();
        }
    }
}
