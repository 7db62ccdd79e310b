/*
 * Shows a permission dialog built from an OsDialogBean, with cancel and outside-cancel turned off.
 * When the user taps its action, it either opens a settings screen or starts the runtime
 * permission request. The check functions first test every listed permission through
 * PermissionChecker and call onGranted at once if all are held. Otherwise a show function builds
 * the dialog and attaches a listener holding the bean, activity, dialog and the caller's
 * PermissionCallback2. A request started from that listener reports back through
 * PermissionResultCallback to the same callback, and no state is kept between calls.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean

class PermissionHelper() {
    /** A page's permission helper (the requests themselves go through the companion). */
    constructor(activity: FragmentActivity) : this()

    /**
     * getInstance and get both return this named companion, so Java callers reach the single
     * object used for all requests.
     */
    companion object PermissionRequester {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Wraps the caller's callback so that results are logged and then forwarded. With no
        // permissions nothing is requested: only an error is logged, and the callback is never
        // called.
        private fun requestPermissions2(fragmentActivity: FragmentActivity, dialogCallback: PermissionCallback2?, vararg permission: String) {
            if (permission.isNotEmpty()) {
                val permissionCallback = PermissionResultCallback(dialogCallback)
                PermissionChecker.getInstance().requestPermissions(fragmentActivity, permissionCallback, *permission)
            } else {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        // Each result (granted, cancelled or denied) logs a warning and then calls the matching
        // PermissionCallback2 method, which is skipped when the callback is null.
        class PermissionResultCallback(private val callback: PermissionCallback2?) : PermissionListener {
            override fun onPermissionsGranted(permissions: List<String>) {
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + permissions)
                callback?.onPermissionsGranted(permissions)
            }

            override fun onPermissionsCancelled() {
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                callback?.onPermissionsCancelled()
            }

            override fun onPermissionsDenied(permissions: List<String>) {
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + permissions)
                callback?.onPermissionsDenied(permissions)
            }
        }

        // Listener for the dialog from showPermissionDialog. TipDialogListener and
        // PromptDialogListener repeat this logic for their own dialog types, so a change here
        // usually belongs in all three.
        class SettingDialogListener(
            private val dialogBean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: BigImageDialog,
            private val callback: PermissionCallback2?
        ) : DialogListener2 {
            override fun onConfirmClicked(v: View) {
                dialog.dismiss()
                callback?.onConfirmClicked(v)
            }

            /**
             * In settings mode the dialog stays open while the suspend or app settings screen
             * opens, so the user comes back to it. Otherwise the dialog is dismissed first and the
             * bean's permissions, if any, are requested, with results going to the same callback.
             * onActionClicked is forwarded in both cases, after any request has started.
             */
            override fun onActionClicked(v: View) {
                if (dialogBean.isSetting) {
                    if (dialogBean.isOpenSuspend) {
                        PermissionSettings.openSuspendSettings(activity)
                    } else {
                        PermissionSettings.openAppSettings(activity)
                    }
                } else {
                    dialog.dismiss()
                    dialogBean.permissions?.let { permissions ->
                        requestPermissions2(activity, callback, *permissions)
                    }
                }
                callback?.onActionClicked(v)
            }

            /**
             * Denials reported by the dialog go to onDialogPermissionsDenied, kept apart from
             * onPermissionsDenied, which PermissionResultCallback uses for the system request.
             */
            override fun onPermissionsDenied(permissions: List<String>) {
                callback?.onDialogPermissionsDenied(permissions)
            }

            override fun onSuspendChanged(isOpen: Boolean) {
                callback?.onSuspendChanged(isOpen)
            }

            /**
             * Shown and cancelled events are not forwarded to the callback.
             */
            override fun onShown() {
            }

            override fun onCancelled() {
            }
        }

        // Same behaviour as SettingDialogListener, bound to the ProtocolBigImageDialog used by
        // showPermissionTipDialog.
        class TipDialogListener(
            private val dialogBean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: ProtocolBigImageDialog,
            private val callback: PermissionCallback2?
        ) : DialogListener2 {
            override fun onConfirmClicked(v: View) {
                dialog.dismiss()
                callback?.onConfirmClicked(v)
            }

            override fun onActionClicked(v: View) {
                if (dialogBean.isSetting) {
                    if (dialogBean.isOpenSuspend) {
                        PermissionSettings.openSuspendSettings(activity)
                    } else {
                        PermissionSettings.openAppSettings(activity)
                    }
                } else {
                    dialog.dismiss()
                    dialogBean.permissions?.let { permissions ->
                        requestPermissions2(activity, callback, *permissions)
                    }
                }
                callback?.onActionClicked(v)
            }

            override fun onPermissionsDenied(permissions: List<String>) {
                callback?.onDialogPermissionsDenied(permissions)
            }

            override fun onSuspendChanged(isOpen: Boolean) {
                callback?.onSuspendChanged(isOpen)
            }

            override fun onShown() {
            }

            override fun onCancelled() {
            }
        }

        // Same behaviour, bound to the PromptDialog used by showPermissionPromptDialog.
        class PromptDialogListener(
            private val dialogBean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: PromptDialog,
            private val callback: PermissionCallback2?
        ) : DialogListener2 {
            override fun onConfirmClicked(v: View) {
                dialog.dismiss()
                callback?.onConfirmClicked(v)
            }

            override fun onActionClicked(v: View) {
                if (dialogBean.isSetting) {
                    if (dialogBean.isOpenSuspend) {
                        PermissionSettings.openSuspendSettings(activity)
                    } else {
                        PermissionSettings.openAppSettings(activity)
                    }
                } else {
                    dialog.dismiss()
                    dialogBean.permissions?.let { permissions ->
                        requestPermissions2(activity, callback, *permissions)
                    }
                }
                callback?.onActionClicked(v)
            }

            override fun onPermissionsDenied(permissions: List<String>) {
                callback?.onDialogPermissionsDenied(permissions)
            }

            override fun onSuspendChanged(isOpen: Boolean) {
                callback?.onSuspendChanged(isOpen)
            }

            override fun onShown() {
            }

            override fun onCancelled() {
            }
        }

        // The dialog is created before its listener because the listener needs the instance to
        // dismiss it. The listener and both cancel flags are set before show(), and the shown
        // dialog is returned so the caller can close it.
        @JvmStatic
        fun showPermissionDialog(
            fragmentActivity: FragmentActivity,
            dialogBean: OsDialogBean,
            dialogCallback: PermissionCallback2?
        ): RegularDialog3 {
            val sc = BigImageDialog(fragmentActivity, dialogBean)
            sc.setCallback(SettingDialogListener(dialogBean, fragmentActivity, sc, dialogCallback))
            sc.setCancelableFlag(false)
            sc.setOutsideCancelable(false)
            sc.show()
            return sc
        }

        // Same steps with ProtocolBigImageDialog; checkLocationKeepPermissions falls back to this
        // one.
        @JvmStatic
        fun showPermissionTipDialog(
            fragmentActivity: FragmentActivity,
            dialogBean: OsDialogBean,
            dialogCallback: PermissionCallback2?
        ): RegularDialog3 {
            val qc = ProtocolBigImageDialog(fragmentActivity, dialogBean)
            qc.setCallback(TipDialogListener(dialogBean, fragmentActivity, qc, dialogCallback))
            qc.setCancelableFlag(false)
            qc.setOutsideCancelable(false)
            qc.show()
            return qc
        }

        // Same steps with PromptDialog; none of the check functions in this companion call it.
        @JvmStatic
        fun showPermissionPromptDialog(
            fragmentActivity: FragmentActivity,
            dialogBean: OsDialogBean,
            dialogCallback: PermissionCallback2?
        ): RegularDialog3 {
            val rc = PromptDialog(fragmentActivity, dialogBean)
            rc.setCallback(PromptDialogListener(dialogBean, fragmentActivity, rc, dialogCallback))
            rc.setCancelableFlag(false)
            rc.setOutsideCancelable(false)
            rc.show()
            return rc
        }
            @JvmStatic
        fun getInstance(): PermissionRequester = this

        @JvmStatic
        fun get(): PermissionRequester = this

        // Returns true only when PermissionChecker reports every listed permission as held. With
        // no permissions all() yields true, so isGranted(ctx) alone is true.
        fun isGranted(context: android.content.Context?, vararg permissions: String): Boolean =
            permissions.all { PermissionChecker.getInstance().hasPermission(context, it) }

        // A null fragment counts as not granted; otherwise its context, which can itself be null,
        // is passed on.
        fun isGrantedInFragment(fragment: androidx.fragment.app.Fragment?, vararg permissions: String): Boolean =
            fragment != null && isGranted(fragment.context, *permissions)

        /** Asks for the bean's permissions behind its explaining dialog, unless they are granted already. */
        @JvmStatic
        fun checkPermissions(activity: FragmentActivity, dialogBean: OsDialogBean, callback: PermissionCallback2?) {
            // A bean without permissions becomes an empty array. Because the shortcut needs a
            // non-empty array, an empty one never reports granted: for [], isNotEmpty is false, so
            // the dialog is shown even though isGranted would return true.
            val permissions = dialogBean.permissions ?: arrayOf()
            if (permissions.isNotEmpty() && isGranted(activity, *permissions)) {
                callback?.onGranted()
                return
            }
            showPermissionDialog(activity, dialogBean, callback)
        }

        // Location checks reuse checkPermissions unchanged; the bean alone decides which
        // permissions are asked for.
        @JvmStatic
        fun checkLocationPermissions(activity: FragmentActivity, dialogBean: OsDialogBean, callback: PermissionCallback2?) =
            checkPermissions(activity, dialogBean, callback)

        // Same shortcut as checkPermissions, but it falls back to the tip dialog instead of the
        // settings-style one.
        @JvmStatic
        fun checkLocationKeepPermissions(activity: FragmentActivity, dialogBean: OsDialogBean, callback: PermissionCallback2?) {
            val permissions = dialogBean.permissions ?: arrayOf()
            if (permissions.isNotEmpty() && isGranted(activity, *permissions)) {
                callback?.onGranted()
                return
            }
            showPermissionTipDialog(activity, dialogBean, callback)
        }
    }
}
