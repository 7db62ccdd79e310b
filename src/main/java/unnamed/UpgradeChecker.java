/*
 * Handles request code 3 for BaseDialogHandler. handleResult logs, takes the task's callback, asks
 * PopupGate for a dialog on the activity that ActivityTracker currently reports, and shows it
 * through showDialog. Every outcome first hides the loading dialog and then reports to the task's
 * callback when it is non-null. Confirm, cancel and both permission denials also remove queued
 * task 4, while failure and error leave it queued.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class UpgradeChecker extends BaseDialogHandler {
    public UpgradeChecker(FragmentActivity activity) {
        super(activity);
        this.requestCode = 3;
    }

    @Override
    public void handleResult(UpgradeTask upgradeTask) {
        LogUtils2.e(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}));
        // Read once into a final local so that the anonymous callback below can reach it after
        // handleResult returns.
        final AdCallback2 callback = upgradeTask.callback;
        // The dialog is built on the tracked current activity, not on the activity passed to the
        // constructor.
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        showDialog(PopupGate.getInstance().createDialog(activity, upgradeTask.fragment, upgradeTask.pageTag, new AdCallback2() {
            @Override
            public void onConfirm(String str) {
                hideLoadingDialog();
                DialogQueueManager.getInstance().removeTaskIfPresent(4);
                AdCallback2 onCallback;
                // The second test repeats the first, so the callback runs exactly when it is
                // non-null.
                if (callback != null && (onCallback = callback) != null) {
                    onCallback.onConfirm(str);
                }

            }

            @Override
            public void onFailure(String str) {
                hideLoadingDialog();
                AdCallback2 onCallback;
                if (callback != null && (onCallback = callback) != null) {
                    onCallback.onFailure(str);
                }
            }

            @Override
            public void onPermissionDenied(List<String> list) {
                // A permission denial is reported upward as clickCancel, not as a failure.
                hideLoadingDialog();
                DialogQueueManager.getInstance().removeTaskIfPresent(4);
                AdCallback2 onCallback;
                if (callback != null && (onCallback = callback) != null) {
                    onCallback.clickCancel();
                }
            }

            @Override
            public void clickCancel() {
                hideLoadingDialog();
                DialogQueueManager.getInstance().removeTaskIfPresent(4);
                AdCallback2 onCallback;
                if (callback != null && (onCallback = callback) != null) {
                    onCallback.clickCancel();
                }
            }

            @Override
            public void onError() {
                // onError is reported upward as onFailure with an empty string, and task 4 stays
                // in the queue.
                hideLoadingDialog();
                AdCallback2 onCallback;
                if (callback != null && (onCallback = callback) != null) {
                    onCallback.onFailure("");
                }
            }

            @Override
            public void onPermissionDeniedForever(List<String> list) {
                // A permanent denial is handled exactly like a normal one.
                hideLoadingDialog();
                DialogQueueManager.getInstance().removeTaskIfPresent(4);
                AdCallback2 onCallback;
                if (callback != null && (onCallback = callback) != null) {
                    onCallback.clickCancel();
                }
            }
        }));
    }

}
