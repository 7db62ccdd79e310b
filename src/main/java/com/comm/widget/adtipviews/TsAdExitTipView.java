/*
 * A tip bar with an exit button and a keep-on button, built only in code from one of three
 * listener shapes. Each public constructor runs the private one, which inflates the layout and
 * wires both buttons to two Runnable fields, then fills those fields from its listener. This
 * reduces every listener type to the same exit and keep-on actions, and a null listener leaves
 * both buttons doing nothing.
 */
package com.comm.widget.adtipviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.comm.widget.databinding.TsViewItemAdTipExitBinding;

/**
 * 退出提示条 (放在退出广告上方): "退出" 和 "继续看看" 两个按钮, 点击结果交给页面给的回调
 */
public class TsAdExitTipView extends FrameLayout {

    /** 确认退出 / 取消 */
    public interface ExitTipCallback {
        void onCancelClick();

        void onConfirmClick();
    }

    /** 退出 / 继续使用 */
    public interface ExitTipListener {
        void onExit();

        void onKeepOn();
    }

    /** 退出 / 取消 */
    public interface OnExitTipListener {
        void onExit();

        void onCancel();
    }

    /** 退出 / 提示收起 (取消即收起) */
    public interface OnExitListener extends OnExitTipListener {
        /** The tip is put away (pages name it onDismiss or onStay). */
        default void onDismiss() {
            // onCancel calls onDismiss, which calls onStay, which does nothing by default;
            // overriding onDismiss without calling onStay means a cancel never reaches onStay.
            onStay();
        }

        default void onStay() {
        }

        @Override
        default void onCancel() {
            // Makes the keep-on button of an OnExitListener end in onDismiss, since the view maps
            // that button to onCancel.
            onDismiss();
        }
    }

    private final TsViewItemAdTipExitBinding binding;
    /**
     * Null until a listener sets them; the click handlers check for null before running.
     */
    private Runnable onExit;
    private Runnable onKeepOn;

    /**
     * Inflation attaches to this view, so the layout becomes a child of this FrameLayout.
     */
    private TsAdExitTipView(Context context) {
        super(context);
        binding = TsViewItemAdTipExitBinding.inflate(LayoutInflater.from(context), this, true);
        binding.exit.setOnClickListener(v -> {
            if (onExit != null) {
                onExit.run();
            }
        });
        binding.keepOn.setOnClickListener(v -> {
            if (onKeepOn != null) {
                onKeepOn.run();
            }
        });
    }

    public TsAdExitTipView(Context context, ExitTipListener listener) {
        this(context);
        if (listener != null) {
            onExit = listener::onExit;
            onKeepOn = listener::onKeepOn;
        }
    }

    /**
     * An OnExitListener also lands here because it extends OnExitTipListener. A bare null literal
     * does not compile, since it matches all three constructors.
     */
    public TsAdExitTipView(Context context, OnExitTipListener listener) {
        this(context);
        if (listener != null) {
            onExit = listener::onExit;
            onKeepOn = listener::onCancel;
        }
    }

    public TsAdExitTipView(Context context, ExitTipCallback callback) {
        this(context);
        if (callback != null) {
            onExit = callback::onConfirmClick;
            onKeepOn = callback::onCancelClick;
        }
    }

    /**
     * Gives callers the inflated views directly, for changes beyond the two text setters.
     */
    public TsViewItemAdTipExitBinding getBinding() {
        return binding;
    }

    public void setContentFirst(String text) {
        binding.textFirst.setText(text);
    }

    public void setContentSecond(String text) {
        binding.textSecond.setText(text);
    }
}
