/*
 * Forwards the user's choices and permission results from a dialog opened by
 * showPermissionDialogWithIcon to the caller's PermissionCallback2, and reports each click and
 * result through PermissionDialogManager3. When isNever is false, an ok click sets
 * DialogState.isSettingsOpened and each result clears it. When isNever is true, the flag is left
 * alone. Each instance counts permission-check callbacks, so how onPermissionsChecked behaves
 * depends on how many checks came before.
 */
package unnamed

import android.view.View
import com.jalriria.component.regular.bean.OsDialogBean

/**
 * 权限对话框回调
 * 处理用户在权限对话框中的操作和权限请求结果
 * @param isNever 是否不再提示（权限被拒绝过）
 * @param permissionCallback 权限回调
 * @param manager 权限对话框管理器
 * @param bean 对话框配置Bean
 * @param permissionType 权限类型
 */
internal class PermissionDialogCallback(
    private val isNever: Boolean,
    private val permissionCallback: PermissionCallback2?,
    private val manager: PermissionDialogManager3,
    private val bean: OsDialogBean,
    private val permissionType: String?
) : PermissionCallback2 {

    /**
     * Rises to 2 and is never reset, so only the third and later onPermissionsChecked calls do
     * anything.
     */
    private var requestCount = 0

    override fun onOkClick(view: View?) {
        if (!isNever) {
            DialogState.isSettingsOpened = true
        }
        permissionCallback?.onOkClick(view)

        manager.reportDialogClick(bean.ok, bean.title)
    }

    override fun onCancelClick(view: View?) {
        permissionCallback?.onCancelClick(view)

        manager.reportDialogClick(bean.cancel, bean.title)
    }

    override fun onPermissionSuccess() {
        if (!isNever) {
            DialogState.isSettingsOpened = false
        }
        permissionCallback?.onPermissionSuccess()
        manager.reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPermissionFailure(denied: MutableList<String?>?) {
        if (!isNever) {
            DialogState.isSettingsOpened = false
        }
        permissionCallback?.onPermissionFailure(denied)
        manager.reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPermissionNeverAskAgain(deniedForever: MutableList<String?>?) {
        if (!isNever) {
            DialogState.isSettingsOpened = false
        }
        // Recording DENIED here is what later switches fragment dialogs for this type to their
        // settings form.
        manager.markPermissionDenied(permissionType)
        permissionCallback?.onPermissionNeverAskAgain(deniedForever)
        manager.reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Example: the first two calls only raise requestCount from 0 to 1 to 2. A third call with a
     * null or empty list reports failure. A third call with one granted entry marks every bean
     * permission as asked and then reports success.
     */
    override fun onPermissionsChecked(granted: MutableList<String?>?) {
        // 前两次回调直接忽略
        if (requestCount < 2) {
            requestCount++
        } else if (granted == null || granted.isEmpty()) {
            // The caller gets null here, not a list of denied permissions.
            permissionCallback?.onPermissionFailure(null)
            manager.reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            // Each entry goes through markPermissionAsked, which overwrites any DENIED state
            // stored under the key resolved for that entry.
            for (permission in bean.permissions) {
                manager.markPermissionAsked(permission)
            }

            if (granted.size > 0) {
                permissionCallback?.onPermissionSuccess()
                manager.reportPermissionGrant(permissionType, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
