/*
 * Shows a float ad in a dialog as one step handled through handleResult. handleResult goes on only
 * when TaskHistory reports adSlotKey as the top task. It then picks adPosition from the task's
 * cancelable flag, moves the task to the end of TaskHistory or removes it depending on ad
 * readiness, and chooses the host activity. After that it either runs a ProgressTaskRunner or
 * calls scheduleRetry. scheduleRetry calls loadAd after the configured delay, and the ad callbacks
 * show or dismiss one static dialog shared by all instances, then hand off to
 * AdDialogManager.start2.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.pridenor.weather.app.QjMainApp;

public class FloatAdLoader extends BaseDialogHandler {

    // 广告加载状态
    public static boolean adLoading;

    // 广告弹窗实现
    private static AdsDialog adDialog;

    // 宿主Activity
    private Activity activity2;

    // 弹窗广告位
    public String adPosition = "";

    // 任务管理标识
    public static String adSlotKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Stores the float-ad task id in the inherited requestCode field.
     */
    public FloatAdLoader(FragmentActivity activity) {
        super(activity);
        this.requestCode = TaskIds.floatAd;
    }

    /**
     * 加载广告
     */
    private void loadAd() {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Set before the request and cleared in the error, success, close and click callbacks, so
        // other code can tell a request is in flight.
        adLoading = true;
        // activity2 and adPosition must already have been set by handleResult.
        OsAdRequestParams params = new OsAdRequestParams().setActivity(activity2).setAdPosition(adPosition);
        AdManager5.getInstance().requestAd(params, new AdListener() {

            @Override
            public void onAdExposed(OsAdCommModel info) {
            }

            @Override
            public void onAdError(OsAdCommModel info, int code, String msg) {
                // On failure the dialog is torn down and control passes to start2 with the base
                // activity, not activity2.
                adLoading = false;
                // 广告加载失败
                hideLoadingDialog();
                dismissAdDialog();
                try {
                    AdDialogManager.getInstance().start2(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel info) {
                View adView = info.getAdView();
                adLoading = false;
                // The host may have been destroyed during the delay or the load. In that case only
                // the loading dialog is cleared, and start2 is not called.
                if (adView == null || activity2 == null || activity2.isDestroyed()) {
                    hideLoadingDialog();
                    return;
                }
                try {
                    // adDialog is static, so a dialog from an earlier load may still be showing.
                    // It is closed before the new one replaces the reference.
                    if (adDialog != null && adDialog.isShowing()) {
                        // 隐藏广告弹窗
                        adDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adDialog = new AdsDialog(activity2, adView);
                adDialog.show();
                // The dialog is shown first, then passed to the inherited showDialog.
                showDialog(adDialog);
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                adLoading = false;
                // 广告关闭
                hideLoadingDialog();
                if (adDialog != null) {
                    if (osAdCommModel != null) {
                        // With a model, the ad state for its position decides how
                        // DialogExitAnimator dismisses the dialog. Without one, the dialog is
                        // closed directly.
                        int adState = AdManager5.getInstance().getAdState(osAdCommModel.getAdPosition());
                        DialogExitAnimator.dismissAnimated(adDialog, activity, adState);
                    } else {
                        dismissAdDialog();
                    }
                }
                try {
                    // Closing always calls start2, whether or not a dialog existed.
                    AdDialogManager.getInstance().start2(activity, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel info) {
                // A click ends the attempt the same way as an error: loading cleared, dialog
                // closed, start2 called.
                adLoading = false;
                hideLoadingDialog();
                dismissAdDialog();
                try {
                    AdDialogManager.getInstance().start2(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdNext(OsAdCommModel adInfo) {
                // The remaining callbacks only defer to the AdListener defaults.
                AdListener.super.onAdNext(adInfo);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListener.super.onAdAnimShowNext(osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String provider, String pkg, String intent) {
                AdListener.super.onStartActivity(osAdCommModel, provider, pkg, intent);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel info) {
                AdListener.super.onImageLoadEnd(info);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdListener.super.onAdVideoComplete(model);

            }
        });
    }

    /**
     * 隐藏弹窗实现
     */
    public static void dismissAdDialog() {
        // Static so it works without an instance. Any exception from dismiss is printed rather
        // than thrown.
        try {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adDialog != null && adDialog.isShowing()) {
                // 隐藏弹窗
                adDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleResult(final UpgradeTask upgradeTask) {
        // If adSlotKey is not the top task, the method only clears the loading dialog and stops.
        if (!TaskHistory.Companion.isTopTask(adSlotKey)) {
            hideLoadingDialog();
            return;
        }
        // The cancelable flag chooses between two decoded ad positions.
        if (upgradeTask.cancelable) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // If either the decoded position or the chosen one is ready, the task moves to the end of
        // TaskHistory. Otherwise it is removed.
        if (AdManager5.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{})) || AdManager5.getInstance().isAdReady(adPosition)) {
            TaskHistory.Companion.moveTaskToEnd(adSlotKey);
        } else {
            TaskHistory.Companion.removeTask(adSlotKey);
        }
        //设置当前展示的宿主activity
        activity2 = activity;
        // activity2 defaults to the handler's activity, but the task's own activity wins when one
        // is given.
        if (upgradeTask.activity != null) {
            activity2 = upgradeTask.activity;
        }
        // When the decoded position is disabled, the progress task is skipped and scheduleRetry
        // runs at once.
        if (!AdManager5.getInstance().isAdEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scheduleRetry();
            return;
        }

        // The runner's error callback falls back to scheduleRetry. finish only clears the loading
        // dialog.
        new ProgressTaskRunner(activity, new ProgressTaskCallback() {
            @Override
            public void error() {
                //重试方案
                scheduleRetry();
            }

            @Override
            public void finish() {
                hideLoadingDialog();
            }
        }).run();
    }

    /**
     * 按配置延迟加载广告
     */
    public void scheduleRetry() {
        //广告位不可用时进行下一个方案
        if (!AdManager5.getInstance().isAdEnabled(adPosition)) {
            // If the chosen position is disabled, no ad is loaded and control goes to start2. The
            // outer catch covers hideLoadingDialog.
            try {
                hideLoadingDialog();
                try {
                    AdDialogManager.getInstance().start2(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        AdConfig adInfo = AdManager5.getInstance().getAdInfo(adPosition);
        if (adInfo != null) {
            // The delay is configured in seconds and multiplied as an int before widening to long.
            // For example, 3 becomes 3000 ms. A negative value schedules nothing.
            long delayDestroy = adInfo.getDelaySeconds().intValue() * 1000;
            if (delayDestroy >= 0) {
                // loadAd runs on the main thread after the delay.
                QjMainApp.postOnMainThreadDelayed(() -> loadAd(), delayDestroy);
            }
        } else {
            // With no config, the loading dialog is hidden and start2 is not called.
            hideLoadingDialog();
        }
    }
}
