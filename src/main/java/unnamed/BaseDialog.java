/*
 * A dialog base that inflates a layout, sets it as content, and offers helpers to find views, set
 * text, wire clicks and size the window. Its builder-style setters return this for chaining.
 */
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
    /**
     * Stays null under the protected constructor, so the view helpers rely on a subclass supplying
     * getDialogView.
     */
    private final View dialogView;

    /** A button's click in the dialog. */
    public interface ButtonClickListener extends View.OnClickListener {
        void buttonClick(View view);

        /**
         * The default onClick lets a lambda for buttonClick be passed wherever a
         * View.OnClickListener is expected.
         */
        @Override
        default void onClick(View v) {
            buttonClick(v);
        }
    }

    /** For dialogs that lay out their content themselves (they override getDialogView). */
    protected BaseDialog(Context context) {
        super(context);
        dialogView = null;
    }

    public BaseDialog(Context context, @LayoutRes int layoutId) {
        this(context, layoutId, false);
    }

    public BaseDialog(Context context, @LayoutRes int layoutId, boolean fullWidth) {
        super(context);
        // Must come before setContentView, because Android refuses window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout params from the file are not applied; the
        // window settings below decide the size.
        dialogView = LayoutInflater.from(context).inflate(layoutId, null, false);
        setContentView(dialogView);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape and corners show instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            if (fullWidth) {
                // Full width spans the screen, while the height still wraps the content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        // Taps outside close the dialog by default, until setTouchOutside changes it.
        setCanceledOnTouchOutside(true);
    }

    public View getDialogView() {
        return dialogView;
    }

    /** A view of the dialog's layout by id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // The cast is unchecked, so if the caller's expected type differs from the real view, a
        // ClassCastException is thrown at the caller's assignment.
        return (T) getDialogView().findViewById(viewId);
    }

    /** Sets the text of a TextView of the dialog (nothing when there is none). */
    public void setText(@IdRes int viewId, CharSequence text) {
        View v = getView(viewId);
        // A missing id or a view that is not a TextView is ignored.
        if (v instanceof android.widget.TextView) {
            ((android.widget.TextView) v).setText(text);
        }
    }

    /** Whether the back key closes the dialog. */
    public BaseDialog setCancel(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /** The dialog's standard width (the screen's width less a margin each side), or its own width. */
    public void setStandardWidth(boolean standard) {
        Window window = getWindow();
        if (window == null) return;
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        if (standard) {
            android.util.DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // The margin is 36 dp on each side. For example, a screen 1080 px wide at density 3
            // gives 1080 - 216 = 864 px.
            width = dm.widthPixels - Math.round(2 * 36 * dm.density);
        }
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** Takes the flags of the page's window (e.g. full screen) so the dialog looks like part of it. */
    public void setWindow(Window pageWindow) {
        Window window = getWindow();
        if (window != null && pageWindow != null) {
            // Only the fullscreen bit of the page's flags is copied; all other flags are masked
            // out.
            window.addFlags(pageWindow.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public BaseDialog setTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        // Also sets plain cancelability, so false blocks the back key as well as outside taps.
        setCancelable(cancelable);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getChildView(@IdRes int id) {
        return (T) getDialogView().findViewById(id);
    }

    public BaseDialog setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        // A missing view is skipped; the dialog is still returned for chaining.
        View v = getDialogView().findViewById(viewId);
        if (v != null) {
            v.setOnClickListener(listener);
        }
        return this;
    }
}
