/*
 * Process-wide flag that UpgradeService.startDownload sets before its download and clears when
 * that download ends, whatever the outcome. checkNeeded returns the flag, and volatile makes the
 * worker thread's writes visible to other threads.
 */
package unnamed;

import android.content.Context;

/** Whether an upgrade is under way (its package is being downloaded). */
public final class UpdateChecker {
    private static final UpdateChecker INSTANCE = new UpdateChecker();
    private volatile boolean downloading;

    private UpdateChecker() {
    }

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    public boolean checkNeeded(Context context) {
        return downloading;
    }

    void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
