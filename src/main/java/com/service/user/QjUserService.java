/*
 * Declares the user and pay module's ARouter provider: sign-in, WeChat binding and auth, rights
 * refresh, pay dialogs, pay pages and the web pages' user actions. The abstract members do the
 * work. Most defaults forward their arguments unchanged to one of them. A few first read the
 * shared QjUserCenter singleton (isLogin, isVips) to choose a branch, or call setLogout on it. A
 * payment ends as a QjPayEvent, which showPayResult and its aliases take together with the same
 * price and extra beans.
 */
package com.service.user;

import com.service.user.bean.QjUserCenter;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

import unnamed.AdFinishCallback;
import unnamed.BooleanCallback;
import unnamed.LoginEventCallback;
import unnamed.ModuleView;
import unnamed.PayCallback;
import unnamed.PayEventListener;
import unnamed.RightsDetailCallback;
import unnamed.RightsListCallback;
import unnamed.SafetyCallback;
import unnamed.UserObserver;

/**
 * The user and pay module as other modules reach it (route /user/service).
 * Callers name some members differently; those names are kept as defaults that lead to the same member.
 */
public interface QjUserService extends IProvider {

    void startLogin(Context context, String from);

    void openFeedback(Context context);

    void openCoupon(Context context);

    void openPay9(Context context);

    void openOrderList(Context context);

    void openAccounts(Context context);

    void openPay(Context context, String from);

    void showPrivacyDialog(Context context);

    void weChatLogin(ComponentActivity context);

    void loginWithCallback(ComponentActivity context, LoginEventCallback onEvent, String from, int requestLogin);

    void ensureLogin(ComponentActivity activity, LoginEventCallback onEvent, String from);

    void checkToken(RightsDetailCallback onEvent);

    void bindVisitorWeChatForResult(Context context, int requestLogin);

    void bindVisitorWeChat(Context context);

    void setup(Context context);

    void openPay19(Context context, String from);

    void startBindWeChat(Context context, boolean isExample, String from);

    void refreshAdConfig(ComponentActivity context);

    /**
     * requestPay is the code a caller matches against QjPayEvent.payRequestCode to pick out its
     * own payment.
     */
    void startPay(ComponentActivity activity, String from, QjPriceBean priceBean, QjPayExtraBean extraBean,
                  int requestPay, PayEventListener payEventListener);

    void showPayResult(ComponentActivity activity, QjPayEvent payEvent, QjPriceBean priceBean, QjPayExtraBean extraBean);

    void openPayCenter(Context context, QjCommodityBean commodityBean);

    void openPayCenterWithType(Context context, int type);

    void refreshRightsQuiet(BooleanCallback listener);

    void refreshRights(RightsListCallback listener);

    void refreshRightsIfLogin(RightsListCallback listener);

    void openMiniProgram(Context context, String path, String originId);

    void showPayDialog(ComponentActivity activity, String from, String paySourceFrom, int requestPay);

    String getPayMode(Context context);

    View createRankingPayView(ComponentActivity activity, String paySourceFrom, PayCallback payCallback, int requestPay);

    void signIn(UserObserver userObserver);

    void showSafetyVerification(ComponentActivity activity, SafetyCallback safetyCallback);

    void openPaidCard(Context context, boolean isPurchase);

    void weChatAuth(Context context, LifecycleOwner lifecycle);

    void launchPayEntry(FragmentActivity context);

    void weChatAuthFrom(Context context, String source, LifecycleOwner lifecycle);

    ModuleView getPayPopup(String tag, ComponentActivity activity, String paySourceFrom, PayCallback payCallback);

    void showHuafeiPayPopup(ComponentActivity activity, String tag, AdFinishCallback callback);

    // ---- the same members under the names their callers use ----

    /** Opens the customer service (the help and feedback page). */
    default void toCustomerService(Context context, ComponentActivity activity) {
        // Only context is passed on, so the feedback page opens from it alone.
        openFeedback(context);
    }

    /** The signed-in user's data as the user server sent it (empty when signed out). */
    default String getUserInfo(android.app.Activity activity) {
        return unnamed.MmkvStore2.getString2(unnamed.MmkvStore2.keyTwo);
    }

    /** The same, from a page that names where it came from. */
    default void openCustomerService(Context context, String from, ComponentActivity activity) {
        // from is not passed on. The call goes to toCustomerService, then to
        // openFeedback(context).
        toCustomerService(context, activity);
    }

    /** Hears the user's rights once loaded (a failed load hands an empty list). */
    default void addRightsCallback(unnamed.RightsCallback callback) {
        // The method reference adapts RightsCallback.onRights to the RightsListCallback that
        // refreshRights expects. This default keeps no reference to callback itself.
        refreshRights(callback::onRights);
    }

    /** Checks the signed-in user's token and tells whether it is still valid. */
    default void removeTokenCheckCallback(unnamed.TokenCheckCallback callback) {
        // Despite its name, nothing is removed here: the callback is adapted by method reference
        // and handed to checkToken.
        checkToken(callback::onCheckToken);
    }

    /** A pay popup for a page that hears only the ranking pay view's results. */
    default ModuleView createModuleView(String tag, ComponentActivity activity, String paySourceFrom,
                                        unnamed.RankingPayViewCallback callback) {
        // A callback that is already a PayCallback is used as is; otherwise an anonymous
        // PayCallback forwards the three events one to one. Because the local is declared as
        // PayCallback, the call below picks the PayCallback overload, which leads to getPayPopup.
        // If the argument were typed as RankingPayViewCallback, the call would reach this method
        // again.
        PayCallback payCallback = callback instanceof PayCallback ? (PayCallback) callback : new PayCallback() {
            @Override
            public void onPayTypeSelected(int payType) {
                callback.onPayTypeSelected(payType);
            }

            @Override
            public void onPaySuccess(int payType, String orderNo) {
                callback.onPaySuccess(payType, orderNo);
            }

            @Override
            public void onCloseClick(int closeBtnType) {
                callback.onCloseClick(closeBtnType);
            }
        };
        return createModuleView(tag, activity, paySourceFrom, payCallback);
    }

    /** Ends the account on this device (signed out) and reports it. */
    default void logoff(BooleanCallback callback) {
        // setLogout runs before the report, so the callback's true always follows the sign-out. A
        // null callback is allowed.
        QjUserCenter.getInstance().setLogout();
        if (callback != null) {
            callback.onResult(true);
        }
    }

    /** A rewarded ad's grant (type 1: after a watched ad, 2: direct): the user's rights are read again to show it. */
    default void requestReward(android.app.Activity activity, int type) {
        refreshRightsIfLogin(list -> {
        });
    }

    default void requestDirectReward(android.app.Activity activity) {
        // Passes type 2, the direct grant in requestReward's numbering.
        requestReward(activity, 2);
    }

    /** Signs the user out on this device (the account stays) and reports it. */
    default void logout(BooleanCallback callback) {
        // Same steps as logoff: setLogout first, then true to a non-null callback.
        QjUserCenter.getInstance().setLogout();
        if (callback != null) {
            callback.onResult(true);
        }
    }

    /** Signing out of a signed-in account starts on the accounts page (it asks, then signs out). */
    default void startLogout(android.app.Activity activity) {
        openAccounts(activity);
    }

    default void initService(Context context) {
        // initService is setup under another name.
        setup(context);
    }

    default void pay(ComponentActivity activity, String payMode, QjPriceBean priceBean, QjPayExtraBean extraBean,
                     int requestPay, PayEventListener listener) {
        // payMode arrives in startPay as its from parameter.
        startPay(activity, payMode, priceBean, extraBean, requestPay, listener);
    }

    default void handlePayResult(ComponentActivity activity, QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean) {
        // handlePayResult, reportPayOrder and handlePayEvent all end in showPayResult with the
        // same four arguments.
        showPayResult(activity, event, priceBean, extraBean);
    }

    default void reportPayOrder(ComponentActivity activity, QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean) {
        showPayResult(activity, event, priceBean, extraBean);
    }

    default void handlePayEvent(ComponentActivity activity, QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean) {
        showPayResult(activity, event, priceBean, extraBean);
    }

    default void onPaySuccess(Context context) {
        // Only a ComponentActivity can refresh the ad config. An application context or any other
        // Context passes through without effect or error.
        if (context instanceof ComponentActivity) {
            refreshAdConfig((ComponentActivity) context);
        }
    }

    /**
     * notifyPaySuccess, handlePaySuccess, showPaySuccess and onPaidCardSuccess are all
     * refreshAdConfig under other names.
     */
    default void notifyPaySuccess(ComponentActivity activity) {
        refreshAdConfig(activity);
    }

    default void handlePaySuccess(ComponentActivity activity) {
        refreshAdConfig(activity);
    }

    default void showPaySuccess(ComponentActivity activity) {
        refreshAdConfig(activity);
    }

    default void onPaidCardSuccess(ComponentActivity activity) {
        refreshAdConfig(activity);
    }

    /**
     * openPaidPage and openUserPage(context, isPurchase) both reach openPaidCard with isPurchase
     * unchanged.
     */
    default void openPaidPage(Context context, boolean isPurchase) {
        openPaidCard(context, isPurchase);
    }

    default void openUserPage(Context context, boolean isPurchase) {
        openPaidCard(context, isPurchase);
    }

    /** Opens the page of a route path (the voice tab's title button). */
    default void jumpPage(Context context, String path, androidx.fragment.app.FragmentActivity activity) {
        // Uses the activity when one is given, so the route starts from it; otherwise it uses
        // context. The third argument is always null.
        unnamed.ActivityRouter.navigate(activity != null ? activity : context, path, null);
    }

    default void openUserPage(Context context) {
        // The one-argument form always passes isPurchase as false.
        openUserPage(context, false);
    }

    default void requestRights(RightsListCallback listener) {
        refreshRights(listener);
    }

    default void addUserCallback(RightsDetailCallback callback) {
        checkToken(callback);
    }

    default void setUserObserver(UserObserver observer) {
        // The observer goes to signIn, the member that takes a UserObserver.
        signIn(observer);
    }

    default void loginForResult(ComponentActivity activity, LoginEventCallback onEvent, String from, int requestLogin) {
        // loginForResult keeps the request code; login goes to ensureLogin, which takes none.
        loginWithCallback(activity, onEvent, from, requestLogin);
    }

    default void login(ComponentActivity activity, LoginEventCallback onEvent, String from) {
        ensureLogin(activity, onEvent, from);
    }

    /**
     * getPayChannel, getTicketId and getLastPayType all return getPayMode's string, so they can
     * never differ.
     */
    default String getPayChannel(Context context) {
        return getPayMode(context);
    }

    default String getTicketId(Context context) {
        return getPayMode(context);
    }

    default String getLastPayType(Context context) {
        return getPayMode(context);
    }

    default View getPayView(ComponentActivity activity, String paySourceFrom, PayCallback payCallback, int requestPay) {
        return createRankingPayView(activity, paySourceFrom, payCallback, requestPay);
    }

    default ModuleView createModuleView(String tag, ComponentActivity activity, String paySourceFrom, PayCallback payCallback) {
        return getPayPopup(tag, activity, paySourceFrom, payCallback);
    }

    /**
     * openPayPage and handleAdClose both show the popup through showHuafeiPayPopup. The argument
     * order activity, tag matches that member, while getPayPopup takes tag first.
     */
    default void openPayPage(ComponentActivity activity, String tag, AdFinishCallback callback) {
        showHuafeiPayPopup(activity, tag, callback);
    }

    default void handleAdClose(ComponentActivity activity, String tag, AdFinishCallback callback) {
        showHuafeiPayPopup(activity, tag, callback);
    }

    // ---- the web pages' names (OsAppJsActionService) ----

    /** The user's page (the paid card page, as openUserPage). */
    default void showUserPage(ComponentActivity activity) {
        // Trace: showUserPage → openUserPage(activity) → openUserPage(activity, false) →
        // openPaidCard(activity, false).
        openUserPage(activity);
    }

    /** A user action of a web page: a signed-out user signs in, a signed-in one is shown the pay page of that source. */
    default void handleUserAction(ComponentActivity activity, String from, String jsonParams) {
        // The login state is read once, at the call. A signed-in user goes to openPay and a
        // signed-out one to startLogin, each with the same from.
        if (QjUserCenter.getInstance().isLogin()) {
            openPay(activity, from);
        } else {
            startLogin(activity, from);
        }
    }

    /** 0 signed out, 1 signed in, 2 signed in with VIP rights. */
    default int getUserStatus(ComponentActivity activity) {
        // Example: signed in with isVips true gives 2, and signed in with isVips false gives 1.
        // isVips is not read when signed out, so the result is then 0 even if it is set.
        QjUserCenter user = QjUserCenter.getInstance();
        return !user.isLogin() ? 0 : user.isVips ? 2 : 1;
    }

    default void onPaySuccess(ComponentActivity activity, int type) {
        // type is not passed on. The activity reaches onPaySuccess(Context), whose instanceof
        // check always passes here, so refreshAdConfig runs.
        onPaySuccess(activity);
    }

    /** A pay request of a web page: the pay dialog of that source; the result comes as a QjPayEvent. */
    default void requestPay(ComponentActivity activity, String from, String paySourceFrom, int requestPay) {
        // paySourceFrom and requestPay reach showPayDialog unchanged.
        showPayDialog(activity, from, paySourceFrom, requestPay);
    }

    /** Opens the page of a route path. */
    default void openRouter(Context context, String path, ComponentActivity activity) {
        // Same rule as jumpPage: the activity when given, else the context.
        unnamed.ActivityRouter.navigate(activity != null ? activity : context, path, null);
    }
}
