/*
 * On the dialog's confirming tap, closes the dialog first and then starts the ad's download
 * through AdActionHandler's static startDownload with the stored handler and ad. The which
 * argument is ignored, so any button this is set on starts it.
 */
package unnamed;

import android.content.DialogInterface;

/** The download on mobile data was confirmed: the app's download starts. */
public class DownloadConfirmClickListener implements DialogInterface.OnClickListener {
    private final AdActionHandler handler;
    private final AdInfo adInfo;

    public DownloadConfirmClickListener(AdActionHandler handler, AdInfo adInfo) {
        this.handler = handler;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AdActionHandler.startDownload(handler, adInfo);
    }
}
