/*
 * Builds and shows permission rationale dialogs, stores ASKED or DENIED states in preferences, and
 * reports clicks and grant results to statistics. Work starts either from checkLocationPermission,
 * which reports success at once if the permission is held, or from the show methods. These fill a
 * fresh OsDialogBean with the default style and text chosen by permissionType, then hand it to
 * DialogManager together with a callback wrapper. The wrappers call back into the report and mark
 * methods, and a stored DENIED state makes later fragment dialogs open in their settings form.
 */
package unnamed

import android.app.Dialog
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.jalriria.component.regular.bean.OsDialogBean
import com.gnweather.fuqi.R

/**
 * 权限提示框处理类
 * 处理权限相关的对话框显示和交互逻辑
 */
class PermissionDialogManager3 {

    /**
     * Holds the last dialog returned by DialogManager; each show method overwrites it and returns
     * it.
     */
    private var dialog: Dialog? = null

    companion object {
        /**
         * The one permission type every branch in this class tests for; any other type falls
         * through to default values.
         */
        private val locationPermission: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Created with the companion; getInstance always returns this object, though the public
         * constructor still allows other instances.
         */
        private val instance = PermissionDialogManager3()

        fun getInstance(): PermissionDialogManager3 {
            return instance
        }
    }

    /**
     * 上报对话框点击事件到统计系统
     * @param click 点击的按钮文本（确定/取消）
     * @param title 对话框标题
     */
    internal fun reportDialogClick(click: String, title: String) {
        QjStatisticHelper.dialogClick(click, title)
    }


    /**
     * 获取权限对应的sp key
     * 仅定位权限有sp key，其他返回空字符串
     *
     * @param permissionType 权限类型
     * @return sp key 或空字符串
     */
    private fun resolvePermissionKey(permissionType: String?): String {
        // Every type other than the location one resolves to this initial value, so all such types
        // share a single preference slot.
        var spKey = ""
        if (TextUtils.equals(permissionType, locationPermission)) {
            spKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return spKey
    }

    
    /**
     * 判断是否不再提示该权限
     * @param permissionType 权限类型
     * @return true表示权限被拒绝且不再询问
     */
    private fun isPermissionDenied(permissionType: String?): Boolean {
        val spKey = resolvePermissionKey(permissionType)
        // Any stored value other than the exact DENIED enum name, including ASKED or nothing
        // stored, yields false.
        val permissionState3: String? = PrefsHolder.getString3(spKey)
        return PermissionState.DENIED.name == permissionState3
    }

    /**
     * 上报权限授予结果到统计系统
     * @param permissionType 权限类型
     * @param grant 授予结果（允许/拒绝）
     */
    fun reportPermissionGrant(permissionType: String?, grant: String) {
        // Only the location type is reported; results for any other type are not sent.
        when {
            TextUtils.equals(permissionType, locationPermission) -> {
                QjStatistic.grand(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    grant,
                )
            }
        }
    }

    

    /**
     * 应用默认对话框样式配置
     * 设置背景颜色、圆角、文字颜色等
     *
     * @param dialogBean 对话框配置Bean
     */
    fun applyDefaultDialogStyle(dialogBean: OsDialogBean) {
        // Sets only style fields on the bean, leaving text, buttons and permissions to the caller,
        // so it is applied first on a fresh bean.
        dialogBean.bigBackground = R.color.color_black_a60
        dialogBean.smallBackground = R.drawable.common_bg_white_corner_10
        dialogBean.titleColor = R.color.color_first_level
        dialogBean.contentColor = R.color.color_second_level
        dialogBean.cancelColor = R.color.color_third_level
        dialogBean.isBlur = false
        dialogBean.cancelNormalColor = R.color.color_f0f0f0
    }

    /**
     * 标记权限已询问
     *
     * @param permissionType 权限类型
     */
    fun markPermissionAsked(permissionType: String?) {
        val spKey = resolvePermissionKey(permissionType)
        // Overwrites whatever is stored, so a DENIED mark is replaced by ASKED and the settings
        // form stops appearing.
        PrefsHolder.putString3(spKey, PermissionState.ASKED.name)
    }

    /**
     * 标记权限已拒绝
     * 用于后续判断是否显示不再提示
     *
     * @param permissionType 权限类型
     */
    fun markPermissionDenied(permissionType: String?) {
        val spKey = resolvePermissionKey(permissionType)
        PrefsHolder.putString3(spKey, PermissionState.DENIED.name)
    }

    /**
     * 显示权限对话框（带图标）
     * 根据权限状态显示不同的提示内容
     * 支持首次申请和重新申请两种场景
     *
     * @param activity Activity
     * @param permissionType 权限类型
     * @param isNever 是否不再提示（被拒绝过）
     * @param titleIconRes 标题图标资源ID
     * @param permissionCallback 权限回调
     * @return Dialog实例
     */
    fun showPermissionDialogWithIcon(
        activity: FragmentActivity,
        permissionType: String?,
        isNever: Boolean,
        titleIconRes: Int,
        permissionCallback: PermissionCallback2?,
    ): Dialog? {
        val bean = OsDialogBean()
        applyDefaultDialogStyle(bean)
        
        // 设置取消按钮
        bean.cancel = activity.resources.getString(R.string.regular_permission_cancel)
        
        // 根据isNever设置确定按钮
        if (isNever) {
            bean.ok = activity.resources.getString(R.string.regular_permission_setting)
        } else {
            bean.ok = activity.resources.getString(R.string.regular_permission_ok)
        }

        // 根据权限类型设置不同的提示内容
        var permissions: Array<String>? = null
        var permissionNameRes = ""
        var content = ""
        var permissionTips = ""
        
        // For any other type, the name, content and tips keep their initial values and permissions
        // stays null.
        if (TextUtils.equals(permissionType, locationPermission)) {
            permissionNameRes = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            content = activity.resources.getString(R.string.xt_dialog_permission_keep_location_content)
            permissions = arrayOf()
            permissionTips = activity.resources.getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name))
        }
        
        bean.content = content
        bean.permissions = permissions
        
        if (isNever) {
            bean.permissionTips = permissionTips
            bean.isSetting = true
        }

        // 设置标题栏显示
        if (titleIconRes != 0) {
            bean.isShowTitleIcon = true
            bean.icon = titleIconRes
        } else {
            bean.title = activity.resources.getString(R.string.xt_dialog_permission_keep_title, permissionNameRes)
            bean.highLightText = arrayOf(permissionNameRes)
        }

        // The wrapper receives this same bean, so its click reports use this bean's ok, cancel and
        // title.
        dialog = DialogManager.showDialog(
            activity, bean, PermissionDialogCallback(isNever, permissionCallback, this, bean, permissionType)
        )

        return dialog
    }

    /**
     * Passes titleIconRes 0, so the text title is used; FragmentDialogCallback calls this to
     * reopen a dialog after a denial.
     */
    fun showPermissionDialog(activity: FragmentActivity, permissionType: String?, isNever: Boolean, permissionCallback: PermissionCallback2?): Dialog? {
        return showPermissionDialogWithIcon(activity, permissionType, isNever, 0, permissionCallback)
    }

    /**
     * 检查定位权限
     * 如果已授权直接回调成功，否则显示权限提示对话框
     *
     * @param activity Activity
     * @param dialogCallback 权限回调
     */
    fun checkLocationPermission(activity: FragmentActivity, dialogCallback: PermissionCallback2) {
        // Any exception from the check or the dialog setup is printed and caught, and
        // dialogCallback then receives no result.
        try {
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                dialogCallback.onPermissionSuccess()
            } else {
                val title: String = activity.resources.getString(R.string.xt_dialog_permission_location_title)
                // Goes through the shared instance rather than this object, so the dialog field
                // that gets set is the singleton's.
                instance.showPermissionDialogWithTitle(activity, locationPermission, title, R.mipmap.icon_regular_dialog_location,dialogCallback
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示权限对话框（基于Fragment）
     * 支持自定义标题和图标
     * 权限被拒绝过时显示前往设置的提示
     *
     * @param activity Activity
     * @param fragment Fragment（可为null）
     * @param permissionType 权限类型
     * @param title 对话框标题
     * @param topIconResource 顶部图标资源ID
     * @param dialogCallback 权限回调
     * @return Dialog实例
     */
    fun showPermissionDialogWithFragment(
        activity: FragmentActivity,
        fragment: Fragment?,
        permissionType: String?,
        title: String,
        topIconResource: Int,
        dialogCallback: PermissionCallback2?,
    ): Dialog? {
        // Read before the bean is built: a stored DENIED state switches this dialog to its
        // settings form below.
        val isNever = isPermissionDenied(permissionType)
        val bean = OsDialogBean()
        applyDefaultDialogStyle(bean)
        
        // These labels differ from the icon variant; when isNever holds, ok is replaced by the
        // settings label further down.
        bean.cancel = activity.resources.getString(R.string.str_regular_negative_use)
        bean.ok = activity.resources.getString(R.string.str_regular_positive_use)
        
        var permissionNameRes = ""
        var permissionTips = ""
        var permissions: Array<String>? = null
        
        // 根据权限类型设置不同的提示内容
        if (TextUtils.equals(permissionType, locationPermission)) {
            permissionNameRes =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            permissions = arrayOf()
            permissionTips =
                activity.resources.getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name))
        }
        
        // The content is formatted with the permission name even for other types, where that name
        // keeps its initial value.
        bean.content = activity.resources.getString(R.string.xt_dialog_permission_location_content, permissionNameRes)
        bean.title = title
        bean.icon = topIconResource
        bean.highLightText = arrayOf(permissionNameRes)
        bean.permissions = permissions
        
        // 如果权限被拒绝，切换到设置页提示
        if (isNever) {
            bean.permissionTips = permissionTips
            bean.isSetting = true
            bean.ok = activity.resources.getString(R.string.regular_permission_setting)
        }

        // Unlike the icon variant, this uses FragmentDialogCallback, which reopens a dialog on
        // failure instead of passing the failure to the caller.
        dialog = DialogManager.showFragmentDialog(
            activity, fragment, bean, FragmentDialogCallback(dialogCallback, this, bean, title, permissionType, activity)
        )

        return dialog
    }

    fun showPermissionDialogWithTitle(activity: FragmentActivity, permissionType: String?, title: String, topIconResource: Int, dialogCallback: PermissionCallback2?
    ): Dialog? {
        // Entry with no fragment, used by checkLocationPermission.
        return showPermissionDialogWithFragment(activity, null, permissionType, title, topIconResource, dialogCallback)
    }
}
