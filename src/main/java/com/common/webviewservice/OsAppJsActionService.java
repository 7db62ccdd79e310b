/*
 * A contract, looked up as an ARouter IProvider, through which a web page's script calls into the
 * app. It covers user and login state, account and payment flows, configuration, image choosing,
 * navigation, statistics and messages. Methods that take a ComponentActivity act on the page that
 * hosts the web view. Several return Gson JsonObject values for the script to read.
 */
package com.common.webviewservice;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;

/**
 * 网页脚本调用应用的功能: 用户、登录、支付、配置、跳转、统计
 */
public interface OsAppJsActionService extends IProvider {
    void reset();

    void handleEvent(String str, String str1);

    String getExtraInfo();

    String getUserInfo();

    void notifyReload(ComponentActivity activity);

    void notifyVipPaySuccess(ComponentActivity activity);

    void reportH5Statistic(String jsonObject);

    void chooseImage(ComponentActivity activity, String parameter);

    JsonObject getConfig(ComponentActivity activity);

    JsonObject checkCoinEnough(String coins);

    void handleData(String data);

    String getLoginState();

    String transcode(String str);

    void handleAccountAction(ComponentActivity activity, String str);

    void showUserPage(ComponentActivity activity);

    void handleUserAction(ComponentActivity activity, String from, String jsonParams);

    String getAreaInfo();

    JsonObject getUserStatus(ComponentActivity activity);

    JsonObject getBottomTabHeight(ComponentActivity activity);

    void loginForResult(ComponentActivity activity, String behavior, String jsonParams);

    void requestPay(ComponentActivity activity, String behavior, String id, String jsonParams);

    void openRouter(ComponentActivity activity, String router);

    void openWebView(String url);

    /** Opens a page of the app's web view (the luck-draw popup's rule page). */
    default void openUrl(String url) {
        // This is only an alias of openWebView, so overriding openWebView changes both.
        openWebView(url);
    }

    String getAppInfo();

    /** The app's info for the page shown in the activity. */
    default String getAppInfo(android.app.Activity activity) {
        // By default the activity is ignored, so every activity gets the same result as
        // getAppInfo().
        return getAppInfo();
    }

    void startRankingShare(String str);

    void navigateTo(ComponentActivity activity, String routerPath);

    void startActivity(ComponentActivity activity, String routerPath, String params, String paramsKeyList);

    void onMessage(String str);
}
