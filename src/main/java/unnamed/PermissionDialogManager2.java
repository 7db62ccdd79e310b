/*
 * Builds and shows permission-explanation, logout-warning and privacy-agreement dialogs from one
 * shared instance. Each builder fills an OsDialogBean: applyDialogStyle supplies the shared
 * styling, and the text is picked by comparing a type string against the static keys. The bean
 * then goes to DialogHelper together with a PermissionListener2 wrapper. The wrappers pass results
 * to the caller's listener, write accepted or refused markers to PermissionStore through
 * resolvePermissionType, toggle the shared DialogState.settingPending flag and report to
 * QjStatistic. Request flows open showPermissionDialogWithFragment first and, on denial, fall back
 * to showPermissionDialog, which adds a settings button when the denial is permanent.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.bean.OsRegularBean;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.pridenor.main.app.QjMainApp;
import com.service.weather.service.QjWeatherServerDelegate;

import java.util.List;

/**
 * 权限弹窗
 */
public class PermissionDialogManager2 {

    /**
     * agreementKey is the PreferenceManager entry that postAgreementStatus writes the agreement
     * date under.
     */
    public final static String agreementKey = StringDecoder.a(new byte[]{}, new byte[]{});
    public final static String noticeKey = StringDecoder.a(new byte[]{}, new byte[]{});

    /**
     * Callers pass these keys as permissionType. Every branch in this class compares against them
     * with TextUtils.equals, so a string matching none falls through each if-chain and keeps the
     * default texts and a null permission array.
     */
    public final static String locationPermission = StringDecoder.a(new byte[]{}, new byte[]{});
    public final static String storagePermission = StringDecoder.a(new byte[]{}, new byte[]{});
    public final static String unusedKey = StringDecoder.a(new byte[]{}, new byte[]{});
    public final static String cameraPermission = StringDecoder.a(new byte[]{}, new byte[]{});
    public final static String phonePermission = StringDecoder.a(new byte[]{}, new byte[]{});
    /**
     * These two are dialog types rather than runtime permissions: showPermissionDialog turns them
     * into the warning steps of showPermissionWarning, with their own title, colour and button
     * texts.
     */
    public final static String logoutPermission = StringDecoder.a(new byte[]{}, new byte[]{});
    public final static String confirmLogoutPermission = StringDecoder.a(new byte[]{}, new byte[]{});
    /**
     * Each show call overwrites these references, so only the most recently shown permission or
     * protocol dialog stays reachable from here.
     */
    public Dialog permissionDialog, protocolDialog;

    /**
     * Created eagerly and shared by every caller, so the dialog fields and the flows below are
     * shared across all screens that use it.
     */
    public final static PermissionDialogManager2 instance = new PermissionDialogManager2();

    public static PermissionDialogManager2 getInstance() {
        return instance;
    }

    /**
     * The click handlers below pass the button text as targetId and the dialog title as pageID.
     */
    public final void dialogClick(String targetId, String pageID) {
        //统计弹窗点击行为
        QjStatisticHelper.dialogClick(targetId, pageID);
    }

    /**
     * Only results for locationPermission are reported; any other type is ignored. state is the
     * result label chosen by the calling listener branch.
     */
    public final void statisticGrand(String permissionType, String state) {
        if (TextUtils.equals(permissionType, locationPermission)) {
            QjStatistic.grand(StringDecoder.a(new byte[]{}, new byte[]{}), state);
        }
    }

    //关闭隐私弹窗
    public void dismissProtocolDialog() {
        // Guards against a call made before showProtocolDialog has ever run.
        if (protocolDialog != null) {
            protocolDialog.dismiss();
        }
    }

    /**
     *  初始化弹窗配置
     */
    public void initRegularConfig(Application application) {
        // Fills the global permission texts and colours, then initialises AppContextHolder with
        // the application before applying the config; showProtocolDialog later reads its strings
        // through the same holder.
        OsRegularBean osRegularBean = new OsRegularBean();
        osRegularBean.permissionInfo = StringDecoder.a(new byte[]{}, new byte[]{});
        osRegularBean.permissionShort = StringDecoder.a(new byte[]{}, new byte[]{});
        osRegularBean.permissionName = StringDecoder.a(new byte[]{}, new byte[]{});
        osRegularBean.highLightColor = R.color.color_F88319;
        osRegularBean.themeColor = R.color.app_theme_blue_color;  //主题色
        osRegularBean.normalColor = R.color.app_theme_blue_color; //通用色
        osRegularBean.pressColor = R.color.app_theme_blue_color; //点击色
        AppContextHolder.getInstance().init(application).config(osRegularBean);
    }

    /**
     * 某权限是否已被记录为拒绝
     */
    public boolean isPermissionSaved(String permissionType) {
        // The caller's type is first mapped to its store key, so an unknown type looks up the ""
        // key. Calling equals on the refused marker rather than on state means a null state
        // returns false instead of throwing.
        permissionType = resolvePermissionType(permissionType);
        String state = PermissionStore.load(permissionType);
        return PermissionValues.refused.get().equals(state);
    }

    /**
     * 转换权限key
     */
    public final String resolvePermissionType(String permissionType) {
        // Maps a caller key to the PermissionStore key. Location, storage and phone map to their
        // own keys, camera keeps the caller key unchanged, and anything else gives "". Example:
        // savePermissionFalse(cameraPermission) stores under cameraPermission itself, while
        // locationPermission is stored under its mapped key.
        String type = "";
        if (TextUtils.equals(permissionType, locationPermission)) {
            type = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permissionType, storagePermission)) {
            type = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permissionType, cameraPermission)) {
            //相机权限直接使用传入的类型作为key
            type = permissionType;
        } else if (TextUtils.equals(permissionType, phonePermission)) {
            type = StringDecoder.a(new byte[]{}, new byte[]{});
        }
        return type;
    }

    /**
     * Writes the accepted marker under the mapped key; isPermissionSaved matches only the refused
     * marker.
     */
    public void savePermissionTrue(String permissionType) {
        PermissionStore.save(resolvePermissionType(permissionType), PermissionValues.accepted.get());
    }

    /**
     * Once written, the refused marker makes isPermissionSaved true, which switches
     * showPermissionDialogWithFragment to its settings-button variant for that type.
     */
    public void savePermissionFalse(String permissionType) {
        PermissionStore.save(resolvePermissionType(permissionType), PermissionValues.refused.get());
    }

    /**
     * 退出登录警告
     */
    public void showPermissionWarning(final FragmentActivity activity, final PermissionListener2 listener) {
        // Runs two steps. The first dialog uses its own listener: its positive click does nothing,
        // and only its negative click opens the second dialog. The caller's listener is therefore
        // attached only to the second dialog and hears nothing from the first.
        showPermissionDialog(activity, logoutPermission, false, R.drawable.os_ic_regular_title_warn, new PermissionListener2() {
            @Override
            public void onPositiveClick(View btn) {
            }

            @Override
            public void onNegativeClick(View btn) {
                showPermissionDialog(activity, StringDecoder.a(new byte[]{}, new byte[]{}), false, R.drawable.os_ic_regular_title_warn, listener);
            }
        });
    }

    /**
     * 申请相册权限
     */
    public void showAlbumPermission(final FragmentActivity activity, final PermissionListener2 listener) {
        // Opens the fragment-less first dialog for storagePermission with the album icon; denials
        // go through the follow-up chain in showPermissionDialogWithFragment.
        showPermissionDialogDefault(activity, storagePermission, StringDecoder.a(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_album, listener);
    }

    /**
     * 申请相机权限
     */
    public void requestCameraPermission(final FragmentActivity activity, final PermissionListener2 listener) {
        // Both checks run before any dialog. Both missing chains two dialogs, one missing shows a
        // single dialog for it, and none missing calls onGranted at once with no dialog.
        boolean hasCamera = PermissionChecker.get().hasPermission(activity, StringDecoder.a(new byte[]{}, new byte[]{}));
        boolean hasStorage = PermissionChecker.get().hasPermission(activity, StringDecoder.a(new byte[]{}, new byte[]{}));
        if (!hasCamera && !hasStorage) {
            //两个权限都未授权，先申请相机权限，授权后再申请下一个
            showPermissionDialogDefault(activity, cameraPermission, StringDecoder.a(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_camera, new PermissionListener2() {
                @Override
                public void onGranted() {
                    // The second dialog gets the caller's own listener, so the caller's onGranted
                    // fires only after both dialogs have been granted in turn.
                    showPermissionDialogDefault(activity, StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_camera, listener);
                }

                @Override
                public void onDenied(List<String> permissions) {
                    if (listener != null) {
                        listener.onDenied(permissions);
                    }
                }

                @Override
                public void onPermanentDenied(List<String> permissions) {
                    if (listener != null) {
                        listener.onPermanentDenied(permissions);
                    }
                }

                @Override
                public void onPositiveClick(View btn) {
                }
            });
        } else if (!hasCamera) {
            //申请相机权限
            showPermissionDialogDefault(activity, cameraPermission, StringDecoder.a(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_camera, listener);
        } else if (!hasStorage) {
            //申请存储权限
            showPermissionDialogDefault(activity, storagePermission, StringDecoder.a(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_camera, listener);
        } else if (listener != null) {
            //已授权，则不需要申请权限
            listener.onGranted();
        }
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission(final FragmentActivity activity, final PermissionListener2 listener) {
        try {
            // On this path listener is used without a null check, so a null listener ends in the
            // catch below.
            if (PermissionChecker.get().hasPermission(activity, StringDecoder.a(new byte[]{}, new byte[]{}))) {
                listener.onGranted();
            } else {
                // The request is delegated to the service found in ServiceLocator. If none is
                // registered, nothing is shown and the listener is never called.
                QjWeatherServerDelegate weatherServerDelegate = ServiceLocator.getInstance().get(QjWeatherServerDelegate.class);

                if (weatherServerDelegate != null) {
                    // Only onGranted is forwarded. The ad and cancel callbacks are empty, so a
                    // refusal on this path never reaches the listener.
                    weatherServerDelegate.requestLocationPermission(activity, null, new AdCallback2() {
                        @Override
                        public void onGranted() {
                            if (listener != null) {
                                listener.onGranted();
                            }
                        }

                        @Override
                        public void onAdShow(String statisticsEventId) {

                        }

                        @Override
                        public void onAdClick(String statisticsEventId) {

                        }

                        @Override
                        public void clickCancel() {

                        }

                    });
                }

            }
        } catch (Exception e) {
            // Any exception in the check or the delegate call is printed and swallowed, and the
            // listener gets no callback.
            e.printStackTrace();

        }
    }

    /**
     *  申请升级权限
     */
    public void requestUpgradePermission(FragmentActivity activity, PermissionListener2 listener) {
        // Unlike requestLocationPermission, there is no try and no null check here, so a null
        // listener throws to the caller when the permission is already held.
        if (PermissionChecker.get().hasPermission(activity, StringDecoder.a(new byte[]{}, new byte[]{}))) {
            listener.onGranted();
        } else {
            showPermissionDialogDefault(activity, storagePermission, StringDecoder.a(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_upgrade, listener);
        }
    }

    /**
     * 显示权限说明弹窗
     */
    public Dialog showPermissionDialog(final FragmentActivity activity, final String permissionType, final boolean showSetting, int icon, final PermissionListener2 listener) {
        // applyDialogStyle runs first so the type branches can override its values. The logout
        // branches replace the cancel and ok texts set just below, so showSetting changes the
        // button text only for runtime permission types.
        final OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        dialogBean.cancel = activity.getResources().getString(R.string.regular_permission_cancel);
        //设置按钮文案
        if (showSetting) {
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_ok);
        }
        // An unmatched type keeps these "" defaults and a null permissions array.
        String content = "", permissionValue = "", permissionTips = "";
        String[] permissions = null;
        if (TextUtils.equals(permissionType, locationPermission)) {
            permissionValue = StringDecoder.a(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.xt_dialog_permission_keep_location_content);
            permissions = new String[]{};
            // The tips text is formatted with the app name, but it reaches the bean only when
            // showSetting is true.
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionType, storagePermission)) {
            permissionValue = StringDecoder.a(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.xt_dialog_permission_keep_storage_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionType, cameraPermission)) {
            permissionValue = StringDecoder.a(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.xt_dialog_permission_keep_camera_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionType, phonePermission)) {
            permissionValue = StringDecoder.a(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.xt_dialog_permission_keep_phone_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionType, logoutPermission)) {
            content = activity.getResources().getString(R.string.xt_dialog_permission_logout_content);
            // The logout title set here survives only when icon is nonzero. With icon 0, the else
            // branch below overwrites title and highLightText using permissionValue, which stays
            // "" for logout types. showPermissionWarning passes a warning icon, so its titles
            // stay.
            dialogBean.title = StringDecoder.a(new byte[]{}, new byte[]{});
            dialogBean.titleColor = R.color.app_theme_blue_color;
            dialogBean.highLightText = new String[]{};
            dialogBean.cancel = StringDecoder.a(new byte[]{}, new byte[]{});
            dialogBean.ok = StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permissionType, confirmLogoutPermission)) {
            content = activity.getResources().getString(R.string.xt_dialog_permission_confirm_logout_content);
            dialogBean.title = StringDecoder.a(new byte[]{}, new byte[]{});
            dialogBean.titleColor = R.color.app_theme_blue_color;
            dialogBean.highLightText = new String[]{};
            dialogBean.cancel = StringDecoder.a(new byte[]{}, new byte[]{});
            dialogBean.ok = StringDecoder.a(new byte[]{}, new byte[]{});
        }
        dialogBean.content = content;
        dialogBean.permissions = permissions;
        //需要显示跳转到具体设置界面的文案
        if (showSetting) {
            dialogBean.permissionTips = permissionTips;
            //如果需要显示引导去设置
            dialogBean.isSetting = true;
        }
        // A nonzero icon shows a title icon and leaves the title as set above. Icon 0, which
        // showPermissionDialogSimple passes, builds the title from xt_dialog_permission_keep_title
        // with permissionValue highlighted.
        if (icon != 0) {
            dialogBean.isShowTitleIcon = true;
            dialogBean.icon = icon;
        } else {
            dialogBean.title = activity.getResources().getString(R.string.xt_dialog_permission_keep_title, permissionValue);
            dialogBean.highLightText = new String[]{permissionValue};
        }
        // Wraps the caller's listener and keeps the shown dialog in permissionDialog.
        permissionDialog = DialogHelper.showDialog(activity, dialogBean, new PermissionListener2() {
            // Belongs to this one dialog's listener and counts onRationale calls made on it.
            private int retryCount = 0;

            @Override
            public void onGranted() {
                // The flag is cleared only for dialogs without the settings button, matching
                // onPositiveClick, which sets it only for those dialogs. A settings dialog leaves
                // whatever value an earlier dialog left.
                if (!showSetting) {
                    DialogState.settingPending = false;
                }
                if (listener != null) {
                    listener.onGranted();
                }
                // Reported after the listener runs; statisticGrand ignores every type except
                // location.
                statisticGrand(permissionType, StringDecoder.a(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDenied(List<String> permissions) {
                if (!showSetting) {
                    DialogState.settingPending = false;
                }
                if (listener != null) {
                    listener.onDenied(permissions);
                }
                statisticGrand(permissionType, StringDecoder.a(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermanentDenied(List<String> permissions) {
                if (!showSetting) {
                    DialogState.settingPending = false;
                }
                // The refusal is stored before the listener runs, so a listener that calls
                // isPermissionSaved already sees true.
                savePermissionFalse(permissionType);
                if (listener != null) {
                    listener.onPermanentDenied(permissions);
                }

                statisticGrand(permissionType, StringDecoder.a(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRationale(List<String> permissions) {
                // The first two calls are swallowed. Calls 1 and 2 raise retryCount to 1 and 2 and
                // return; call 3 sees 2 and goes on, and so does every later call, since the count
                // stays at 2.
                if (retryCount < 2) {
                    retryCount++;
                    return;
                }
                // A null or empty list counts as failure and is passed up as onDenied(null).
                if (permissions == null || permissions.isEmpty()) {
                    //通知上游授权失败
                    if (listener != null) {
                        listener.onDenied(null);
                    }
                    statisticGrand(permissionType, StringDecoder.a(new byte[]{}, new byte[]{}));
                } else {
                    // Marks every type in the bean's own permissions array as accepted, not the
                    // received list.
                    for (String s : dialogBean.permissions) {
                        savePermissionTrue(s);
                    }
                    // The listener hears onGranted only when more than one permission came back.
                    // With a single entry, the store is updated but the caller gets no callback.
                    if (permissions.size() > 1) {
                        if (listener != null) {
                            listener.onGranted();
                        }
                        statisticGrand(permissionType, StringDecoder.a(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onPositiveClick(View btn) {
                // Sets the shared flag for dialogs without the settings button only, then forwards
                // the click. The click is reported with the ok text and the title.
                if (!showSetting) {
                    DialogState.settingPending = true;
                }
                if (listener != null) {
                    listener.onPositiveClick(btn);
                }
                dialogClick(dialogBean.ok, dialogBean.title);
            }

            @Override
            public void onNegativeClick(View btn) {
                // Forwards the cancel press without touching settingPending, and reports it with
                // the cancel text.
                if (listener != null) {
                    listener.onNegativeClick(btn);
                }
                dialogClick(dialogBean.cancel, dialogBean.title);
            }
        });

        return permissionDialog;
    }

    /**
     * Shared base style. Every builder calls it first so that later assignments, such as the
     * logout titleColor or the protocol isBlur, take precedence.
     */
    public void applyDialogStyle(OsDialogBean dialogBean) {
        dialogBean.bigBackground = R.color.black_60;
        dialogBean.smallBackground = R.drawable.common_bg_white_corner_10;
        dialogBean.titleColor = R.color.color_first_level;
        dialogBean.contentColor = R.color.color_second_level;
        dialogBean.cancelColor = R.color.color_third_level;
        dialogBean.isBlur = false;
        dialogBean.cancelNormalColor = R.color.color_f0f0f0;
    }

    public Dialog showPermissionDialogSimple(FragmentActivity activity, String permissionType, boolean showSetting, PermissionListener2 listener) {
        // Icon 0 selects the generated-title path in showPermissionDialog.
        return showPermissionDialog(activity, permissionType, showSetting, 0, listener);
    }

    public Dialog showPermissionDialogWithFragment(FragmentActivity activity, Fragment fragment, String permissionType, String title, int icon, PermissionListener2 listener) {
        // Shown as the first dialog of each request flow. Unlike showPermissionDialog, it has no
        // camera-only content text and no isShowTitleIcon; the caller supplies the title, and the
        // icon is set as given, even when it is 0.
        final OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        dialogBean.cancel = activity.getResources().getString(R.string.str_regular_negative_use);
        String permissionValue = "", permissionTips = "";
        String[] permissions = null;
        if (TextUtils.equals(permissionType, locationPermission)) {
            permissionValue = StringDecoder.a(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionType, storagePermission)) {
            permissionValue = StringDecoder.a(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionType, phonePermission)) {
            permissionValue = StringDecoder.a(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permissionType, cameraPermission)) {
            permissionValue = StringDecoder.a(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        }
        //提示内容
        dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_location_content, permissionValue);
        dialogBean.title = title;
        dialogBean.icon = icon;
        dialogBean.highLightText = new String[]{permissionValue};
        dialogBean.permissions = permissions;
        //判断是否已经拒绝过该权限
        boolean savedDeny = isPermissionSaved(permissionType);
        // A refusal stored for this type switches the dialog to the settings variant: the tips are
        // shown, isSetting is set and the button reads regular_permission_setting. Otherwise the
        // plain use button is shown.
        if (savedDeny) {
            dialogBean.permissionTips = permissionTips;
            //如果需要显示引导去设置
            dialogBean.isSetting = true;
            //设置按钮文案
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            //设置按钮文案
            dialogBean.ok = activity.getResources().getString(R.string.str_regular_positive_use);
        }
        // Each outcome in this wrapper resets settingPending unconditionally, since this builder
        // takes no showSetting flag.
        permissionDialog = DialogHelper.showDialogWithFragment(activity, fragment, dialogBean, new PermissionListener2() {
            @Override
            public void onGranted() {
                DialogState.settingPending = false;
                //授权成功
                if (listener != null) {
                    listener.onGranted();
                }
                statisticGrand(permissionType, StringDecoder.a(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDenied(List<String> permissions) {
                DialogState.settingPending = false;

                // A denial is not passed to the caller here. It opens a follow-up simple dialog
                // without settings, which carries the caller's listener and replaces
                // permissionDialog.
                PermissionDialogManager2.this.showPermissionDialogSimple(activity, permissionType, false, listener);

                statisticGrand(permissionType, StringDecoder.a(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermanentDenied(List<String> permissions) {
                DialogState.settingPending = false;
                // The refusal is stored before the follow-up opens. The follow-up has showSetting
                // true, and the next request for this type starts in the settings variant.
                PermissionDialogManager2.this.savePermissionFalse(permissionType);
                PermissionDialogManager2.this.showPermissionDialogSimple(activity, permissionType, true, listener);

                statisticGrand(permissionType, StringDecoder.a(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPositiveClick(View btn) {
                // Set on every positive click of this dialog. The click is reported with the
                // caller-supplied title.
                DialogState.settingPending = true;
                if (listener != null) {
                    listener.onPositiveClick(btn);
                }
                dialogClick(dialogBean.ok, title);
            }

            @Override
            public void onNegativeClick(View btn) {
                if (listener != null) {
                    listener.onNegativeClick(btn);
                }
                dialogClick(dialogBean.cancel, title);
            }
        });
        return permissionDialog;
    }

    public Dialog showPermissionDialogDefault(FragmentActivity activity, String permissionType, String title, int icon, PermissionListener2 listener) {
        // A null fragment is handed to DialogHelper.showDialogWithFragment unchanged.
        return showPermissionDialogWithFragment(activity, null, permissionType, title, icon, listener);
    }

    /**
     * 显示用户协议、隐私政策弹窗
     */
    public void showProtocolDialog(final FragmentActivity activity, final ProtocolCallback callback) {
        //构建弹窗样式配置
        final OsDialogBean dialogBean = new OsDialogBean();
        // The ok text comes from QjMainApp's context, while the content and title come from
        // AppContextHolder, which initRegularConfig sets up.
        applyDialogStyle(dialogBean);
        dialogBean.isBlur = false;
        //设置按钮文案
        dialogBean.cancel = StringDecoder.a(new byte[]{}, new byte[]{});
        dialogBean.ok = QjMainApp.getContext().getResources().getString(R.string.regular_protocal_agree_signin);
        //提示内容
        dialogBean.content = AppContextHolder.getInstance().getString(R.string.regular_protocal_content);
        dialogBean.title = AppContextHolder.getInstance().getString(R.string.regular_protocal_title);
        // DialogHelper.showProtocol routes its events through PermissionListener2 methods. Here
        // they map to agree, the retention dialog, two link openers, and denial and cancel
        // callbacks.
        protocolDialog = DialogHelper.showProtocol(activity, dialogBean, new PermissionListener2() {

            @Override
            public void onPositiveClick(View btn) {
                // The agreement date is stored before onAgree, so the callback already sees it in
                // PreferenceManager.
                postAgreementStatus();
                if (callback != null) {
                    callback.onAgree();
                }
            }

            @Override
            public void onNegativeClick(View btn) {
                // Cancel opens the retention dialog, whose back button reopens this one. The two
                // dialogs alternate until the user agrees or declines.
                showDetainDialog(activity, false, callback);
            }

            @Override
            public void onShow() {
                // Both link handlers check the network first and show a centred no-network toast
                // instead of opening anything when offline.
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    AppNavigator.openLinkWithView(activity);
                } else {
                    ToastUtils.showCenter(activity.getResources().getString(R.string.xt_share_no_network_hint));
                }
            }

            @Override
            public void onDismiss() {
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    AppNavigator.openUrlInBrowser(activity);
                } else {
                    ToastUtils.showCenter(activity.getResources().getString(R.string.xt_share_no_network_hint));
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                // ProtocolCallback is assignable to PermissionResultCallback, so the denial is
                // forwarded through that interface.
                PermissionResultCallback resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.onDenied(permissions);
                }
            }

            @Override
            public void onGranted() {
                // A grant event from the protocol dialog is reported to the callback as onCancel.
                PermissionResultCallback resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.onCancel();
                }
            }

            @Override
            public void onPermanentDenied(List<String> permissions) {
                // A list of exactly two entries stores refusals for two types. Otherwise the
                // presence of one specific entry decides which single type is marked refused.
                if (permissions.size() == 2) {
                    savePermissionFalse(StringDecoder.a(new byte[]{}, new byte[]{}));
                    savePermissionFalse(StringDecoder.a(new byte[]{}, new byte[]{}));
                } else if (permissions.contains(StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    savePermissionFalse(StringDecoder.a(new byte[]{}, new byte[]{}));
                } else {
                    savePermissionFalse(StringDecoder.a(new byte[]{}, new byte[]{}));
                }
                PermissionResultCallback resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.onDeniedPermanently(permissions);
                }
            }
        });
    }

    /**
     * The result of showDialog is not kept, so dismissProtocolDialog cannot close this dialog.
     * Back reopens the protocol dialog, and decline ends the flow through onDecline.
     */
    public final void showDetainDialog(final FragmentActivity activity, boolean showSetting, final ProtocolCallback callback) {
        //构建弹窗样式配置
        final OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        dialogBean.isBlur = false;
        dialogBean.isThemeHighLight = true;
        dialogBean.cancel = activity.getResources().getString(R.string.regular_protocal_naver);
        dialogBean.ok = activity.getResources().getString(R.string.regular_protocal_detain_back);
        //提示内容
        dialogBean.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        dialogBean.title = activity.getResources().getString(R.string.regular_protocal_detain_title);
        DialogHelper.showDialog(activity, dialogBean, new PermissionListener2() {
            @Override
            public void onPositiveClick(View btn) {
                showProtocolDialog(activity, callback);
            }

            @Override
            public void onNegativeClick(View btn) {
                if (callback != null) {
                    callback.onDecline();
                }
            }
        });
    }

    /**
     * 保存用户同意协议的状态
     */
    public void postAgreementStatus() {
        // Stores DateUtils2.today() under agreementKey; PreferenceManager gets no other agreement
        // state from this class.
        PreferenceManager.getInstance().put(agreementKey, DateUtils2.today());
    }
}
