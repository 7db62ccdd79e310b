/*
 * Static builders for the app's dialogs: location loading and error prompts, a current-weather
 * prompt, air-quality and typhoon detail cards, push and location permission prompts, and text and
 * protocol dialogs. Most builders inflate a layout into a BaseDialog, attach it to the host
 * Activity's window when the context is one, fill texts, wire buttons to small static handlers,
 * then show the dialog and return it so the caller can dismiss it later. The location and weather
 * handlers dismiss first, then forward to the caller's callback, then report the click to
 * QjStatisticHelper; the typhoon handlers call the callback before dismissing. Several public
 * methods are aliases that delegate to another builder.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.pridenor.weather.entitys.QjHealthAdviceBean;

import java.util.List;

/**
 * Holds no state; every member is static, so each dialog's state lives only in the returned object
 * and in the lambdas that capture it.
 */
public class DialogHelper {

    /**
     * Shared click target for the air-quality dialog's OK button; the View argument only matches
     * the listener's lambda shape.
     */
    public static void dismissDialog(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Builds a loading dialog that back and outside taps cannot close, so the caller must keep the
     * returned dialog and dismiss it itself when locating ends.
     */
    public static BaseDialog showLocationLoadingDialog(Context context) {
        BaseDialog baseDialog = null;
        if (((Activity) context) != null) {
            baseDialog = new BaseDialog(context, R.layout.qj_dialog_location_loading);
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) baseDialog.getView(R.id.lottie_view_location);
        // INFINITE makes the animation loop until the dialog goes away instead of playing once.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        // The image folder is set before playAnimation, so it is already in place when the
        // animation starts.
        LottieHelper lottieHelper = new LottieHelper(lottieAnimationView);
        lottieHelper.setImageFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieHelper.playAnimation(context, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        baseDialog.setStandardWidth(false);
        baseDialog.setTouchOutside(false);
        baseDialog.setCancel(false);
        baseDialog.show();
        return baseDialog;
    }

    /**
     * The message and the yes button's action depend on network state: online, yes retries
     * locating; offline, yes opens settings. The no button cancels in both cases.
     */
    public static BaseDialog showLocationErrorDialog(Context context, LocationErrorCallback callback) {
        BaseDialog dialog = new BaseDialog(context, R.layout.qj_dialog_location_error);
        // Only an Activity has a Window to hand over; for any other Context this step is skipped.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            dialog.setWindow(window);
        }
        // Checked once while building; if connectivity changes while the dialog is open, the yes
        // button keeps the action chosen here.
        if (NetworkUtils4.isNetworkAvailable(context)) {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.location_retry_tips));
            dialog.setOnClickListener(R.id.yes, v -> onLocationRetryClick(dialog, callback, context, v));
        } else {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_network_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.location_opensetting_tips));
            dialog.setOnClickListener(R.id.yes, v -> onLocationSettingClick(dialog, callback, context, v));
        }
        // Every handler wired in this method checks callback for null, so this dialog may be shown
        // without one.
        dialog.setOnClickListener(R.id.no, v -> onLocationErrorCancel(dialog, callback, v));
        dialog.show();
        return dialog;
    }


    /**
     * Dismissing first means the dialog is already closed whatever the callback does; the
     * statistic is sent last.
     */
    public static void onLocationErrorCancel(BaseDialog dialog, LocationErrorCallback callback, View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.clickCancel();
        }
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static void onLocationSettingClick(BaseDialog dialog, LocationErrorCallback callback, Context context, View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.clickOpenSetting();
        }
        // The click is logged under the same button text the user saw, read back from resources.
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.location_opensetting_tips), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static void onLocationRetryClick(BaseDialog dialog, LocationErrorCallback callback, Context context, View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.clickRetry();
        }
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.location_retry_tips), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Asks whether to view the current place's weather. Back and outside taps are disabled, so
     * when callback is null and no buttons are wired, closing the dialog is left to whoever holds
     * the returned instance.
     */
    public static BaseDialog showCurrentWeatherDialog(Context context, AdCallback2 callback) {
        BaseDialog dialog = new BaseDialog(context, R.layout.qj_dialog_current_weather);
        TextView tvTips = (TextView) dialog.getView(R.id.text_tips);
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            dialog.setWindow(window);
        }
        if (callback != null) {
            // The yes and no handlers call the callback without a null check, which is why they
            // are wired only inside this branch.
            dialog.setOnClickListener(R.id.yes, v -> onCurrentWeatherYes(dialog, callback, v));
            dialog.setOnClickListener(R.id.no, v -> onCurrentWeatherNo(dialog, callback, v));
        }
        dialog.setCancel(false);
        dialog.setTouchOutside(false);
        dialog.show();
        return dialog;
    }


    /** The prompt to look at the located place's weather, offered by {@link NotifyDialogHelper#showPromoDialog}. */
    public static BaseDialog showPromoDialog(Activity activity, AdCallback2 callback) {
        return showCurrentWeatherDialog(activity, callback);
    }

    /**
     * Needs a non-null callback; showCurrentWeatherDialog ensures that by wiring this handler only
     * when one was given.
     */
    public static void onCurrentWeatherNo(BaseDialog dialog, AdCallback2 callback, View v) {
        dialog.dismiss();
        callback.clickCancel();
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static void onCurrentWeatherYes(BaseDialog dialog, AdCallback2 callback, View v) {
        dialog.dismiss();
        callback.clickConfirm("");
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 获取对应类型的图标
     */
    public static int getAirQualityIcon(String type) {
        // Picks one of three icons by exact match of the type against three fixed keys; any other
        // value falls back to the fourth icon. A null type throws NullPointerException, because
        // equals is called on it.
        int icon;
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            icon = R.mipmap.xt_air_quality_kongtiao;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            icon = R.mipmap.xt_air_quality_chenlian;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            icon = R.mipmap.xt_air_quality_kongqi;
        } else {
            icon = R.mipmap.xt_air_quality_guomin;
        }
        return icon;
    }

    /**
     * Shows one health-advice entry: the icon chosen from the bean's type, then its name, brief
     * and details in three text views. It does not call setCancel or setTouchOutside, and OK only
     * dismisses, with no callback or statistic.
     */
    public static Dialog showAirQualityDialog(Context context, QjHealthAdviceBean bean) {
        BaseDialog dialog = new BaseDialog(context, R.layout.qj_air_quatily_item_dialog);
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            dialog.setWindow(window);
        }
        ImageView ivType = (ImageView) dialog.getView(R.id.image_icon);
        ivType.setImageResource(getAirQualityIcon(bean.getType()));
        dialog.setText(R.id.dialog_name, bean.getName());
        dialog.setText(R.id.dialog_brief, bean.getBrief());
        dialog.setText(R.id.dialog_tips, bean.getDetails());
        dialog.setOnClickListener(R.id.dialog_ok, v -> dismissDialog(dialog, v));
        dialog.show();
        return dialog;
    }


    /**
     * Shows the given text with OK and close buttons; since back and outside taps are disabled,
     * those buttons are the dialog's only exits. Both handlers use callback without a null check,
     * so a non-null ConfirmCallback is required.
     */
    public static Dialog showTyphoonDialog(Context context, String content, ConfirmCallback callback) {
        BaseDialog dialog = new BaseDialog(context, R.layout.qj_typhoon_item_dialog);
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            dialog.setWindow(window);
        }
        dialog.setText(R.id.dialog_name, content);
        dialog.setOnClickListener(R.id.dialog_ok, v -> onTyphoonOk(callback, dialog, v));
        dialog.setOnClickListener(R.id.dialog_close, v -> onTyphoonClose(callback, dialog, v));
        dialog.setTouchOutside(false);
        dialog.setCancel(false);
        dialog.show();
        return dialog;
    }


    /**
     * Notifies the callback before dismissing, the reverse of the location handlers' order; if
     * onClose throws, dismiss is never reached and the dialog stays open.
     */
    public static void onTyphoonClose(ConfirmCallback callback, BaseDialog dialog, View v) {
        callback.onClose();
        dialog.dismiss();
    }


    public static void onTyphoonOk(ConfirmCallback callback, BaseDialog dialog, View v) {
        callback.onConfirm();
        dialog.dismiss();
    }


    /**
     * Asks to allow push notifications. Its handlers never dismiss the dialog, so the callback or
     * the holder of the returned instance must close it; with a null callback no buttons are wired
     * at all.
     */
    public static BaseDialog showPushPermissionDialog(Context context, AdCallback2 callback) {
        BaseDialog dialog = new BaseDialog(context, R.layout.qj_dialog_push_permission);
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            dialog.setWindow(window);
        }
        if (callback != null) {
            dialog.setOnClickListener(R.id.yes, v -> onPushYes(callback, v));
            dialog.setOnClickListener(R.id.no, v -> onPushNo(callback, v));
        }
        dialog.setCancel(false);
        dialog.setTouchOutside(false);
        dialog.show();
        return dialog;
    }


    /**
     * Only forwards: no dismiss and no statistic, unlike the location handlers.
     */
    public static void onPushNo(AdCallback2 callback, View v) {
        callback.clickCancel();
    }


    public static void onPushYes(AdCallback2 callback, View v) {
        callback.clickConfirm("");
    }

    /**
     * Works in two stages. First it asks PermissionChecker whether the permission is already
     * granted, through the fragment when one is given, else through the context if it is a
     * FragmentActivity; if granted it reports onPermissionSuccess and returns null without showing
     * anything. Otherwise it builds a PermissionCallback2 that forwards results to callback, then
     * shows one of two dialogs chosen by comparing permission with two fixed keys.
     */
    public static Dialog showLocationPermissionDialog(final Context c, final Fragment fragment, final String permission, final AdCallback2 callback) {
        if (fragment != null) {
            boolean isAllowStep = false;
            // A check that throws is printed and counted as not granted, so the dialog is still
            // offered.
            try {
                isAllowStep = PermissionChecker.getInstance().isGrantedInFragment(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isAllowStep) {
                if (callback != null) {
                    callback.onPermissionSuccess();
                }
                return null;
            }
        } else {
            // With no fragment and a Context that is not a FragmentActivity, the granted check is
            // skipped and the method goes straight to choosing a dialog.
            if (c instanceof FragmentActivity) {
                FragmentActivity sup = (FragmentActivity) c;
                boolean isAllowStep = false;
                try {
                    isAllowStep = PermissionChecker.getInstance().isGrantedInActivity(sup, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isAllowStep) {
                    if (callback != null) {
                        callback.onPermissionSuccess();
                    }
                    return null;
                }
            }
        }
        // Each result method checks callback for null, so a caller may pass none and still get the
        // dialog; onShow, onDismiss and onRefuse are handed to CallbackDispatcher along with this
        // listener.
        PermissionCallback2 whetherCallback = new PermissionCallback2() {
            @Override
            public void onShow() {
                CallbackDispatcher.onShow(this);
            }

            @Override
            public void onDismiss() {
                CallbackDispatcher.onDismiss(this);
            }

            @Override
            public void onPermissionFailure(List<String> list) {
                if (callback != null) {
                    callback.onPermissionFailure(list);
                }
            }

            @Override
            public void onPermissionSuccess() {
                if (callback != null) {
                    callback.onPermissionSuccess();
                }
            }

            @Override
            public void onPermissionRejected(List<String> list) {
                // The rejection is recorded with PermissionDialogManager before the caller is
                // told, so the manager already knows about it when the callback runs.
                PermissionDialogManager.getInstance().markPermissionRejected(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onPermissionRejected(list);
                }
            }

            @Override
            public void onOkClick(View view) {
                // name stays empty without a callback, so the statistic is still sent, just with
                // no button name. For the first key the name comes from resources and
                // clickOpenPermission is not called; for any other key clickOpenPermission gets
                // the requested permission.
                String name = "";
                if (callback != null) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permission)) {
                        name = c.getResources().getString(R.string.location_open);
                    } else {
                        callback.clickOpenPermission(permission);
                        name = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                QjStatisticHelper.dialogClick(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionResult(List<String> list) {
                if (callback != null) {
                    // A null or empty grant list is treated as the user backing out and reported
                    // as clickCancel; any entry counts as success.
                    if (list == null || list.isEmpty()) {
                        callback.clickCancel();
                    } else {
                        callback.onPermissionSuccess();
                    }
                }
            }

            @Override
            public void onRefuse(boolean isRefuseNotTip) {
                CallbackDispatcher.onRefuse(this, isRefuseNotTip);
            }

            @Override
            public void onCancelClick(View view) {
                if (callback != null) {
                    callback.clickCancel();
                }
                QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // The first key gets the full dialog with the location title and icon, built with the
        // fragment when one is present; that branch casts c to FragmentActivity without a check,
        // so c must be one.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permission)) {
            if (fragment != null) {
                return PermissionDialogManager.getInstance().createFullPermissionDialog((FragmentActivity) c, fragment, true, StringDecoder.decode(new byte[]{}, new byte[]{}), c.getResources().getString(
                        R.string.dialog_permission_location_title), R.mipmap.icon_regular_dialog_location, whetherCallback);
            } else if (c instanceof FragmentActivity) {
                return PermissionDialogManager.getInstance().showPermissionDialog((FragmentActivity) c, StringDecoder.decode(new byte[]{}, new byte[]{}), c.getResources().getString(
                        R.string.dialog_permission_location_title), R.mipmap.icon_regular_dialog_location, whetherCallback);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permission)) {
            // The second key gets a dialog without an icon, and only when c is a FragmentActivity.
            if (c instanceof FragmentActivity) {
                return PermissionDialogManager.getInstance().createPermissionDialogNoIcon((FragmentActivity) c, StringDecoder.decode(new byte[]{}, new byte[]{}), true, whetherCallback);
            }
        }

        // Any other permission, or a context of the wrong type, ends here: no dialog is shown and
        // callback hears nothing.
        return null;
    }
    // ---- the same dialogs under the names other helpers call them by ----

    /** The "location failed" dialog (retry / settings / cancel). */
    public static BaseDialog showLocationFailureDialog(Context context, LocationErrorCallback callback) {
        return showLocationErrorDialog(context, callback);
    }

    /** A confirm dialog with a text (the typhoon notice's dialog). */
    public static Dialog showConfirmDialog(Context context, String content, ConfirmCallback callback) {
        return showTyphoonDialog(context, content, callback);
    }

    /** The home page's permission dialog for a position (the location permission's dialog). */
    public static Dialog createDialog(Context context, Fragment fragment, String position, AdCallback2 callback) {
        // position is passed on as the permission key, so only the two keys recognised by
        // showLocationPermissionDialog produce a dialog.
        return showLocationPermissionDialog(context, fragment, position, callback);
    }

    /** The "turn on notifications" prompt: yes opens the settings (clickConfirm), no closes it (clickSecondary). */
    public static BaseDialog showNotificationDialog(Activity activity, AdCallback2 callback) {
        // Uses the push dialog's layout, but needs a non-null Activity because its window is used
        // unconditionally; no goes to clickSecondary instead of clickCancel, and neither button
        // dismisses the dialog.
        BaseDialog dialog = new BaseDialog(activity, R.layout.qj_dialog_push_permission);
        dialog.setWindow(activity.getWindow());
        if (callback != null) {
            dialog.setOnClickListener(R.id.yes, v -> callback.clickConfirm(""));
            dialog.setOnClickListener(R.id.no, v -> callback.clickSecondary(""));
        }
        dialog.setCancel(false);
        dialog.setTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /** A regular (text) dialog of the app: its title, content and buttons from the bean. */
    public static Dialog showDialog(FragmentActivity activity, OsDialogBean bean, PermissionListener2 listener) {
        // Returns null without showing anything when the activity is missing or finishing, or when
        // there is no bean.
        if (activity == null || activity.isFinishing() || bean == null) return null;
        RegularTextDialog dialog = new RegularTextDialog(activity, bean);
        dialog.setTitle(bean.title, bean.isShowTitleIcon);
        dialog.setContent(bean.content);
        // Null or empty button texts leave RegularTextDialog's own labels untouched.
        if (bean.ok != null && !bean.ok.isEmpty()) dialog.setOkText(bean.ok);
        if (bean.cancel != null && !bean.cancel.isEmpty()) dialog.setCancelText(bean.cancel);
        // Both buttons dismiss before notifying the listener, and the listener may be null.
        dialog.setCallback(new DialogListener2() {
            @Override
            public void onPositiveClick(View view) {
                dialog.dismiss();
                if (listener != null) listener.onPositiveClick(view);
            }

            @Override
            public void onNegativeClick(View view) {
                dialog.dismiss();
                if (listener != null) listener.onNegativeClick(view);
            }
        });
        dialog.show();
        return dialog;
    }

    public static Dialog showDialogWithFragment(FragmentActivity activity, Fragment fragment, OsDialogBean bean, PermissionListener2 listener) {
        // A fragment that is no longer added gets no dialog; a null fragment skips this check and
        // only showDialog's checks apply.
        if (fragment != null && !fragment.isAdded()) return null;
        return showDialog(activity, bean, listener);
    }

    /** The user protocol dialog: agree / disagree, the second link of its text opens the privacy policy. */
    public static Dialog showProtocol(FragmentActivity activity, OsDialogBean bean, PermissionListener2 listener) {
        // Maps the privacy helper's three events onto the listener: agree to onPositiveClick,
        // disagree to onNegativeClick, the second link to onDismiss. The View argument is always
        // null because no view is passed through here.
        return PrivacyDialogHelper.showProtocolDialog(activity, new PrivacyDialogListener() {
            @Override
            public void clickConfirm() {
                if (listener != null) listener.onPositiveClick(null);
            }

            @Override
            public void clickCancel() {
                if (listener != null) listener.onNegativeClick(null);
            }

            @Override
            public void onSecondLinkClick() {
                if (listener != null) listener.onDismiss();
            }
        });
    }
}
