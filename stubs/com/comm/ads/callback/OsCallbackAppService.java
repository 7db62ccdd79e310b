// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: the callbacks the ad layer's web
// pages make into the app (the app implements them in QjCallbackAppServiceImpl).
package com.comm.ads.callback;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import unnamed.ResultCallback4;
import unnamed.StringPair;

public interface OsCallbackAppService extends IProvider {
    boolean canHandle(String url);

    Object queryValue(String key);

    void requestOssUpload(String content, ResultCallback4 callback);

    void openAdPage(String title, boolean content, boolean mode);

    /** Opens a link (the same as openAdPage). */
    default void openUrl(String url, boolean content, boolean mode) {
        openAdPage(url, content, mode);
    }

    void reportEvent(String title, String content, String mode);

    boolean isWhitelisted(String value);

    void showDialogForActivity(Activity activity, String msg, String desc, List<StringPair> param);

    void reportEventWithFlag(String title, String content, String mode, boolean flag);

    String translateKey(String key);

    void navigateWithParams(List<StringPair> param, String moduleName);

    Context getAppContext();

    int getVersionCode();

    boolean isUnregisteredPage(String mode);

    boolean isSupported(String content);

    void switchMainTab(List<StringPair> param, String modle);

    void onCustomEvent(String eventId, String title, List<String> businessList, List<StringPair> params);

    void onAdEvent(String soure, String scene, String eventId, int value);
}
