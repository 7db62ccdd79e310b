/*
 * Each public method fills a fresh OsDialogBean with an icon, texts and colour resource ids, then
 * hands it to a PermissionHelper check method along with an anonymous PermissionCallback2 that
 * relays the result. Three of the four methods first ask PermissionChecker whether the permission
 * is already held. If it is, they call the caller's onGranted at once and show nothing. The
 * relaying callbacks share one global flag, DialogState.isShow, which turns true when the user
 * heads to settings and false in each of the three result callbacks. Every result and button press
 * also goes to the private tracking hooks, keyed by a per-call permission key and the dialog
 * title.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean
import com.gnweather.fuqi.R

class PermissionDialogs {
    /**
     * The companion is named Dialogs, so Java callers reach the methods through
     * PermissionDialogs.Dialogs.
     */
    companion object Dialogs {
        @JvmField
        val TITLE_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val CONTENT_TEXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val PERMISSION_TIPS = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Unlike the other three methods, this one has no hasPermission pre-check, so the request
         * always goes through checkLocationKeepPermissions. Its bean also carries permissionTips
         * and tipsColor, which the others leave unset.
         */
        fun showLocationKeepDialog(act: FragmentActivity, dialogCallback: PermissionCallback2?) {
            // Both values are decoded once per call and captured by the callback below, so every
            // tracking call in this invocation uses the same title and key.
            val titleContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val permissionKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The colour and icon fields take R resource ids, not resolved colours. The bean is
            // built fresh on every call, so no state from an earlier dialog carries over.
            val dialogBean = OsDialogBean().apply {
                this.isBlur = false
                this.permissions = arrayOf()
                this.icon = R.mipmap.qj_icon_regular_location_keep
                this.title = titleContent
                // Only this method sets permissionTips, and tipsColor below pairs with it.
                this.permissionTips = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.titleColor = R.color.app_theme_text_first_level
                this.contentColor = R.color.color_permission_high
                this.content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.tipsColor = R.color.app_theme_text_second_level
                this.okColor = R.color.white
                this.ok = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.cancelColor = R.color.app_theme_text_third_level
                this.cancel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // The anonymous callback is the only path by which results reach dialogCallback. It
            // forwards onGranted, goToSetting and forceCanceled. onNotFoundPermission and
            // alwaysDeniedAndGoToSetting only update DialogState and tracking.
            PermissionHelper.checkLocationKeepPermissions(
                act,
                dialogBean,
                object : PermissionCallback2 {
                    override fun onGranted() {
                        // The flag is cleared before forwarding, so the caller's onGranted already
                        // sees DialogState.isShow as false.
                        DialogState.isShow = false
                        dialogCallback?.onGranted()
                        trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    override fun onNotFoundPermission(noPermissions: MutableList<String>?) {
                        DialogState.isShow = false
                        trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    override fun alwaysDeniedAndGoToSetting(notGranted: MutableList<String>?) {
                        DialogState.isShow = false
                        trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    override fun goToSetting(v: View?) {
                        // The flag is set before forwarding and stays true until one of the three
                        // result callbacks clears it.
                        DialogState.isShow = true
                        dialogCallback?.goToSetting(v)
                        // The confirm label, read back from the captured bean, serves as the click
                        // name, with the dialog title as context.
                        trackDialogClick(dialogBean.ok, titleContent)
                    }

                    // DialogState.isShow is left as it was here, so its value depends on whatever
                    // ran before the cancel.
                    override fun forceCanceled(v: View?) {
                        dialogCallback?.forceCanceled(v)
                        trackDialogClick(dialogBean.cancel, titleContent)
                    }
                }
            )
        }
        /**
         * dialogCallback is nullable. With null, the check and dialog still run, but only
         * DialogState and the tracking hooks see the result.
         */
        fun showLocationDialog(act: FragmentActivity, dialogCallback: PermissionCallback2?) {
            // When the permission is already held, onGranted fires right away and returns. No
            // dialog is shown, DialogState is untouched and nothing is tracked.
            if (PermissionChecker.getInstance().hasPermission(act, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                dialogCallback?.onGranted()
                return
            }
            val titleContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val permissionKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val dialogBean = OsDialogBean().apply {
                this.isBlur = false
                this.permissions = arrayOf()
                this.icon = R.mipmap.qj_icon_regular_location
                this.title = titleContent
                this.titleColor = R.color.app_theme_text_second_level
                this.contentColor = R.color.app_theme_text_first_level
                this.content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.okColor = R.color.white
                this.ok = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.cancelColor = R.color.app_theme_text_third_level
                this.cancel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // This has the same relay shape as showLocationKeepDialog, but the request goes
            // through checkLocationPermissions instead.
            PermissionHelper.checkLocationPermissions(act, dialogBean, object : PermissionCallback2 {
                override fun onGranted() {
                    DialogState.isShow = false
                    dialogCallback?.onGranted()
                    trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onNotFoundPermission(
                    noPermissions: MutableList<String>?
                ) {
                    DialogState.isShow = false
                    trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun alwaysDeniedAndGoToSetting(notGranted: MutableList<String>?) {
                    DialogState.isShow = false
                    trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun goToSetting(v: View?) {
                    DialogState.isShow = true
                    dialogCallback?.goToSetting(v)
                    trackDialogClick(dialogBean.ok, titleContent)
                }

                override fun forceCanceled(v: View?) {
                    dialogCallback?.forceCanceled(v)
                    trackDialogClick(dialogBean.cancel, titleContent)
                }

            })

        }

        /**
         * This follows showLocationDialog step for step, except that it uses the generic
         * checkPermissions and its own icon, texts and colours.
         */
        fun showPhoneDialog(act: FragmentActivity, dialogCallback: PermissionCallback2?) {
            // The pre-check reads a different decoded permission string than the one stored as
            // permissionKey, so changing one does not change the other.
            if (PermissionChecker.getInstance()
                    .hasPermission(act, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) {
                dialogCallback?.onGranted()
                return
            }
            val titleContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val permissionKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val dialogBean = OsDialogBean().apply {
                this.isBlur = false
                this.permissions = arrayOf()
                this.icon = R.mipmap.qj_icon_regular_phone
                this.title = titleContent
                this.titleColor = R.color.app_theme_text_first_level
                this.contentColor = R.color.app_theme_text_second_level
                this.content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.okColor = R.color.white
                this.ok = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.cancelColor = R.color.app_theme_text_third_level
                this.cancel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // showStorageDialog shares checkPermissions, so the only things that tell the two
            // requests apart are the bean contents and the pre-check string.
            PermissionHelper.checkPermissions(act, dialogBean, object : PermissionCallback2 {
                override fun onGranted() {
                    DialogState.isShow = false
                    dialogCallback?.onGranted()
                    trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onNotFoundPermission(
                    noPermissions: MutableList<String>?
                ) {
                    DialogState.isShow = false
                    trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun alwaysDeniedAndGoToSetting(notGranted: MutableList<String>?) {
                    DialogState.isShow = false
                    trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun goToSetting(v: View?) {
                    DialogState.isShow = true
                    dialogCallback?.goToSetting(v)
                    trackDialogClick(dialogBean.ok, titleContent)

                }

                override fun forceCanceled(v: View?) {
                    dialogCallback?.forceCanceled(v)
                    trackDialogClick(dialogBean.cancel, titleContent)

                }

            })

        }

        /**
         * The body mirrors showPhoneDialog apart from the icon and decoded texts. Any change to
         * the relay logic has to be repeated in all four methods to keep them consistent.
         */
        fun showStorageDialog(act: FragmentActivity, dialogCallback: PermissionCallback2?) {
            if (PermissionChecker.getInstance()
                    .hasPermission(act, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) {
                dialogCallback?.onGranted()
                return
            }
            val titleContent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val permissionKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val dialogBean = OsDialogBean().apply {
                this.isBlur = false
                this.permissions = arrayOf()
                this.icon = R.mipmap.qj_icon_regular_storage
                this.title = titleContent
                this.titleColor = R.color.app_theme_text_first_level
                this.contentColor = R.color.app_theme_text_second_level
                this.content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.okColor = R.color.white
                this.ok = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.cancelColor = R.color.app_theme_text_third_level
                this.cancel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // The callbacks set and clear DialogState.isShow in the same order as the other three
            // methods, so the flag behaves the same whichever dialog is open.
            PermissionHelper.checkPermissions(act, dialogBean, object : PermissionCallback2 {
                override fun onGranted() {
                    DialogState.isShow = false
                    dialogCallback?.onGranted()
                    trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onNotFoundPermission(
                    noPermissions: MutableList<String>?
                ) {
                    DialogState.isShow = false
                    trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun alwaysDeniedAndGoToSetting(notGranted: MutableList<String>?) {
                    DialogState.isShow = false
                    trackPermissionResult(permissionKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun goToSetting(v: View?) {
                    DialogState.isShow = true
                    dialogCallback?.goToSetting(v)
                    trackDialogClick(dialogBean.ok, titleContent)
                }

                override fun forceCanceled(v: View?) {
                    dialogCallback?.forceCanceled(v)
                    trackDialogClick(dialogBean.cancel, titleContent)

                }

            })
        }


        // Event tracking hooks; they do nothing.
        private fun trackDialogClick(name: String, title: String) {
        }

        /**
         * This is called only from the three result callbacks, once per result, with the calling
         * method's permissionKey. Its arguments, including the decode calls at each call site, are
         * still evaluated even though the body is empty.
         */
        private fun trackPermissionResult(permission: String?, grant: String) {
        }
    }
}
