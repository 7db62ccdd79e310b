/*
 * Shows a full-screen dialog that the user cannot cancel, hosting an ad view and, optionally, a
 * tip view inside the containers of its layout. The constructors store the views and register the
 * dialog as an observer of the activity's lifecycle. onCreate inflates the layout and initView
 * inserts the views. show closes the dialog again at once if no ad view was given, and the
 * activity's ON_DESTROY dismisses it if it is still showing.
 */
package com.pridenor.main.main.helper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public class QjFullInteractionDialogCoupons extends Dialog implements LifecycleObserver {
    private FrameLayout flAdsLayout;
    private FrameLayout flTipLayout;

    private View mAdContentView;
    private View mTipContentView;

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjFullInteractionDialogCoupons(@NonNull ComponentActivity context, View mAdContentView) {
        super(context, R.style.MyDialogTheme);
        this.mAdContentView = mAdContentView;

        // The no-title feature has to be requested before content is set, which happens later in
        // onCreate. Requesting it after that throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Lets onDestroy dismiss the dialog when the activity is destroyed, so the dialog's window
        // does not outlive the activity.
        context.getLifecycle().addObserver(this);
    }

    public QjFullInteractionDialogCoupons(@NonNull ComponentActivity context, View mAdContentView, View tipView) {
        super(context, R.style.MyDialogTheme);
        this.mAdContentView = mAdContentView;
        this.mTipContentView = tipView;

        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        context.getLifecycle().addObserver(this);
    }

    private void initView() {
        flAdsLayout = findViewById(R.id.fl_ads_layout);
        flAdsLayout.removeAllViews();
        if (mAdContentView != null) {
            // The ad view must not already have a parent, or addView throws.
            flAdsLayout.addView(mAdContentView);
        }

        flTipLayout = findViewById(R.id.fl_tip_layout);
        // The tip container is cleared only when a tip view is supplied. Otherwise it keeps
        // whatever the layout inflated into it.
        if (mTipContentView != null) {
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qj_dialog_exit_huafei);

        // Neither the back key nor a tap outside closes the dialog, so code has to call dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }


    @Override
    protected void onStart() {
        // Stretches the window to fill the screen each time the dialog starts.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();

        // With no ad view there is nothing to display, so the dialog closes right after appearing.
        if (mAdContentView == null) {
            dismiss();
        }
    }
}
