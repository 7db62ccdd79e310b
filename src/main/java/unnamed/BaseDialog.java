package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * A centred dialog made from a layout: buttons are wired by view id, tapping outside closes it unless
 * {@link #setTouchOutside(boolean)} says otherwise. With {@code fullWidth} it spans the screen's width.
 */
public class BaseDialog extends Dialog {
    private final View dialogView;

    public BaseDialog(Context context, @LayoutRes int layoutId) {
        this(context, layoutId, false);
    }

    public BaseDialog(Context context, @LayoutRes int layoutId, boolean fullWidth) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = LayoutInflater.from(context).inflate(layoutId, null, false);
        setContentView(dialogView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            if (fullWidth) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        setCanceledOnTouchOutside(true);
    }

    public View getDialogView() {
        return dialogView;
    }

    /** A view of the dialog's layout by id. */
    public View getView(@IdRes int viewId) {
        return getDialogView().findViewById(viewId);
    }

    /** Sets the text of a TextView of the dialog (nothing when there is none). */
    public void setText(@IdRes int viewId, CharSequence text) {
        View v = getView(viewId);
        if (v instanceof android.widget.TextView) {
            ((android.widget.TextView) v).setText(text);
        }
    }

    /** Whether the back key closes the dialog. */
    public void setCancel(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** The dialog's standard width (the screen's width less a margin each side), or its own width. */
    public void setStandardWidth(boolean standard) {
        Window window = getWindow();
        if (window == null) return;
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        if (standard) {
            android.util.DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            width = dm.widthPixels - Math.round(2 * 36 * dm.density);
        }
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** Takes the flags of the page's window (e.g. full screen) so the dialog looks like part of it. */
    public void setWindow(Window pageWindow) {
        Window window = getWindow();
        if (window != null && pageWindow != null) {
            window.addFlags(pageWindow.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View v = dialogView.findViewById(viewId);
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }
}
