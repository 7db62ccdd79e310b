/*
 * Handles the decline button of the mobile-data download dialog by closing the dialog and
 * reporting state 33 to its AdActionHandler.
 */
package unnamed;

import android.content.DialogInterface;

/** The mobile-data download was declined (state 33). */
public class DownloadCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Dereferenced on every click, so the handler given to the constructor must not be null.
     */
    private final AdActionHandler handler;

    public DownloadCancelClickListener(AdActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the handler is told, and the same happens whichever
        // button index arrives as which.
        dialog.dismiss();
        handler.notifyAdState(33);
    }
}
