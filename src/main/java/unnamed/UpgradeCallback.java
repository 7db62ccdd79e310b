package unnamed;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

/** Steps of an app upgrade: the new version's info, its dialog, the download's progress and end. */
public interface UpgradeCallback {
    default void onShowInfo(OsUpgradeShowInfoEntity info) {
    }

    default void onShow() {
    }

    default void onDismiss() {
    }

    default void onProgress(long currentSize, long totalSize) {
    }

    default void onSuccess(String filePath) {
    }

    /** The upgrade step is over (nothing to show, or the dialog went away). */
    default void onComplete() {
    }

    /** Whether an upgrade happened, with the server's data and the time it succeeded. */
    default void onUpgradeResult(boolean isUpdate, String staticJson, String updateSuccessTime) {
    }
}
