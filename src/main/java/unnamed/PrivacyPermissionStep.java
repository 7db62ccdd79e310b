/*
 * Startup step that runs the red-packet ad flow only when its key is at the top of TaskHistory;
 * otherwise it just hides the loading dialog. The flow's result decides what happens to the key:
 * success moves it to the end of TaskHistory and failure removes it. The loading dialog is hidden
 * in both cases.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public class PrivacyPermissionStep extends BaseDialogHandler {

    public static String permissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public PrivacyPermissionStep(FragmentActivity activity) {
        super(activity);
        requestCode = TaskIds.privacyPermission;
    }

    @Override
    public void handleResult(UpgradeTask task) {
        if (!TaskHistory.Companion.isTopTask(permissionKey)) {
            hideLoadingDialog();
            return;
        }
        RedPacketAdHelper redPacketAdHelper = new RedPacketAdHelper(activity, new AdPopupCallback() {
            @Override
            public void onResult(boolean success) {
                applyPermissionResult(success);
            }
        });
        redPacketAdHelper.startRedPacketFlow();
    }

    private void applyPermissionResult(boolean launched) {
        if (launched) {
            TaskHistory.Companion.moveTaskToEnd(permissionKey);
        } else {
            TaskHistory.Companion.removeTask(permissionKey);
        }
        hideLoadingDialog();
    }
}
