/*
 * A themed Dialog with a title, a cancel button and a confirm button, built from
 * R.layout.dialog_tips. Callers set the texts and an OnTipsClickListener through the setters
 * before the dialog is first shown, because onCreate reads those fields only once, when it builds
 * the view. Either button records the click with Tracker, dismisses the dialog and then calls
 * onCancel or onConfirm on the listener, if one is set. setMessage, setNegativeText and
 * setPositiveText are aliases for the three text setters, and Listener maps the two callbacks to
 * notification-prompt names.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;

/**
 * 提示对话框类
 * <p>
 * 用于显示提示信息，支持确认和取消操作，可自定义文本内容
 */
public final class NotificationDialog extends Dialog {

    /**
     * 标题文本
     */
    public String title;
    /**
     * 确认按钮文本
     */
    public String confirmText;
    /**
     * 取消按钮文本
     */
    public String cancelText;
    /**
     * 点击事件监听器
     */
    public OnTipsClickListener listener;

    /**
     * 构造函数（带主题）
     *
     * @param context 上下文环境
     * @param theme   对话框主题资源ID
     */
    public NotificationDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * 设置提示标题
     *
     * @param tips_title 标题文本
     */
    public final void setTipTitle(String tips_title) {
        this.title = tips_title;
    }

    /**
     * 设置确认按钮文本
     *
     * @param confirm_text 确认文本
     */
    public final void setConfirmText(String confirm_text) {
        this.confirmText = confirm_text;
    }

    /**
     * 设置取消按钮文本
     *
     * @param cancel_text 取消文本
     */
    public final void setCancelText(String cancel_text) {
        this.cancelText = cancel_text;
    }

    /**
     * 设置点击事件监听器
     *
     * @param listener 点击事件监听器
     */
    public final void setListener(OnTipsClickListener listener) {
        this.listener = listener;
    }

    /**
     * 对话框创建回调
     * <p>
     * 初始化对话框界面和控件，设置点击事件
     *
     * @param savedInstanceState 保存的状态数据
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below. All three ids must exist
        // in dialog_tips, or the setText and setOnClickListener calls fail with a
        // NullPointerException.
        setContentView(R.layout.dialog_tips);

        TextView tv_tip_title = findViewById(R.id.tv_tip_title);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ensure = findViewById(R.id.tv_ensure);

        // A null or empty field keeps the text defined in the layout, so a caller can override
        // only some of the three labels.
        if (!TextUtils.isEmpty(title)) {
            tv_tip_title.setText(title);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tv_ensure.setText(confirmText);
        }

        // 设置取消按钮点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Tracker.onClick(v);
                // The dialog is dismissed before the listener is told. With no listener set, a
                // click only closes the dialog.
                NotificationDialog.this.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        // 设置确认按钮点击事件
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Tracker.onClick(v);
                // Same order as cancel: record the click, dismiss, then call onConfirm.
                NotificationDialog.this.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * 点击监听接口
     * <p>
     * 定义取消和确认操作的回调方法
     */
    /** The same dialog under the ad SDK's names: message, negative and positive texts, its listener. */
    public final void setMessage(String message) {
        // Forwards to setTipTitle. Like the other setters, it has no visible effect once onCreate
        // has already built the view.
        setTipTitle(message);
    }

    public final void setNegativeText(String text) {
        setCancelText(text);
    }

    public final void setPositiveText(String text) {
        setConfirmText(text);
    }

    /** The notification prompt was declined (cancel) or the settings were opened (confirm). */
    public interface Listener extends OnTipsClickListener {
        /**
         * The default onCancel and onConfirm below forward to these two methods, so an implementer
         * writes only the notification-specific callbacks and can still be passed to setListener.
         */
        void onNotificationPromptCancelled();

        void onNotificationSettingsOpened();

        @Override
        default void onCancel() {
            onNotificationPromptCancelled();
        }

        @Override
        default void onConfirm() {
            onNotificationSettingsOpened();
        }
    }

    /**
     * Stored in the listener field and called from the button handlers in onCreate, always after
     * dismiss.
     */
    public interface OnTipsClickListener {
        /**
         * 取消事件回调
         */
        void onCancel();

        /**
         * 确认事件回调
         */
        void onConfirm();
    }
}
