/*
 * Builds and shows the app's permission, agreement and popup dialogs from one shared instance. The
 * request methods first check whether a permission is already held, and if it is they go straight
 * to the callback. Otherwise they fill an OsDialogBean, style it with applyDialogStyle and hand it
 * to DialogManager through showRainDialogIfNeededInternal. That dialog's listener keeps
 * DialogState.isRequestingPermission up to date, saves skip or reject states in StringCache under
 * keys from resolvePermissionKey, reports clicks and grant results, and on a refusal opens a
 * follow-up dialog from createPermissionDialog. The once-a-day gates compare a saved date string
 * with today's, and the two agreement dialogs reopen each other until the user agrees or declines.
 */
package unnamed;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;

import java.util.List;

/**
 * @描述: [天气权限]相关dialog都在这里
 */
public class PermissionDialogManager {

    /**
     * Dialog-type keys that callers pass as permissionKey; each method chooses its branch by
     * comparing against these with TextUtils.equals, so a key that matches none falls through to
     * the default handling (no permission list, empty texts).
     */
    public static final String keyReserved1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyReserved2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyLocation = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyStorage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyCamera = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyPhone = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyLogout = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyConfirmLogout = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created eagerly when the class loads; getInstance hands back this object, so the dialog
     * field below is shared by every caller.
     */
    public static final PermissionDialogManager instance = new PermissionDialogManager();
    /**
     * Holds the Dialog from the most recent createPermissionDialog or
     * showRainDialogIfNeededInternal call; each later show overwrites it, so it refers only to the
     * latest dialog.
     */
    public Dialog dialog;
    /**
     * Static and never cleared in this file; it becomes true as soon as requestVoicePermission
     * finds the permission missing, before the user has answered the dialog.
     */
    public static boolean voiceDenied = false;//拒绝过语播相关权限

    public static PermissionDialogManager getInstance() {
        return instance;
    }

    /**
     * 视频所需权限申请
     */
    public void requestVideoPermission(FragmentActivity activity, PermissionCallback callback) {
        // Any exception from the check or from showing the dialog is printed and swallowed, so in
        // that case the callback gets no call at all.
        try {
            if (PermissionHelper.getInstance().isGranted(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Permission already held: no dialog and no statistics, the flow ends at once.
                callback.onFinished();
            } else {
                // Passes the storage key, so the permission list, cache key and skip or reject
                // state are the storage ones; only the title and the video icon are specific to
                // this request.
                showPermissionDialog(activity, keyStorage, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        R.mipmap.icon_regular_dialog_video, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestVoicePermission(FragmentActivity activity, PermissionCallback callback) {
        // Checks with ContextCompat directly instead of PermissionHelper, and there is no
        // try/catch here, so exceptions reach the caller.
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // Calls onPermissionSuccess rather than onFinished; in PermissionCallback the former
            // just forwards to onFinished unless a subclass overrides it.
            callback.onPermissionSuccess();
        } else {
            // Set before the dialog appears, so it records that the permission was missing, not
            // that the user refused it.
            voiceDenied = true;
            showPermissionDialog(activity, keyStorage, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.mipmap.icon_regular_dialog_voice, callback);
        }
    }

    /**
     * 每天第一次进入会弹pop提示下雨的打电话权限
     * 展示一次后，当天不会重复提示
     */
    public boolean showRainDialogIfNewDay(FragmentActivity activity, Fragment fragment) {
        // The preference holds the last formatted date on which this dialog was shown; the empty
        // default means a first run always counts as a new day.
        String lastShowDate = AppPreferences.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String currentDate = DateUtils2.formatDate(DateUtils2.getCurrentDate());
        // Any difference between the two strings counts, not only a later day; for example, a
        // saved value from yesterday against today's string opens the dialog.
        if (!currentDate.equals(lastShowDate)) {
            // The date is saved before the dialog is shown, so a failed or dismissed dialog still
            // uses up today's chance.
            AppPreferences.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDate);
            PermissionDialogManager.getInstance().showRainDialog(activity, fragment, null);
            // True only means the gate opened today; it says nothing about how the user answered.
            return true;
        }
        return false;
    }



    /**
     * 天气突发预警新闻消息提醒，主页面触发
     * @param activity
     * @param fragment
     * @return
     */
    public boolean showNewsDialogIfNewDay(FragmentActivity activity, Fragment fragment) {
        // Same once-a-day gate as showRainDialogIfNewDay, read from its own preference entry.
        String lastShowDate = AppPreferences.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        String currentDate = DateUtils2.formatDate(DateUtils2.getCurrentDate());
        if (!currentDate.equals(lastShowDate)) {
            // Saved before the dialog is attempted, so a day on which the permission was already
            // held is still recorded as used.
            AppPreferences.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDate);
            // Returns whether showNewsDialogIfAllowed actually requested a dialog; it is false
            // when the permission is already held, even though today's date has been saved.
            return  PermissionDialogManager.getInstance().showNewsDialogIfAllowed(activity, fragment, null);
        }

        return false;
    }


    /**
     * Every button press in these dialogs goes through here with the button text and the dialog
     * title as statistics parameters.
     */
    public final void reportDialogClick(String click_name, String type) {
        QjStatisticHelper.dialogClick(click_name, type);
    }

    // 弹窗类型转换为缓存用的key，相机类型直接使用原值
    public final String resolvePermissionKey(String key) {
        // Maps a dialog key to the StringCache key that stores its skip or reject state. Camera
        // keeps its own key, and any unknown key maps to the empty string, so all unknown keys
        // share one cache entry.
        if (TextUtils.equals(key, keyLocation)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(key, keyStorage)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(key, keyCamera)) {
            return key;
        } else if (TextUtils.equals(key, keyPhone)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return "";
        }
    }

    public boolean matchesStoredKey(String permissionKey) {
        // A missing entry gives a null saved value; calling equals on the constant side means that
        // case simply yields false.
        String saved = StringCache.get(resolvePermissionKey(permissionKey));
        String denied = StateValues.REJECTED.getValue();
        // True only when the stored state is REJECTED; a SKIPPED or absent value gives false, so
        // showRainDialogIfNeededInternal switches to the settings variant only after a
        // never-ask-again refusal.
        return denied.equals(saved);
    }


    public final void reportGrant(String key_permission, String resultType) {

        // Only location results are sent to statistics; the key check makes calls for every other
        // key do nothing.
        if (TextUtils.equals(key_permission, keyLocation)) {
            QjStatistic.grand(StringDecoder.decode(new byte[]{}, new byte[]{}), resultType);
        }

    }

    public void applyDialogStyle(OsDialogBean dialog1) {
        // Shared look for the dialogs built here: dimmed backdrop, white card with rounded
        // corners, three levels of text colour and no blur; callers set texts and buttons
        // afterwards.
        dialog1.bigBackground = R.color.black_60;
        dialog1.smallBackground = R.drawable.common_bg_white_corner_10;
        dialog1.titleColor = R.color.color_first_level;
        dialog1.contentColor = R.color.color_second_level;
        dialog1.cancelColor = R.color.color_third_level;
        dialog1.isBlur = false;
        dialog1.cancelNormalColor = R.color.color_f0f0f0;
    }

    /**
     * 跳过权限
     *
     * @param permissionKey
     */
    public void markPermissionSkipped(String permissionKey) {
        // Stores SKIPPED, which matchesStoredKey does not count as rejected, so the next request
        // still asks the system normally.
        String keyFinal = resolvePermissionKey(permissionKey);
        StringCache.put(keyFinal, StateValues.SKIPPED.getValue());
    }

    /**
     * 拒绝权限接口
     *
     * @param permissionKey
     */
    public void markPermissionRejected(String permissionKey) {
        String keyFinal = resolvePermissionKey(permissionKey);
        // Stores REJECTED, so the next showRainDialogIfNeededInternal for this key shows the
        // settings tip and settings button instead of requesting again.
        StringCache.put(keyFinal, StateValues.REJECTED.getValue());
    }

    public void showRainDialog(FragmentActivity activity, Fragment fragment, PermissionCallback callback) {
        try {
            // Checks through the fragment; if the permission is missing, the phone-key dialog is
            // shown with isNeedFinish true, so DialogManager receives a null activity and only the
            // fragment.
            if (PermissionHelper.getInstance().isGrantedInFragment(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onFinished();
            } else {
                showRainDialogIfNeededInternal(activity, fragment, true, keyPhone, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_rain, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showRainDialogWithPrompt(FragmentActivity activity, Fragment fragment, PermissionCallback callback) {
        try {
            // Same check and same dialog as showRainDialog, with the same phone key, icon and
            // arguments.
            if (PermissionHelper.getInstance().isGrantedInFragment(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onFinished();
            } else {
                showRainDialogIfNeededInternal(activity, fragment, true, keyPhone, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_rain, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Builds the follow-up dialog shown after a refusal, or one of the logout dialogs.
     * isFromSetting selects the settings button text and adds the settings tip; an icon of 0
     * replaces the title icon with a formatted title that highlights the permission name. Returns
     * null without showing anything when the activity is finishing.
     */
    public Dialog createPermissionDialog(final FragmentActivity activity, final String permissionKey, boolean isFromSetting, int icon, PermissionCallback2 callback) {

        final OsDialogBean dialog = new OsDialogBean();
        applyDialogStyle(dialog);
        // Default cancel text; the logout branches below overwrite both button texts.
        dialog.cancel = activity.getResources().getString(R.string.regular_permission_cancel);

        if (isFromSetting) {
            dialog.ok = activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            dialog.ok = activity.getResources().getString(R.string.regular_permission_ok);
        }

        final int permissionIcon = icon;
        String permissionIconTipStr = "";
        String permissionDetailTitle = "";
        // Stays null for the logout keys and for unknown keys, so those dialogs carry no
        // permission list.
        String[] permissionArr = null;
        dialog.content = "";
        if (TextUtils.equals(permissionKey, keyLocation)) {  // 地理位置权限
            permissionDetailTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialog.content = activity.getResources().getString(R.string.dialog_permission_keep_location_content);
            permissionArr = new String[]{};
            permissionIconTipStr = activity.getResources().getString(R.string.dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, keyStorage)) {
            permissionDetailTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialog.content = activity.getResources().getString(R.string.dialog_permission_keep_storage_content);
            permissionArr = new String[]{};
            permissionIconTipStr = activity.getResources().getString(R.string.dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, keyCamera)) {
            permissionDetailTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialog.content = activity.getResources().getString(R.string.dialog_permission_keep_camera_content);
            permissionArr = new String[]{};
            permissionIconTipStr = activity.getResources().getString(R.string.dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, keyPhone)) {   // 打电话拨打权限
            permissionDetailTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialog.content = activity.getResources().getString(R.string.dialog_permission_keep_phone_content);
            permissionArr = new String[]{};
            permissionIconTipStr = activity.getResources().getString(R.string.dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, keyLogout)) {
            // Logout variants set their own title and highlight text, but with an icon of 0 the
            // block further down replaces both with the keep-title format.
            dialog.content = activity.getResources().getString(R.string.dialog_permission_logout_content);
            dialog.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialog.highLightText = new String[]{};
            dialog.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialog.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permissionKey, keyConfirmLogout)) {
            dialog.content = activity.getResources().getString(R.string.dialog_permission_confirm_logout_content);
            dialog.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialog.highLightText = new String[]{};
            dialog.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialog.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        dialog.permissions = permissionArr;

        if (isFromSetting) {
            // Settings mode adds the tip text and sets isSetting for DialogManager; the request
            // mode leaves both at the bean's defaults.
            dialog.permissionTips = permissionIconTipStr;
            dialog.isSetting = true;
        }
        // An icon of 0 means no title icon: the title comes from the keep-title format filled with
        // permissionDetailTitle, which stays empty for logout and unknown keys.
        if (0 != permissionIcon) {
            dialog.isShowTitleIcon = true;
            dialog.icon = permissionIcon;
        } else {
            dialog.title = activity.getResources().getString(R.string.dialog_permission_keep_title, permissionDetailTitle);
            dialog.highLightText = new String[]{permissionDetailTitle};
        }
        // Checked after the bean is built but before showing, so for a finishing activity nothing
        // is shown, the field keeps its old value and the caller gets null.
        if (activity.isFinishing()) {
            return null;
        }
        this.dialog = DialogManager.showDialog(activity, dialog, new PermissionCallback2() {

            // Separate for each dialog: the first two onPermissionStatus calls only increase it
            // and return, and only the third and later calls are handled.
            public int retryCount = 0;// 前两次回调直接忽略

            @Override
            public void onOkClick(View view) {
                // Only the request mode marks a request in progress; the settings mode leaves the
                // shared flag alone, and the failure and success handlers below clear it only in
                // the same mode.
                if (!isFromSetting) {
                    DialogState.isRequestingPermission = true;
                }
                if (null != callback) {
                    callback.onOkClick(view);
                }
                // Reported after the caller's callback, so an exception thrown in the callback
                // skips this report.
                reportDialogClick(dialog.ok, dialog.title);
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                if (!isFromSetting) {
                    DialogState.isRequestingPermission = false;
                }
                if (null != callback) {
                    callback.onPermissionFailure(permissions);
                }
                reportGrant(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionSuccess() {
                if (!isFromSetting) {
                    DialogState.isRequestingPermission = false;
                }

                if (null != callback) {
                    callback.onPermissionSuccess();
                }
                reportGrant(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionStatus(List<String> permissions) {
                // For example, calls one and two raise the count to 1 and then 2 and return; call
                // three sees 2 and goes on.
                if (retryCount < 2) {
                    retryCount++;
                    return;
                }
                // A non-empty list marks each entry of the dialog's permission list as skipped;
                // success is reported only when more than one permission came back, so a
                // single-entry list ends after the marking.
                if (null != permissions && !permissions.isEmpty()) {
                    // 存储、定位、相机、拨打电话权限需要缓存是否弹过框并拒绝或跳过
                    for (String sub : dialog.permissions) {
                        markPermissionSkipped(sub);
                    }
                    if (permissions.size() > 1) {
                        if (null != callback) {
                            callback.onPermissionSuccess();
                        }
                        reportGrant(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // A null or empty list is treated as failure, and the callback receives null
                    // instead of a list.
                    if (null != callback) {
                        callback.onPermissionFailure(null);
                    }
                    reportGrant(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (!isFromSetting) {
                    DialogState.isRequestingPermission = false;
                }
                // 存储、定位、相机、拨打电话权限需要缓存是否弹过框并拒绝或跳过
                markPermissionRejected(permissionKey);
                // REJECTED is saved before the callback runs, so code in the callback already sees
                // matchesStoredKey return true for this key.
                if (null != callback) {
                    callback.onPermissionFailureWithAskNeverAgain(permissions);
                }
                reportGrant(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onCancelClick(View view) {
                if (null != callback) {
                    callback.onCancelClick(view);
                }
                reportDialogClick(dialog.cancel, dialog.title);
            }
        });
        // The same Dialog just stored in the shared field.
        return this.dialog;
    }

    public Dialog createPermissionDialogNoIcon(final FragmentActivity activity, final String permissionKey, boolean isFromSetting, PermissionCallback2 callback) {


        // Shortcut for the icon-less variant, which showRainDialogIfNeededInternal uses as its
        // follow-up after a refusal.
        return createPermissionDialog(activity, permissionKey, isFromSetting, 0, callback);
    }


    /**
     * 定位权限
     */
    public void requestLocationPermission(final FragmentActivity activity, PermissionCallback2 callback) {
        try {
            if (PermissionHelper.getInstance().isGranted(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Permission already held: success is reported at once, with no dialog and no
                // statistics.
                callback.onPermissionSuccess();
            } else {
                // The title comes from resources instead of a decoded string; this goes through
                // showPermissionDialog, so no fragment is involved.
                getInstance().showPermissionDialog(activity, keyLocation, activity.getResources().getString(R.string.dialog_permission_location_title),
                        R.mipmap.icon_regular_dialog_location, callback);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 需要打电话权限时弹出的pop
     */
    public Dialog showPhonePermissionDialog(final FragmentActivity activity, PermissionCallback callback) {
        try {
            // Any exception ends the flow through onFinished so the caller is not left waiting,
            // and the method then returns null.
            return showPermissionDialog(activity, keyPhone, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    R.mipmap.icon_regular_dialog_rain, callback);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFinished();
        }
        return null;
    }

    public Dialog showRainDialogIfNeeded(final FragmentActivity activity, final Fragment fragment, PermissionCallback callback) {
        try {
            // Returns null both when the permission is already held and when an exception occurs;
            // a non-null result means a dialog was shown.
            if (PermissionHelper.getInstance().isGrantedInFragment(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onFinished();
                return null;
            } else {
                return showRainDialogIfNeededInternal(activity, fragment, true, keyPhone, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        R.mipmap.icon_regular_dialog_rain, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFinished();
        }
        return null;
    }

    public boolean showNewsDialogIfAllowed(final FragmentActivity activity, final Fragment fragment, PermissionCallback callback) {
        try {
            // Returns true once a dialog has been requested, and false when the permission is held
            // or an exception occurred.
            if (!PermissionHelper.getInstance().isGranted(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // With a fragment, isNeedFinish is true and DialogManager receives no activity;
                // without one, the activity is passed together with the null fragment.
                if (null != fragment) {
                    showRainDialogIfNeededInternal(activity, fragment, true, keyPhone, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            R.mipmap.icon_regular_dialog_news, callback);
                } else {
                    showRainDialogIfNeededInternal(activity, fragment, false, keyPhone, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            R.mipmap.icon_regular_dialog_news, callback);
                }

                return true;
            } else {

                if (null != callback) {
                    // Unlike the other request methods, the callback is checked for null here
                    // before the flow ends.
                    callback.onFinished();
                }
                return false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Main request dialog: texts come from the app context rather than the activity, the dialog is
     * shown through DialogManager.showPermissionDialog, and a refusal opens
     * createPermissionDialogNoIcon. isNeedFinish true passes a null activity, so only the fragment
     * is used.
     */
    public Dialog showRainDialogIfNeededInternal(final FragmentActivity activity, final Fragment fragment, boolean isNeedFinish, final String permissionKey, final String permissionDetailTitle, int icon, PermissionCallback2 callback) {
        String permissionIconTipStr = "";
        String permissionName = "";
        String[] permissionArr = null;
        // Read before the bean is built; a saved REJECTED state turns this into the settings
        // variant further down.
        boolean isHasPermissionSkiped = matchesStoredKey(permissionKey);

        final OsDialogBean dialog = new OsDialogBean();
        applyDialogStyle(dialog);
        dialog.cancel = QjMainApp.getContext().getResources().getString(R.string.str_regular_negative_use);
        dialog.ok = QjMainApp.getContext().getResources().getString(R.string.str_regular_positive_use);
        // A key matching none of these branches leaves the name and tip empty and the permission
        // list null.
        if (TextUtils.equals(permissionKey, keyLocation)) {  // 地理位置权限
            permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionArr = new String[]{};
            permissionIconTipStr = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_location_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, keyStorage)) {
            permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionArr = new String[]{};
            permissionIconTipStr = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_storage_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, PermissionDialogManager.keyPhone)) {   // 打电话拨打权限
            permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionArr = new String[]{};
            permissionIconTipStr = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_phone_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
        } else if (TextUtils.equals(permissionKey, keyCamera)) {
            permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionArr = new String[]{};
            permissionIconTipStr = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_camera_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
        }

        // The location content string serves as the template for every key, filled with the
        // permission name, and the same name is highlighted below.
        dialog.content = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_location_content, permissionName);
        dialog.title = permissionDetailTitle;
        dialog.icon = icon;
        dialog.highLightText = new String[]{permissionName};
        dialog.permissions = permissionArr;
        // Previously rejected: instead of asking the system again, the dialog shows the settings
        // tip and its OK button becomes the settings button.
        if (isHasPermissionSkiped) {
            dialog.permissionTips = permissionIconTipStr;
            dialog.isSetting = true;
            dialog.ok = QjMainApp.getContext().getResources().getString(R.string.regular_permission_setting);
        }
        PermissionCallback2 permissionCallback2 = new PermissionCallback2() {

            @Override
            public void onOkClick(View view) {
                // Set whether or not this is the settings variant, unlike createPermissionDialog,
                // which sets it only in request mode.
                DialogState.isRequestingPermission = true;
                if (null != callback) {
                    callback.onOkClick(view);
                }
                reportDialogClick(dialog.ok, permissionDetailTitle);
            }

            @Override
            public void onPermissionSuccess() {
                DialogState.isRequestingPermission = false;
                if (null != callback) {
                    callback.onPermissionSuccess();
                }
                reportGrant(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                DialogState.isRequestingPermission = false;
                // On a plain refusal the caller's callback is not called here; it is handed to the
                // icon-less follow-up dialog, which reports the final outcome.
                createPermissionDialogNoIcon(activity, permissionKey, false, callback);
                reportGrant(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Never-ask-again: REJECTED is saved before the follow-up opens in settings mode,
                // so later calls for this key go straight to the settings variant.
                DialogState.isRequestingPermission = false;
                // 存储、定位、相机、拨打电话权限需要缓存是否弹过框并拒绝或跳过
                markPermissionRejected(permissionKey);
                createPermissionDialogNoIcon(activity, permissionKey, true, callback);
                reportGrant(permissionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onCancelClick(View view) {
                if (null != callback) {
                    callback.onCancelClick(view);
                }
                reportDialogClick(dialog.cancel, permissionDetailTitle);
            }
        };
        if (isNeedFinish) {
            // The chosen dialog replaces the shared field and is also returned to the caller.
            this.dialog = DialogManager.showPermissionDialog(null, fragment, dialog, permissionCallback2);
        } else {
            this.dialog = DialogManager.showPermissionDialog(activity, fragment, dialog, permissionCallback2);
        }
        return this.dialog;
    }


    /** The permission dialog over a whole page (a fragment's), as {@link #showRainDialogIfNeededInternal} shows it. */
    public Dialog createFullPermissionDialog(FragmentActivity activity, Fragment fragment, boolean isNeedFinish, String permissionKey,
                                             String permissionDetailTitle, int icon, PermissionCallback2 callback) {
        // Passes every argument through unchanged, so behaviour and return value are exactly those
        // of showRainDialogIfNeededInternal.
        return showRainDialogIfNeededInternal(activity, fragment, isNeedFinish, permissionKey, permissionDetailTitle, icon, callback);
    }

    public Dialog showPermissionDialog(final FragmentActivity activity, final String permissionKey, final String permissionDetailTitle, int icon, PermissionCallback2 callback) {
        // Activity-only entry point: no fragment and isNeedFinish false, so DialogManager receives
        // the activity.
        Dialog dialog = showRainDialogIfNeededInternal(activity, null, false, permissionKey, permissionDetailTitle, icon, callback);

        return dialog;
    }

    /**
     * 权限相关回调
     */
    public static abstract class PermissionCallback implements PermissionCallback2 {

        /**
         * The OK press is a no-op because a result callback follows; every other outcome falls
         * through to onFinished, so a subclass that implements only onFinished hears about each
         * way the flow ends.
         */
        @Override
        public void onOkClick(View view) {
        }

        @Override
        public void onPermissionFailure(List<String> permissions) {
            onFinished();
        }

        /**
         * 拒绝权限
         *
         * @param permissions
         */
        @Override
        public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
            onFinished();
        }

        @Override
        public void onPermissionSuccess() {
            onFinished();
        }

        @Override
        public void onCancelClick(View view) {
            onFinished();
        }

        /**
         * 申请权限结束
         */
        public abstract void onFinished();

        /** The popup gate's name for going on after its dialog (or when none is shown). */
        public void onContinue() {
            // Popup methods below call this on callbacks they receive, so it too ends in
            // onFinished unless overridden.
            onFinished();
        }
    }

    /** A permission/insert-popup listener whose steps are all optional (the voice page's). */
    public static class OnPermissionListener extends PermissionCallback {
        /**
         * An empty onFinished makes every inherited outcome do nothing unless a subclass overrides
         * it.
         */
        @Override
        public void onFinished() {
        }

        public void onPositiveClick(View view) {
        }

        public void onAllowClick(View view) {
        }

        public void onDialogDismiss() {
        }
    }

    // The popup gate's own dialogs (startup, exit, followed-city and insert popups). This build configures no ad
    // popups, so each place is skipped and the caller goes on at once.
    public boolean isSkipped(String scene) {
        // Answers true whatever scene is passed.
        return true;
    }

    public Dialog showStartupDialog(FragmentActivity activity, Fragment fragment, AdCallback2 callback) {
        // Continues at once and returns null, so callers must accept a null dialog.
        if (callback != null) callback.onContinue();
        return null;
    }

    public Dialog showExitDialog(FragmentActivity activity, Fragment fragment, AdCallback2 callback) {
        // Same as the startup popup: continue right away and return null.
        if (callback != null) callback.onContinue();
        return null;
    }

    public Dialog showAttentionCityDialog(FragmentActivity activity, PermissionCallback callback) {
        // Calls onFinished rather than onContinue; for a PermissionCallback both end in onFinished
        // unless overridden.
        if (callback != null) callback.onFinished();
        return null;
    }

    public void showInsertDialog(FragmentActivity activity, PermissionCallback callback) {
        // Has no return value; the callback continues at once.
        if (callback != null) callback.onContinue();
    }


    /**
     * Shown after the user declines the updated agreement. OK goes back to the agreement dialog
     * only when updateProtocol is true, and cancel ends with onDisagree; neither path calls
     * onAgree.
     */
    public final void showProtocolDialog(final FragmentActivity activity, final boolean updateProtocol, final ProtocolListener callback) {
        final OsDialogBean dialog = new OsDialogBean();
        applyDialogStyle(dialog);
        dialog.isBlur = false;
        dialog.isThemeHighLight = true;
        dialog.cancel = activity.getResources().getString(R.string.regular_protocal_naver);
        dialog.ok = activity.getResources().getString(R.string.regular_protocal_detain_back);
        dialog.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        dialog.title = activity.getResources().getString(R.string.regular_protocal_detain_title);
        // The returned dialog is not kept in the shared dialog field.
        DialogManager.showDialog(activity, dialog, new PermissionCallback2() {

            @Override
            public void onOkClick(View view) {
                // With updateProtocol false, the OK press triggers nothing here.
                if (updateProtocol) {
                    showUpdateProtocolDialog(activity, callback);
                }
            }

            @Override
            public void onCancelClick(View view) {
                if (null != callback) {
                    callback.onDisagree();
                }
            }

        });
    }


    /**
     * applyDialogStyle is not called, so none of the shared style fields are set. Declining opens
     * showProtocolDialog with updateProtocol true, so the two dialogs alternate until the user
     * agrees or declines for good.
     */
    public void showUpdateProtocolDialog(final FragmentActivity activity, final ProtocolListener callback) {
        final OsDialogBean dialog = new OsDialogBean();
        dialog.cancel = QjMainApp.getContext().getResources().getString(R.string.regular_protocal_disagree);
        dialog.ok = QjMainApp.getContext().getResources().getString(R.string.regular_protocal_agree);
        // Content and title come from AppContextHolder, while the button texts come from the
        // application context.
        dialog.content = AppContextHolder.getInstance().getString(R.string.regular_protocal_update_content);
        dialog.title = AppContextHolder.getInstance().getString(R.string.regular_protocal_update);

        DialogManager.showAgreementDialog(activity, dialog, new PermissionCallback2() {


            @Override
            public void onOkClick(View view) {
                if (null != callback) {
                    // The only place in this pair that reports agreement to the listener.
                    callback.onAgree();
                }
            }

            @Override
            public void onCancelClick(View view) {
                showProtocolDialog(activity, true, callback);
            }


            @Override
            public void onUserProtocolClick() {
                // Links open only when a network is available; otherwise a centred toast shows the
                // no-network hint.
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    NavigationHelper.openUserProtocol(activity);
                } else {
                    ToastUtils.showCenter(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }

            @Override
            public void onPrivacyPolicyClick() {
                // Same network check as the user agreement link, for the privacy policy.
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    NavigationHelper.openPrivacyPolicy(activity);
                } else {
                    ToastUtils.showCenter(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }
        });
    }

    public void requestShareStoragePermission(final FragmentActivity fragmentActivity, final PermissionDialogManager.PermissionCallback callback) {

        try {
            // Same pattern as requestVideoPermission with the share icon: a held permission
            // finishes at once, exceptions are printed and the callback gets no call.
            if (PermissionHelper.getInstance().isGranted(fragmentActivity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onFinished();
            } else {
                // Storage key again, so refusals here share the saved skip or reject state with
                // the video and voice requests.
                showPermissionDialog(fragmentActivity, keyStorage, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        R.mipmap.icon_regular_dialog_share, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
