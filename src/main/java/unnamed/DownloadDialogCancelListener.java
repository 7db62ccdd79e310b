/*
 * Reports a cancel of the download dialog to its handler as ad state 33 and does nothing else with
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/** The mobile-data download dialog was closed without an answer: declined (state 33). */
public class DownloadDialogCancelListener implements DialogInterface.OnCancelListener {
    private final AdActionHandler handler;

    public DownloadDialogCancelListener(AdActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handler.notifyAdState(33);
    }
}
