/*
 * Builds a non-cancelable dialog for an OsDialogBean, wires its buttons and links to a
 * PermissionCallback2, shows it and returns it. The permission dialogs use BigImageDialog and the
 * agreement dialog uses UpdateProtocolDialog, and both go through show(). A missing or finishing
 * activity returns null and shows nothing. The confirm button can go on to a system permission
 * request, whose outcome comes back through the same callback.
 */
package unnamed

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean

/**
 * Shows the permission and agreement dialogs of an [OsDialogBean]: "ok" closes the dialog and asks the system
 * for the bean's permissions, "cancel" closes it; the callback hears the buttons and the system's answer.
 */
object DialogManager {

    @JvmStatic
    fun showDialog(activity: FragmentActivity?, bean: OsDialogBean, callback: PermissionCallback2?): Dialog? {
        // A finishing activity would be gone before the dialog could be used, so null is returned
        // and the callback hears nothing.
        if (activity == null || activity.isFinishing) return null
        val dialog = BigImageDialog(activity, bean)
        return show(activity, dialog, bean, callback)
    }

    @JvmStatic
    fun showFragmentDialog(activity: FragmentActivity?, fragment: Fragment?, bean: OsDialogBean, callback: PermissionCallback2?): Dialog? =
        showDialog(activity ?: fragment?.activity, bean, callback)

    @JvmStatic
    fun showPermissionDialog(activity: FragmentActivity?, fragment: Fragment?, bean: OsDialogBean, callback: PermissionCallback2?): Dialog? =
        showDialog(activity ?: fragment?.activity, bean, callback)

    @JvmStatic
    fun showAgreementDialog(activity: FragmentActivity?, bean: OsDialogBean, callback: PermissionCallback2?): Dialog? {
        if (activity == null || activity.isFinishing) return null
        return show(activity, UpdateProtocolDialog(activity, bean), bean, callback)
    }

    /**
     * Shared by both dialog kinds: it installs the listener, turns both cancel flags off and shows
     * the dialog, all before returning it to the caller.
     */
    private fun show(activity: FragmentActivity, dialog: RegularDialog3, bean: OsDialogBean, callback: PermissionCallback2?): Dialog {
        dialog.setCallback(object : DialogListener2 {
            override fun onPositiveClick(view: View) {
                // The dialog is dismissed before anything is told, so the callback and the
                // permission request run with the dialog already closing.
                dialog.dismiss()
                callback?.onOkClick(view)
                val permissions = bean.permissions
                // A setting-type bean, or one with a null or empty permission list, ends at
                // onOkClick; e.g. isSetting=false with one permission starts a request for that
                // one permission.
                if (!bean.isSetting && permissions != null && permissions.isNotEmpty()) {
                    PermissionChecker.getInstance().requestPermissions(activity, object : PermissionListener {
                        override fun onPermissionsGranted(permissions: List<String>) {
                            callback?.onPermissionSuccess()
                        }

                        override fun onPermissionsDenied(permissions: List<String>) {
                            // The denied permissions are passed on as they arrive, so a non-empty
                            // list means some permissions were refused.
                            callback?.onPermissionFailure(permissions)
                        }

                        override fun onPermissionsCancelled() {
                            // A cancelled request arrives as the same failure with an empty list;
                            // that empty list is the only sign a callback has that the request was
                            // cancelled rather than refused.
                            callback?.onPermissionFailure(emptyList())
                        }
                    }, *permissions)
                }
            }

            override fun onNegativeClick(view: View) {
                dialog.dismiss()
                // Cancel never starts a permission request, whatever the bean holds.
                callback?.onCancelClick(view)
            }

            override fun onUserAgreementClick() {
                // The dialog's user-agreement link reaches the callback as onUserProtocolClick;
                // neither link closes the dialog.
                callback?.onUserProtocolClick()
            }

            override fun onPrivacyPolicyClick() {
                callback?.onPrivacyPolicyClick()
            }
        })
        // Both flags are set to false before show(), so the dialog is shown with them already in
        // place.
        dialog.setCancelableFlag(false)
        dialog.setOutsideCancelable(false)
        dialog.show()
        return dialog
    }
}
