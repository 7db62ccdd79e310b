/*
 * Base for handlers that react to an upgrade-check result. onResult filters each result by
 * activity state and by whether its priority matches requestCode, then hands it to the subclass's
 * handleResult. Dialog and loading-indicator requests go to a DialogCallback set through
 * setDialogController, and each does nothing while none is set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * 升级对话框抽象类
 *
 */
public abstract class BaseDialogHandler {

    /**
     * This holds the last result passed to onResult, stored even when the activity is gone and the
     * result is otherwise ignored.
     */
    public UpgradeTask result;
    /**
     * This is compared with result.priority, and only a matching result reaches handleResult.
     */
    public int requestCode;
    public FragmentActivity activity;
    public DialogCallback dialogController;
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public BaseDialogHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理返回结果
     *
     * @param result 版本检查结果信息
     * @throws Exception
     */
    public void onResult(UpgradeTask result) throws Exception {
        this.result = result;
        // With no usable activity nothing is shown. A disabled result still hides the loading
        // indicator so it does not stay on screen.
        if (activity == null || activity.isFinishing()) {
            if (result != null && !result.enabled) {
                hideLoadingDialog();
            }
            return;
        }
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + result.priority +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + requestCode + StringDecoder.decode(new byte
                        []{}, new byte[]{}));

        // A matching result is marked silent before the subclass sees it. The result must be
        // non-null by this point, because the log above reads its priority.
        if (requestCode == result.priority) {
            result.silent = true;
            handleResult(result);
            if (!result.enabled) {
                hideLoadingDialog();
            }
        }
    }

    /**
     * 处理检查结果
     *
     * @param updateResult 版本检查结果信息
     */
    public abstract void handleResult(UpgradeTask updateResult);

    /**
     * 显示版本对话框
     *
     * @param dialog
     */
    public void showDialog(Dialog dialog) {
        if (dialogController != null) {
            dialogController.showDialog(dialog);
        }
    }

    /**
     * 隐藏Loading对话框
     */
    public void hideLoadingDialog() {
        if (dialogController != null) {
            dialogController.hideLoading();
        }
    }

    /**
     * 显示Loading对话框
     */
    public void showLoadingDialog() {
        if (dialogController != null) {
            dialogController.showLoading();
        }
    }

    /**
     * 对话框显示控制器处理
     *
     * @param dialogController
     */
    public void setDialogController(DialogCallback dialogController) {
        this.dialogController = dialogController;
    }

    /**
     * 设置Loading状态
     *
     * @param flag
     */
    public void setLoading(boolean flag) {
        if (dialogController != null) {
            dialogController.setLoading(flag);
        }
    }
}
