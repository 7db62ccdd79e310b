/*
 * Listener for the upgrade flow in which every method is an empty default, so a caller overrides
 * only the steps it cares about. onProgress passes the bytes received so far and the expected
 * total, and onSuccess passes the path of the finished package.
 */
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

    /** The check ended without a dialog (error, no upgrade, nothing to show). */
    default void onFinish() {
    }

    /** A newer version is there: its dialog may be shown (forced or not). */
    default void onShowDialog(boolean isForceUpgrade, String versionName, String versionCode) {
    }

    /** The app is up to date. */
    default void onNoUpgrade() {
    }

    default void onUpgradeResult(boolean isUpdate, String staticJson, String updateSuccessTime) {
    }

    /** The upgrade dialog is done with (confirmed or closed). */
    default void onComplete() {
    }
}
