/*
 * Dialog handler with request code 1 that, once a result arrives, decides whether to show the
 * updated-protocol dialog. It compares the app version code with a stored code, and first
 * refreshes that stored code when the last recorded permission time falls before today.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import java.util.List;

public class DailyPermissionRequester extends BaseDialogHandler {

    public DailyPermissionRequester(FragmentActivity activity) {
        super(activity);
        this.requestCode = 1;
    }

    @Override
    public void handleResult(UpgradeTask result) {
        int appCode = AppConfig.getAppCode();
        // The stored time defaults to 0 and the stored code to 1 when nothing has been saved yet.
        long lastPermissionsTime = PreferenceManager.getInstance().getLong(PrefKeys.LAST_PERMISSION_TIME, 0);
        int lastPermissionsCode = PreferenceManager.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        Date date = new Date();
        date.setTime(lastPermissionsTime);
        /*
         * 如果上次记录时间早于今天
         * 则记录当前版本号，本次不弹窗
         */
        if (DateUtils2.isBeforeToday(DateUtils2.startOfDay(date))) {
            PreferenceManager.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), appCode);
            // Example: stored code 5, app code 7, last time yesterday, so 7 is stored and 7 <= 7
            // skips the dialog. On the same day, 7 > 5 shows it.
            lastPermissionsCode = appCode;
        }
        // An equal or older version code hides the loading dialog and returns without showing
        // anything.
        if (appCode <= lastPermissionsCode) {
            hideLoadingDialog();
            return;
        }
        PermissionDialogManager.getInstance().showUpdateProtocolDialog(activity, new PermissionCallback() {
            @Override
            public void onGranted() {
                // Granting exits the app through ActivityTracker.
                ActivityTracker.getInstance().exitApp();
            }

            @Override
            public void onDenied() {
                // Storing the current code on denial makes later checks skip the dialog for this
                // version.
                PreferenceManager.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), appCode);
                hideLoadingDialog();
            }

            @Override
            public void onRejected(List<String> deniedList) {

            }

            @Override
            public void onNeverAskAgain(List<String> permissionTips) {

            }

            @Override
            public void onDismiss() {

            }
        });
    }
}
