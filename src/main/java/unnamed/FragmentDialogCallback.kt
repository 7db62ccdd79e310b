/*
 * Wraps a caller's PermissionCallback2 for dialogs opened by
 * PermissionDialogManager3.showPermissionDialogWithFragment. It forwards clicks and success to
 * that callback and reports each click and result through the manager. An ok click sets the shared
 * DialogState.isSettingsOpened flag, and every permission result clears it. On failure or
 * never-ask-again the caller is not told; instead the manager reopens its text-titled dialog
 * through showPermissionDialog, with isNever true only in the never-ask-again case.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean

/**
 * Fragment对话框回调
 * 处理从Fragment中显示的权限对话框的交互
 * @param permissionCallback 权限回调
 * @param manager 权限对话框管理器
 * @param bean 对话框配置Bean
 * @param title 对话框标题
 * @param permissionType 权限类型
 * @param activity Activity
 */
internal class FragmentDialogCallback(
    private val permissionCallback: PermissionCallback2?,
    private val manager: PermissionDialogManager3,
    private val bean: OsDialogBean,
    private val title: String,
    private val permissionType: String?,
    private val activity: FragmentActivity
) : PermissionCallback2 {

    override fun onOkClick(view: View?) {
        DialogState.isSettingsOpened = true
        permissionCallback?.onOkClick(view)

        manager.reportDialogClick(bean.ok, title)
    }

    override fun onCancelClick(view: View?) {
        permissionCallback?.onCancelClick(view)

        manager.reportDialogClick(bean.cancel, title)
    }

    override fun onPermissionFailure(denied: MutableList<String?>?) {
        DialogState.isSettingsOpened = false
        manager.showPermissionDialog(activity, permissionType, false, permissionCallback)
        manager.reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPermissionNeverAskAgain(deniedForever: MutableList<String?>?) {
        DialogState.isSettingsOpened = false
        // Marking DENIED before reopening means a later showPermissionDialogWithFragment call for
        // this type opens in its settings form.
        manager.markPermissionDenied(permissionType)
        manager.showPermissionDialog(activity, permissionType, true, permissionCallback)
        manager.reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPermissionSuccess() {
        DialogState.isSettingsOpened = false
        permissionCallback?.onPermissionSuccess()
        manager.reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
