/*
 * A loading dialog that ignores outside touches and finds its message view only in onCreate, after
 * setting the layout. Until onCreate has run, messageView is null. So setMessage must wait until
 * the dialog is created, while updateProgress skips the update in that case.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.gnweather.fuqi.R;

/**
 * LoadingDialog对话框
 */
public class LoadingDialog extends Dialog {

    public TextView messageView;

    public Context context;

    public static final int dialogTheme = R.style.DialogTheme;

    public LoadingDialog(Context context) {
        this(context, dialogTheme);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setCanceledOnTouchOutside(false);
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setMessage(String msg) {
        messageView.setText(msg);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qj_dialog_loading);
        this.messageView = findViewById(R.id.text_message);
    }

    /** Takes the page's full screen flag so the dialog looks like part of the page. */
    public void setWindow(android.view.Window pageWindow) {
        if (getWindow() != null && pageWindow != null) {
            // The mask copies only the fullscreen bit. A fullscreen page passes it on, any other
            // page adds 0 and changes nothing, and the flag is never cleared here.
            getWindow().addFlags(pageWindow.getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Shows the download progress (percent) as the message. */
    public void updateProgress(int progress) {
        if (messageView != null) {
            // A progress of 42, for example, is shown as "42%"; the value is not clamped.
            messageView.setText(progress + "%");
        }
    }
}
