/*
 * Shows the app-upgrade dialog for an upgrade entity and runs the actions tied to its buttons. One
 * shared instance holds the current Activity, the dialog on screen, the progress dialog, the
 * completion callback and the last entity. showForType maps the entity's dialog type to two label
 * strings and a force flag, and dispatchDialog hands them to DialogRouter. When the router calls
 * back, showDialog binds the current tracked Activity and createUpgradeDialog builds the dialog,
 * whose click handlers call UpgradeActions, dismiss it and notify the callback, or close the app.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Process;

import com.comm.common_res.entity.event.TsExitEvent;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import org.simple.eventbus.EventBus;

/**
 * 更新弹窗管理器
 */
public class UpgradeDialogManager {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These labels are decoded once at class load. showForType passes one title and one button
     * string to dispatchDialog, and through showDialog the first becomes the confirm button's
     * label and the second the cancel button's label.
     */
    public static final String  primaryTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String  secondaryTitle  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String tertiaryTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String primaryButton = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String tertiaryButton  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secondaryButton  = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile UpgradeDialogManager instance;
    /**
     * Set by setActivity or by showDialog. Both dialogs need it to be built, and finishAndExit
     * finishes it.
     */
    public Activity mActivity;
    public UpgradeDialog mUpgradeDialog;
    public LoadingDialog progressDialog;
    public UpgradeCallback callback;
    /**
     * The entity last passed to showForType, kept so updateDialogType can change its type and show
     * it again.
     */
    public OsUpgradeShowInfoEntity upgradeInfo;

    /**
     * These static accessors are used by the anonymous listeners in createUpgradeDialog. They read
     * the field at click time, so a dialog or callback set later is the one the listener acts on.
     */
    public static UpgradeDialog getUpgradeDialog(UpgradeDialogManager instance) {
        return instance.mUpgradeDialog;
    }

    public static UpgradeCallback getCallback(UpgradeDialogManager instance) {
        return instance.callback;
    }

    public static Activity getActivity(UpgradeDialogManager instance) {
        return instance.mActivity;
    }

    public static void exitFromInstance(UpgradeDialogManager instance) {
        instance.finishAndExit();
    }

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    public static UpgradeDialogManager getInstance() {
        if (instance == null) {
            synchronized (UpgradeDialogManager.class) {
                if (instance == null) {
                    instance = new UpgradeDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Binds whatever Activity ActivityTracker reports as current, then builds and shows the dialog
     * on the shared instance. title becomes the confirm label and subTitle the cancel label.
     * Returns null when there is no current Activity.
     */
    public static Dialog showDialog(String title, String subTitle, OsUpgradeShowInfoEntity entity, boolean isForceUpdate) {
        Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        UpgradeDialogManager.getInstance().setActivity(currentActivity);
        BaseDialog baseDialog = UpgradeDialogManager.getInstance().createUpgradeDialog(title, subTitle, entity, isForceUpdate);
        return baseDialog;
    }

    /**
     * Finishes the bound Activity, if any, and posts TsExitEvent on the default EventBus for its
     * subscribers. If either step throws, it falls back to killing its own process and calling
     * System.exit(0).
     */
    public final void finishAndExit() {
        try {
            //关闭当前页面
            if (mActivity != null) {
                mActivity.finish();
            }
            //发送退出事件
            EventBus.getDefault().post(new TsExitEvent());
        } catch (Exception e) {
            e.getMessage();
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    public LoadingDialog getProgressDialog() {
        return this.progressDialog;
    }

    /**
     * 更新弹框类型
     */
    public void updateDialogType(int type) {
        // Does nothing when no entity is stored or the new type is 0 or negative. Otherwise it
        // changes the stored entity in place and dispatches it again; for example, type 3
        // re-dispatches as not forced.
        if (upgradeInfo != null && type > 0) {
            upgradeInfo.setDialogType(type);

            showForType(upgradeInfo);
        }
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * 设置监听
     */
    public void setCallback(UpgradeCallback callback) {
        this.callback = callback;
    }

    /*** 按类型展示弹窗*/
    public void showForType(OsUpgradeShowInfoEntity entity) {

        // Stored before the null check, so passing null also forgets the previous entity and
        // disables updateDialogType.
        upgradeInfo = entity;

        if (entity == null) {
            return;
        }

        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        int dialogType = entity.getDialogType();

        // Types 1, 2, 11 and 12 are dispatched as forced, and types 3 to 6 as not forced. Odd
        // types use primaryTitle and even types use secondaryTitle, while only 5 and 6 use
        // secondaryButton. Any other type shows nothing and does not invoke the callback.
        switch (dialogType) {
            case 1:
                dispatchDialog(primaryTitle, primaryButton, entity, true);
                break;
            case 2:
                dispatchDialog(secondaryTitle, primaryButton, entity, true);
                break;
            case 3:
                dispatchDialog(primaryTitle, primaryButton, entity, false);
                break;
            case 4:
                dispatchDialog(secondaryTitle, primaryButton, entity, false);
                break;
            case 5:
                dispatchDialog(primaryTitle, secondaryButton, entity, false);
                break;
            case 6:
                dispatchDialog(secondaryTitle, secondaryButton, entity, false);
                break;
            case 11:
                dispatchDialog(primaryTitle, primaryButton, entity, true);
                break;
            case 12:
                dispatchDialog(secondaryTitle, primaryButton, entity, true);
                break;
            default:
                break;
        }

    }

    /**
     * 设置更新进度条
     */
    public void showProgress(long progress) {
        // A new LoadingDialog is created only when none exists or the old one is no longer
        // showing. Without a bound Activity the update is dropped.
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (mActivity == null) {
                return;
            }
            progressDialog = new LoadingDialog(mActivity);
            progressDialog.setWindow(mActivity.getWindow());
            progressDialog.show();
        }
        // The long is narrowed to int, so 45 passes as 45, but a value beyond the int range wraps.
        progressDialog.updateProgress((int) progress);
    }

    /**
     * 分发弹出事件
     *
     * @param isForce     是否强制
     */
    public void dispatchDialog(final String position, final String confirmText, final OsUpgradeShowInfoEntity entity, final boolean isForce) {
        // DialogRouter receives the labels, entity, force flag and the callback as it stands now,
        // and decides when to show. onDialogShow then builds the dialog with the same four values
        // through showDialog, which rebinds the current tracked Activity.
        DialogRouter.INSTANCE.showUpgradeDialog(position, confirmText, entity, isForce,
                callback, new DialogShowCallback() {
                    @Override
                    public void onDialogShow() {
                        UpgradeDialogManager.this.showDialog(position, confirmText, entity, isForce);
                    }
                });
    }


    /**
     * With no Activity this calls onComplete right away and returns null, so a caller waiting on
     * the callback still moves on.
     */
    public BaseDialog createUpgradeDialog(String title, String subTitle, OsUpgradeShowInfoEntity entity, boolean isForceUpdate) {
        Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mActivity == null) {
            if (callback != null) {
                callback.onComplete();
            }
            return null;
        }

        // Any dialog still on screen is dismissed before the field is replaced, so this manager
        // leaves at most one upgrade dialog visible.
        if (mUpgradeDialog != null && mUpgradeDialog.isShowing()) {
            mUpgradeDialog.dismiss();
        }

        mUpgradeDialog = new UpgradeDialog(mActivity);
        mUpgradeDialog.setWindow(mActivity.getWindow());

        mUpgradeDialog.setChangeDesc(entity.getChangeDesc());

        mUpgradeDialog.setForceUpdate(isForceUpdate);

        // A decoded default subtitle, replaced by another decoded text when the type is 5 or 6.
        String sub_Title = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (5 == entity.getDialogType() || 6 == entity.getDialogType()) {
            sub_Title = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        mUpgradeDialog.setSubtitle(sub_Title);

        mUpgradeDialog.setVersionName(entity.getNewVersionName());

        //设置确认按钮点击监听
        mUpgradeDialog.setConfirmButton(title, new UpgradeDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entity.getDialogType());
                // On confirm, types 1, 3, 5 and 11 call release(), and types 2, 4, 6 and 12 set a
                // decoded download path. Type 3 leaves the dialog open, and type 4 closes it
                // without onComplete. All other types dismiss the dialog and then notify the
                // callback.
                int dialogType = entity.getDialogType();

                switch (dialogType) {
                    case 1:
                        UpgradeActions.Companion.getInstance().release();
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                    case 2:
                        UpgradeActions.Companion.getInstance().setDownloadPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                    case 3:
                        UpgradeActions.Companion.getInstance().release();
                        break;
                    case 4:
                        UpgradeActions.Companion.getInstance().setDownloadPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        break;
                    case 5:
                        UpgradeActions.Companion.getInstance().release();
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                    case 6:
                        UpgradeActions.Companion.getInstance().setDownloadPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                    case 11:
                        UpgradeActions.Companion.getInstance().release();
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                    case 12:
                        UpgradeActions.Companion.getInstance().setDownloadPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                }
            }
        });

        //设置取消按钮点击监听
        mUpgradeDialog.setCancelButton(subTitle, new UpgradeDialog.CancelListener() {
            @Override
            public void onCancel() {
                // On cancel, types 1 and 2 notify the callback only when UpgradeActions reports no
                // download running for the bound Activity. Types 3 and 4 close the app through
                // finishAndExit. Types 5 and 6 call stopService, and types 11 and 12 call
                // startService, before notifying the callback.
                int dialogType = entity.getDialogType();

                switch (dialogType) {
                    case 1:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (!UpgradeActions.Companion.getInstance().isDownloading(getActivity(UpgradeDialogManager.this)) && getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                    case 2:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (!UpgradeActions.Companion.getInstance().isDownloading(getActivity(UpgradeDialogManager.this)) && getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                    case 3:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        exitFromInstance(UpgradeDialogManager.this);
                        break;
                    case 4:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        exitFromInstance(UpgradeDialogManager.this);
                        break;
                    case 5:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        UpgradeActions.Companion.getInstance().stopService();
                        if (getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                    case 6:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        UpgradeActions.Companion.getInstance().stopService();
                        if (getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                    case 11:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        UpgradeActions.Companion.getInstance().startService();
                        if (getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                    case 12:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        UpgradeActions.Companion.getInstance().startService();
                        if (getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onComplete();
                        }
                        break;
                }

            }
        });

        //设置Dialog被关闭监听
        mUpgradeDialog.setDismissListener(new UpgradeDialog.DismissListener() {

        });
        // Shown before it is returned, so showDialog's caller receives a dialog that is already on
        // screen.
        mUpgradeDialog.show();
        return mUpgradeDialog;
    }
}
