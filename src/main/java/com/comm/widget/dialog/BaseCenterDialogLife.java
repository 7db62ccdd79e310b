/*
 * Centered dialog built like the bottom variant, but extending BaseDialog. Its window fills the
 * screen in both directions with CENTER gravity and a transparent background. The constructor
 * wraps the content layout in the shared container and observes the activity lifecycle. show is
 * skipped once the activity is finishing or destroyed, and ON_DESTROY unregisters the dialog and
 * dismisses it if open.
 */
package com.comm.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.LayoutRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import unnamed.BaseDialog;
import androidx.lifecycle.OnLifecycleEvent;

import com.comm.widget.databinding.TsDialogBaseCenterBinding;

/**
 * 居中弹出的对话框: 内容布局放进通用外壳, 页面销毁时自动关闭
 */
public class BaseCenterDialogLife extends BaseDialog implements LifecycleObserver {
    protected final ComponentActivity mActivity;
    protected final TsDialogBaseCenterBinding mBinding;
    protected final View dialogView;

    public BaseCenterDialogLife(ComponentActivity activity, @LayoutRes int layoutId) {
        super(activity);
        this.mActivity = activity;
        // Must run before setContentView, because feature requests are rejected once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = TsDialogBaseCenterBinding.inflate(LayoutInflater.from(activity));
        // The container field is named baseDialogBottomContainer even in this centered binding;
        // the content takes the container's layout params and is then added explicitly.
        dialogView = LayoutInflater.from(activity).inflate(layoutId, mBinding.baseDialogBottomContainer, false);
        mBinding.baseDialogBottomContainer.addView(dialogView);
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window covers the whole screen, and the transparent background keeps the area
            // around the content see-through.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
        // Observed from construction onward, whether or not the dialog is ever shown.
        activity.getLifecycle().addObserver(this);
    }

    /**
     * 内容布局的根视图
     */
    public View getDialogView() {
        return dialogView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getChildView(int id) {
        // Unchecked cast that fails at the caller on a type mismatch; returns null for ids outside
        // the content layout.
        return (T) dialogView.findViewById(id);
    }

    public <T extends View> T getView(int id) {
        return getChildView(id);
    }

    public BaseCenterDialogLife setOnClickListener(int id, View.OnClickListener listener) {
        // Unknown ids are skipped silently, and chaining still works.
        View view = dialogView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * 点外面是否关闭
     */
    public BaseCenterDialogLife setTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 返回键是否关闭
     */
    public BaseCenterDialogLife setCancel(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    /**
     * Only the width is copied over; a null on either side makes this a no-op.
     */
    public void setWindow(Window window) {
        Window own = getWindow();
        if (own != null && window != null) {
            WindowManager.LayoutParams lp = own.getAttributes();
            lp.width = window.getAttributes().width;
            own.setAttributes(lp);
        }
    }

    @Override
    public void show() {
        // Not shown, and no callback fires, when the activity is going away.
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            super.show();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Unregister first, then dismiss only if the dialog is visible.
        mActivity.getLifecycle().removeObserver(this);
        if (isShowing()) {
            dismiss();
        }
    }
}
