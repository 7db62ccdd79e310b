/*
 * Callback set on UpgradeService, and every call reaches it on the main thread. A check ends in
 * one of three ways: onShowInfo then onShowDialog; onNoUpgrade followed by onError or onFinish; or
 * onFailure with code -1. A download sends onProgress repeatedly, then onSuccess or onFailure.
 */
package unnamed;

import com.jalriria.upgrade.bean.OsShowInfoEntity;

/** What the upgrade service reports for one check or download ({@link UpgradeService}). */
public interface UpgradeListener {
    /** Done without anything to show. */
    void onFinish();

    /** An error the user is told about (message shown when the check was asked by the user). */
    void onError(int code, String message);

    /** The server could not be asked or answered wrongly. */
    void onFailure(String errorCode, String message);

    void onShowDialog(boolean isForceUpgrade);

    /** A check asked by the user starts. */
    void onStart();

    void onShowInfo(OsShowInfoEntity entity);

    void onNoUpgrade();

    void onProgress(long progress, long total);

    void onSuccess(String filePath);
}
