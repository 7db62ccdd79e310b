/*
 * Singleton wrapper around the upgrade service. startUpgrade stores the caller's callback and tip
 * flag, builds a request from the app key, channel, version code, version name and city code, and
 * sends it. One listener, built on the first initUpgrade, forwards each service event to whatever
 * callback is stored when the event arrives, so a later startUpgrade sends events to its own
 * callback. setParam and the download controls lazily obtain the cached service. checkUpgrade and
 * uploadFiles call UpgradeService.obtain() directly, and isUpgradeNeeded asks UpdateChecker, so
 * none of the three touches the cached field.
 */
package com.jalriria.upgrade;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jalriria.upgrade.bean.OsShowInfoEntity;
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity;
import com.google.gson.Gson;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import java.io.File;
import java.util.List;

import unnamed.AppInfo;
import unnamed.ImageUrlsCallback;
import unnamed.ImageUrlsListener;
import unnamed.LogHelper;
import unnamed.ToastHelper2;
import unnamed.UpdateChecker;
import unnamed.UpgradeCallback;
import unnamed.UpgradeListener;
import unnamed.UpgradeService;
import unnamed.WeatherConfig;

public class UpgradeManager {
    public static volatile UpgradeManager instance;

    /**
     * Double-checked locking on the volatile field, so concurrent first calls create only one
     * instance.
     */
    public static UpgradeManager getInstance() {
        try {
            if (instance == null)
                synchronized (UpgradeManager.class) {
                    if (instance == null)
                        instance = new UpgradeManager();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }


    public UpgradeService upgradeService;
    /**
     * Replaced on each startUpgrade; the shared listener reads this field when an event fires, not
     * when the listener was created.
     */
    public UpgradeCallback callback;
    public UpgradeListener listener;
    /**
     * Decides whether onError shows the service message as a toast; startUpgrade copies it from
     * hasTip.
     */
    public boolean toastEnabled = false;


    public void startUpgrade(@NonNull Activity activity, boolean hasTip, UpgradeCallback upgradeCallback) {
        toastEnabled = hasTip;
        callback = upgradeCallback;
        initUpgrade(activity);
        // If obtain() gave no service, the callback is finished at once, so the caller is not left
        // waiting for events.
        if (upgradeService != null) {
            upgradeService.setListener(listener);
            OsUpgradeRequestEntity requestEntity = new OsUpgradeRequestEntity("0", OsUpgradeServerDelegateImp.Companion.getAppKey(), OsUpgradeServerDelegateImp.Companion.getChannel(), "" + AppInfo.getVersionCode(activity), AppInfo.getVersionName(activity), WeatherConfig.getCityCode() + "");
            upgradeService.requestUpgrade(requestEntity, hasTip);
        } else {
            if (upgradeCallback != null)
                upgradeCallback.onFinish();
        }
    }

    public final void initUpgrade(Activity activity) {
        if (upgradeService == null)
            upgradeService = UpgradeService.obtain();

        // Built only on the first call, so the activity it captures for toasts is the one passed
        // then; later calls reuse this listener.
        if (listener == null) {
            listener = new UpgradeListener() {
                @Override
                public void onFinish() {
                    if (callback != null)
                        callback.onFinish();
                }

                @Override
                public void onError(int code, String message) {
                    // With no activity, nothing is shown and the callback is not finished either.
                    if (activity != null) {
                        if (isToastEnabled()) {
                            ToastHelper2.show(Toast.makeText(activity, message, Toast.LENGTH_LONG));
                        }
                        if (callback != null)
                            callback.onFinish();
                    }
                }

                @Override
                public void onFailure(String errorCode, String message) {
                    LogHelper.log("", "errorCode:" + errorCode + ",message:" + message);
                    if (callback != null)
                        callback.onFinish();
                }

                @Override
                public void onShowDialog(boolean isForceUpgrade) {
                    if (callback != null)
                        callback.onShowDialog(isForceUpgrade, upgradeService != null ? upgradeService.getVersionName() : "", upgradeService != null ? upgradeService.getVersionCode() : "");
                }

                @Override
                public void onStart() {
                    if (activity != null) {
                        ToastHelper2.show(Toast.makeText(activity, "", Toast.LENGTH_LONG));
                    }
                }

                @Override
                public void onShowInfo(OsShowInfoEntity entity) {
                    // A null entity ends the flow through onFinish instead of onShowInfo.
                    if (entity == null) {
                        if (callback != null)
                            callback.onFinish();
                        return;
                    }
                    if (callback != null) {
                        Gson gson = new Gson();
                        // Copies between the two entity types with a Gson JSON round trip, so
                        // fields are matched by name; fields with no match are dropped or left at
                        // their defaults.
                        OsUpgradeShowInfoEntity info = gson.fromJson(gson.toJson(entity), OsUpgradeShowInfoEntity.class);
                        callback.onShowInfo(info);
                    }
                }

                @Override
                public void onNoUpgrade() {
                    if (callback != null)
                        callback.onNoUpgrade();
                }

                @Override
                public void onProgress(long p, long t) {
                    LogHelper.log("", "progress:" + p + ",totalSize:" + t);
                    if (callback != null)
                        callback.onProgress(p, t);
                }

                @Override
                public void onSuccess(String filePath) {
                    LogHelper.log("", "filePath:" + filePath);
                    if (callback != null)
                        callback.onSuccess(filePath);
                }
            };

        }
    }

    public void checkUpgrade(Context context, boolean showError) {
        // Uses a new obtain() result instead of the cached field and attaches no listener.
        UpgradeService.obtain().checkUpgrade(context, showError);
    }

    public void setParam(String param) {
        if (upgradeService == null)
            upgradeService = UpgradeService.obtain();
        upgradeService.setParam(param);
    }

    public void uploadFiles(List<File> files, ImageUrlsListener imageListener) {
        UpgradeService.obtain().uploadFiles(files, new ImageUrlsCallback() {
            @Override
            public void onImageUrlsReady(List<String> imgUrls) {
                // A null listener makes the uploaded URLs go nowhere, without an error.
                if (imageListener != null) {
                    imageListener.onImageUrlsReady(imgUrls);
                }
            }
        });
    }


    public boolean isUpgradeNeeded(Context context) {
        return UpdateChecker.getInstance().checkNeeded(context);
    }


    public boolean isToastEnabled() {
        return toastEnabled;
    } public void startDownload() {
        // Lazily obtains the service here too, for when neither startUpgrade nor setParam has run
        // yet.
        if (upgradeService == null)
            upgradeService = UpgradeService.obtain();
        upgradeService.startDownload();
    }

    public void pauseDownload() {
        if (upgradeService == null)
            upgradeService = UpgradeService.obtain();
        upgradeService.pauseDownload();
    }

    public void cancelDownload() {
        if (upgradeService == null)
            upgradeService = UpgradeService.obtain();
        upgradeService.cancelDownload();
    }
}
