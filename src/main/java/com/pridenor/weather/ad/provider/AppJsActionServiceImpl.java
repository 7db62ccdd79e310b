/*
 * Answers calls made by web pages in the app's web views, registered as an ARouter service under
 * its route path. Most methods either build a small Gson JsonObject from app state, post an
 * EventBus event, or pass the call to user, luck-draw or navigation services fetched through
 * ServiceLocator. The login and payment methods first set up a callback or a lifecycle-bound
 * subscriber, then start the request, and later push the result back to the page through
 * jsCallback or requestJava2Js. Several interface methods are empty or return an empty string.
 */
package com.pridenor.weather.ad.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.entity.event.TsReloadEvent;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.common.webviewservice.OsAppJsActionService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.helper.QjH5StatisticHelper;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.gnweather.fuqi.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.rank.QjRankingShareActivity;
import com.service.luckdraw.QjLuckDrawService;
import com.service.user.QjUserService;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;
import com.service.user.event.QjShoppingVipPaySuccessEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.UserAccountManager;
import unnamed.AreaInfoStore;
import unnamed.AppInfoHelper;
import unnamed.ToastUtils2;
import unnamed.GsonHelper;
import unnamed.ActivityTracker;
import unnamed.ServiceLocator;
import unnamed.StringCodec;
import unnamed.StringDecoder;
import unnamed.NavigationHelper;
import unnamed.LogUtils2;
import unnamed.RankingServiceHolder;
import unnamed.KeyValueItem;
import unnamed.ChooserLauncher;
import unnamed.AppConfig;

/**
 * Js调用接口实现类
 */
@Route(path = "/AppMou/webPage/AppJsActionService")
public class AppJsActionServiceImpl implements OsAppJsActionService {

    /**
     * Set only by init. It stays null until init has run.
     */
    public OsWebPageService webPageService;

    @Override
    public void init(Context context) {
        // The value returned by navigation is cast to OsWebPageService. If the decoded route
        // resolves to another type, the cast throws ClassCastException.
        webPageService = (OsWebPageService) ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
    }

    @Override
    public void reset() {

    }

    @Override
    public void handleEvent(@Nullable String str, @Nullable String str1) {

    }

    @Override
    public String getExtraInfo() {
        // Returns an empty string rather than null, so callers always get a non-null value.
        return "";
    }

    @Override
    public String getUserInfo() {
        return "";
    }

    @Override
    public void notifyReload(@Nullable ComponentActivity activity) {
        // The activity argument is ignored. Every subscriber registered for TsReloadEvent on the
        // default bus receives this event, flagged true.
        EventBus.getDefault().post(new TsReloadEvent(true));
    }

    @Override
    public void notifyVipPaySuccess(@Nullable ComponentActivity activity) {
        // Like notifyReload, this posts to the default bus and does not use the activity.
        EventBus.getDefault().post(new QjShoppingVipPaySuccessEvent());
    }

    @Override
    public void reportH5Statistic(String jsonObject) {
        // Gson throws if the text is malformed or is not a JSON object. Nothing here catches that,
        // so the exception reaches the caller.
        JsonObject jsonObj = new JsonParser().parse(jsonObject).getAsJsonObject();
        // Each field is read only if its key is present and falls back to an empty string
        // otherwise. A field holding an object or array makes getAsString throw.
        String action = jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
        String operation = jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
        String position = jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
        String pageId = jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
        String positionId = jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
        // Without an action nothing is reported, whatever the other fields hold.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // The action value selects a click report or a show report, with the same four arguments
        // in the same order. Any other action value is dropped without a report.
        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            QjH5StatisticHelper.onPageClick(pageId, operation, position, positionId);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            QjH5StatisticHelper.onPageShow(pageId, operation, position, positionId);
        }
    }

    @Override
    public void chooseImage(@Nullable ComponentActivity activity, @Nullable String parameter) {
        // Opens the picker with fixed arguments 11, 0, a decoded string and 1. The parameter
        // string from the page is not used.
        ChooserLauncher.launchPicker(activity, 11, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    @NonNull
    @Override
    public JsonObject getConfig(@Nullable ComponentActivity activity) {
        JsonObject jsonObj = new JsonObject();
        // Concatenating with an empty string stores the config value as a JSON string whatever its
        // Java type.
        jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getConfigValue() + "");
        return jsonObj;
    }

    @Override
    public JsonObject checkCoinEnough(String coins) {
        JsonObject jsonObj = new JsonObject();
        // The boolean is sent as the string "1" or "0", not as a JSON boolean. For example, a user
        // with enough coins gets the value "1".
        boolean bEnough = UserAccountManager.getInstance().isCoinEnough(coins);
        jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), bEnough ? "1" : "0");
        return jsonObj;
    }

    @Override
    public void handleData(String data) {
    }

    @Nullable
    @Override
    public String getLoginState() {
        JsonObject jsonObj = new JsonObject();
        boolean isLogin = UserAccountManager.getInstance().isLogin();
        // Uses the same "1"/"0" encoding, but returns serialized text, whereas checkCoinEnough
        // returns the JsonObject itself.
        jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), isLogin ? "1" : "0");
        return jsonObj.toString();
    }

    @Nullable
    @Override
    public String transcode(@Nullable String str) {
        // Null or empty input returns null without calling the codec.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Decodes the input and then encodes the decoded value again, so the result depends
        // entirely on StringCodec's pair of operations.
        return StringCodec.encode(StringCodec.decode(str));
    }

    @Override
    public void handleAccountAction(@Nullable ComponentActivity activity, @Nullable String str) {
        // Passes both arguments unchanged, nulls included.
        UserAccountManager.getInstance().handleAction(activity, str);
    }

    @Override
    public void showUserPage(@Nullable ComponentActivity activity) {
        // If no user service is registered, the call does nothing and no error is raised.
        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (userService != null) {
            userService.showUserPage(activity);
        }
    }

    @Override
    public void handleUserAction(@Nullable ComponentActivity activity, @Nullable String from, @Nullable String jsonParams) {
        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (userService != null) {
            userService.handleUserAction(activity, from, jsonParams);
        }
    }

    @Override
    public String getAreaInfo() {
        JsonObject obj = new JsonObject();
        // Reads three values from AreaInfoStore under three separate keys and returns them as one
        // serialized object.
        obj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaInfoStore.readKeyG());
        obj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaInfoStore.readKeyF());
        obj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaInfoStore.readKeyD());
        return obj.toString();
    }

    @NonNull
    @Override
    public JsonObject getUserStatus(@Nullable ComponentActivity activity) {
        JsonObject jsonObj = new JsonObject();
        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (userService != null) {
            // The status is turned into a string by concatenation. If no user service is
            // registered, an empty object is returned.
            jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + userService.getUserStatus(activity));
        }
        return jsonObj;
    }

    /**
     * 获取底部导航栏高度
     */
    @NonNull
    @Override
    public JsonObject getBottomTabHeight(@Nullable ComponentActivity activity) {
        // activity must be non-null here, because a null activity makes this line throw
        // NullPointerException. getDimension returns pixels as a float, so the value is sent as
        // text such as "144.0".
        float height = activity.getResources().getDimension(R.dimen.bg_main_tab_height);
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), height + "");
        return jsonObj;
    }

    @Override
    public void loginForResult(@Nullable ComponentActivity activity, @Nullable String behavior, @Nullable String jsonParams) {
        // jsonParams carries a plain integer login type, not JSON. Null or non-numeric text makes
        // parseInt throw, which is caught, so the type stays 0; "3" gives 3.
        int nType = 0;
        try {
            nType = Integer.parseInt(jsonParams);
        } catch (Exception e) {
        }
        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (userService != null) {
            if (activity != null) {
                // Copied into an effectively final local so that the lambda can capture it.
                int finalNType = nType;
                // The login result goes to dispatchLoginCallback with the same type. With no user
                // service or a null activity, login is never started.
                userService.loginForResult(activity, (event) -> dispatchLoginCallback(finalNType, activity, behavior, event), behavior, nType);
            }
        }
    }

    /**
     * Routes a login result by type. Type 3 answers the web page activity directly, type 4 sends
     * nothing, and any other type, including the default 0, goes to the luck-draw service. Both
     * payloads carry the login flag as 1 or 0, plus behavior.
     */
    public static void dispatchLoginCallback(int nType, ComponentActivity activity, String behavior, QjLoginEvent event) {
        if (3 == nType) {
            // Any other activity class receives nothing for type 3.
            if (activity instanceof OsWebPageWithoutTitleActivity) {
                JsonObject jsonObj = new JsonObject();
                jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), event.flag ? 1 : 0);
                jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), behavior);
                ((OsWebPageWithoutTitleActivity) activity).jsCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObj.toString());
            }
        } else if (4 != nType) {
            QjLuckDrawService luckdrawService = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
            if (luckdrawService != null) {
                JsonObject jsonObj = new JsonObject();
                jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), event.flag ? 1 : 0);
                jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), behavior);
                luckdrawService.requestJava2Js(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObj.toString());
            }
        }
    }

    @Override
    public void requestPay(@Nullable ComponentActivity activity, @Nullable String behavior, @Nullable String id, @Nullable String jsonParams) {
        // Parsed the same way as in loginForResult, defaulting to 0. Here it only chooses the
        // argument passed to onPaySuccess.
        int nType = 0;
        try {
            nType = Integer.parseInt(jsonParams);
        } catch (Exception e) {
        }
        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (userService != null) {
            if (activity != null) {
                int finalNType = nType;
                // The subscriber is tied to the activity's lifecycle and is registered before
                // requestPay is called, so a pay event posted while the request runs can still
                // reach it.
                EventBusLifecycleKt.registerEventBus(activity, new Object() {

                    @Subscriber(mode = ThreadMode.MAIN)
                    public void onPayEvent(QjPayEvent event) {
                        // Only request code 1 is handled, which matches the code passed to
                        // requestPay below. Events carrying other codes are ignored by this
                        // subscriber.
                        if (event.payRequestCode == 1) {
                            // The result goes to the luck-draw service and, when the activity is
                            // the untitled web page, also to jsCallback. Both can happen for one
                            // event.
                            QjLuckDrawService luckdrawService = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
                            if (luckdrawService != null) {
                                JsonObject jsonObj = new JsonObject();
                                jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), event.flag ? 1 : 0);
                                luckdrawService.requestJava2Js(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObj.toString());
                            }
                            if (activity instanceof OsWebPageWithoutTitleActivity) {
                                JsonObject jsonObj = new JsonObject();
                                jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), event.flag ? 1 : 0);
                                jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                jsonObj.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                ((OsWebPageWithoutTitleActivity) activity).jsCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObj.toString());
                            }
                            // Only a successful payment calls onPaySuccess. A failed payment is
                            // only reported to the pages above.
                            if (event.flag) {
                                //支付成功
                                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                                if (userService != null) {
                                    userService.onPaySuccess(activity, finalNType);
                                }
                            }
                        }
                    }
                });
                // The request code is always 1, and the parsed type is not passed here.
                userService.requestPay(activity, behavior, id, 1);
            }
        }
    }

    @Override
    public void openRouter(@Nullable ComponentActivity activity, String router) {
        // With no user service registered, no route is opened.
        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (userService != null) {
            if (!TextUtils.isEmpty(router)) {
                userService.openRouter(activity, router, activity);
            } else {
                // An empty or null router falls back to a fixed decoded route. The activity is
                // passed as both the first and the third argument.
                userService.openRouter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
            }
        }
    }

    @Override
    public void openWebView(String url) {
        // Targets whatever activity ActivityTracker currently reports, because this interface
        // method receives no activity.
        NavigationHelper.openWebView(ActivityTracker.getInstance().getCurrentActivity(), url);
    }

    @Override
    public String getAppInfo() {
        // Returns AppInfoHelper's text unchanged.
        return AppInfoHelper.getInfo();
    }

    @Override
    public void startRankingShare(String str) {
        // The page's string goes straight to the ranking share screen.
        QjRankingShareActivity.start(str);
    }

    @Override
    public void navigateTo(@Nullable ComponentActivity activity, @NonNull String routerPath) {
        // The log line records routerPath, but the navigation below goes to a fixed decoded path.
        // Android requires FLAG_ACTIVITY_NEW_TASK because the start uses the application context,
        // not an activity.
        LogUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + routerPath);
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(QjMainApp.getContext());
    }

    @Override
    public void startActivity(@Nullable ComponentActivity activity, @Nullable String routerPath, @Nullable String params, @Nullable String paramsKeyList) {
        // One decoded route path is intercepted and starts the login flow instead of navigating.
        // TextUtils.equals also handles a null routerPath.
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), routerPath)) {
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                if (activity != null) {
                    // Nothing happens when the user service or the activity is missing.
                    userService.login(activity, (event) -> handleLoginResult(activity, event), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            // For every other path, params is stored under one fixed key. Each key/value pair
            // parsed from the paramsKeyList JSON array is then added, and a repeated key keeps the
            // last value, even over the params key.
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            if (!TextUtils.isEmpty(paramsKeyList)) {
                List<KeyValueItem> listKeys = GsonHelper.getInstance().toList(paramsKeyList, KeyValueItem.class);
                if (listKeys != null) {
                    if (listKeys.size() > 0) {
                        for (KeyValueItem value : listKeys) {
                            bundle.putString(value.getKey(), value.getValue());
                        }
                    }
                }
            }
            // Navigates to routerPath with the bundle through ServiceLocator, without an explicit
            // context.
            ServiceLocator.getInstance().build(routerPath).with(bundle).navigation();
        }
    }

    /**
     * A successful login releases the ranking service holder for this activity, and a failed one
     * shows a toast with the main toast layout.
     */
    public static void handleLoginResult(ComponentActivity activity, QjLoginEvent event) {
        if (event.flag) {
            //用户登录成功
            RankingServiceHolder.release(activity);
        } else {
            ToastUtils2.showToastWithLayout(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.toast_view_main);
        }
        // The activity is finished after every login result, success or failure.
        activity.finish();
    }

    @Override
    public void onMessage(String str) {

    }
}
