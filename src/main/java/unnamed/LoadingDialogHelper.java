/*
 * A single static dialog is shared by all pages. show replaces any dialog already open, and
 * dismiss clears the reference before closing the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** The one loading dialog a page shows while it waits (e.g. for a refresh or a location). */
public final class LoadingDialogHelper {
    private static LoadingDialog dialog;

    private LoadingDialogHelper() {}

    public static void show(Context context, String message) {
        // A null context or a finishing activity gets no dialog, and the current dialog, if any,
        // stays as it is.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        // The previous dialog is closed first, so at most one loading dialog is ever tracked.
        dismiss();
        LoadingDialog d = new LoadingDialog(context);
        d.show();
        if (message != null && !message.isEmpty() && d.messageView != null) d.setMessage(message);
        dialog = d;
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss() {
        LoadingDialog d = dialog;
        // The field is cleared first, so it is null even when dismissing throws.
        dialog = null;
        if (d == null) return;
        try {
            d.dismissIfShowing();
        } catch (RuntimeException e) {
            // the page's window is already gone
        }
    }
}
