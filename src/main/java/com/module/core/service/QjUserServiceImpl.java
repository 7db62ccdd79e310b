/*
 * Routed user service that turns login, WeChat, rights-refresh and payment requests from other
 * modules into Activity launches, dialogs and calls on helper singletons. Most screen openers
 * build an Intent whose Bundle extras use keys returned by StringDecoder. Coupon, order list,
 * accounts and pay screens first check the token in QjUserCenter and open the login page instead
 * when it is empty. Login with a callback runs requireLogin, then checkToken and onTokenChecked,
 * then either postLoginEvent or loginWithCallback, which registers a QjLoginEventObserver before
 * startLoginActivity. startPay wraps its arguments in a PayStarter that ensureLogin calls once
 * login is confirmed, and pay popups are reused per tag through the cache map.
 */
package com.module.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.config.OsAdConfigService;
import com.comm.common_res.event.OsNoAdEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.gnweather.fuqi.wxapi.WeChatFactory;
import com.module.core.pay.activity.Qj29PayFailActivity;
import com.module.core.pay.activity.Qj29PaySuccessActivity;
import com.module.core.pay.activity.QjCouponActivity;
import com.module.core.pay.activity.QjFeedbackActivity;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.pay.activity.QjPay19Activity;
import com.module.core.pay.activity.QjPay19ActivityOld;
import com.module.core.pay.activity.QjPay9Activity;
import com.module.core.pay.activity.QjPayActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.pay.activity.QjPayPaidCardActivity;
import com.module.core.pay.widget.QjRankingPayView;
import com.module.core.pay.widget.dialog.QjSafetyVerificationFirstDialog;
import com.module.core.user.activity.QjAccountsActivity;
import com.module.core.user.activity.QjBindWechatActivity;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.util.QjLoginEventObserver;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

import unnamed.AdFinishCallback;
import unnamed.PrivacyDialogHelper;
import unnamed.PayDialogUtils;
import unnamed.ToastUtils;
import unnamed.RightsDetailCallback;
import unnamed.PayView;
import unnamed.SafetyCallback;
import unnamed.ModuleView;
import unnamed.MmkvStore2;
import unnamed.ServiceLocator;
import unnamed.App;
import unnamed.HuafeiPayPopup;
import unnamed.VipRightsManager;
import unnamed.StringDecoder;
import unnamed.PayEventListener;
import unnamed.SignInManager;
import unnamed.LoginEventCallback;
import unnamed.BooleanCallback;
import unnamed.PayEntryLauncher;
import unnamed.ErrorMessageHelper;
import unnamed.LogUtils2;
import unnamed.ResultCallback3;
import unnamed.PreferenceManager;
import unnamed.AppConfig;
import unnamed.RightsListCallback;
import unnamed.UserObserver;
import unnamed.PayCallback;

@Route(path = "/user/service")
public class QjUserServiceImpl implements QjUserService {

    /**
     * Pay popups keyed by the tag given to getPayPopup. Entries are only ever added here, so a tag
     * keeps returning the first PayView built for it, with the activity, source and callback of
     * that first call.
     */
    public Map<String, PayView> cache = new HashMap<>();

    /**
     * Nothing is initialised here; setup(Context) is where App and WeChatFactory get initialised.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void startLogin(Context context, String from) {
        // Uses request code 0, the same default that ensureLogin and bindVisitorWeChat pass.
        startLoginActivity(context, from, 0);
    }

    /**
     * Continuation of requireLogin once checkToken answers. A valid token fires the callback at
     * once and shows no screen. An invalid token, including the offline case where checkToken
     * reports false, falls back to the login page with the same callback, source and request code.
     */
    private void onTokenChecked(
            LoginEventCallback onEvent,
            String from,
            ComponentActivity activity,
            int REQUEST_LOGIN,
            boolean isValid
    ) {
        if (isValid) {
            postLoginEvent(onEvent, from);
        } else {
            loginWithCallback(activity, onEvent, from, REQUEST_LOGIN);
        }
    }

    /**
     * Builds a login event from the token saved in PreferenceManager, or "" when nothing is
     * stored. Callers therefore get the same callback shape as after a real login. The event's
     * remaining fields are fixed literals here.
     */
    public final void postLoginEvent(@NonNull LoginEventCallback onEvent, String from) {
        String token = PreferenceManager.getInstance()
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        onEvent.accept(new QjLoginEvent(token, "", from, true, false));
    }

    @Override
    public void openFeedback(Context context) {
        context.startActivity(new Intent(context, QjFeedbackActivity.class));
    }

    @Override
    public void openCoupon(Context context) {
        // The same guard appears in openOrderList, openAccounts and openPay. A null or empty token
        // sends the user to login and returns, and nothing here reopens the requested screen after
        // login succeeds.
        if (TextUtils.isEmpty(QjUserCenter.getInstance().getToken())) {
            startLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        context.startActivity(new Intent(context, QjCouponActivity.class));
    }

    @Override
    public void openPay9(Context context) {
        context.startActivity(new Intent(context, QjPay9Activity.class));
    }

    @Override
    public void openOrderList(Context context) {
        if (TextUtils.isEmpty(QjUserCenter.getInstance().getToken())) {
            startLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        context.startActivity(new Intent(context, QjOrderListActivity.class));
    }

    @Override
    public void openAccounts(Context context) {
        if (TextUtils.isEmpty(QjUserCenter.getInstance().getToken())) {
            startLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        context.startActivity(new Intent(context, QjAccountsActivity.class));
    }

    @Override
    public void openPay(Context context, String from) {
        if (TextUtils.isEmpty(QjUserCenter.getInstance().getToken())) {
            startLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent intent = new Intent(context, QjPayActivity.class);
        Bundle bundle = new Bundle();
        // The caller's source tag reaches QjPayActivity as a string extra.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showPrivacyDialog(Context context) {
        PrivacyDialogHelper.show(context);
    }

    public boolean isWeChatInstalled(Context context) {
        return WeChatFactory.isInstalled(context);
    }

    @Override
    public void weChatLogin(ComponentActivity context) {
        // With no network a centred toast is shown and WeChat login is never started.
        if (!TsNetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showCenter(context.getResources().getString(R.string.toast_no_net_tips));
            return;
        }

        WeChatFactory.login(context, context);
    }

    /**
     * 在某个界面，监听登录事件，并打开登录页
     *
     * @param context       注册登录回调的Activity
     * @param onEvent       登录状态的回调
     * @param from          标识启动来源
     * @param REQUEST_LOGIN 请求码
     */
    @Override
    public void loginWithCallback(
            @NonNull ComponentActivity context,
            @NonNull LoginEventCallback onEvent,
            String from,
            int REQUEST_LOGIN
    ) {
        // The observer is created before the login page starts, so the callback is registered by
        // the time the login screen is shown. The observer receives the activity, the callback and
        // the source.
        new QjLoginEventObserver(context, onEvent, from);
        startLoginActivity(context, from, REQUEST_LOGIN);
    }

    /**
     * 发起登录请求：已登录时先检测 token，有效则直接回调登录事件，否则打开登录页
     */
    public void requireLogin(
            @NonNull ComponentActivity activity,
            @NonNull LoginEventCallback onEvent,
            String from,
            int REQUEST_LOGIN
    ) {
        // Logged out: the token check is skipped and the login page opens directly.
        if (!QjUserCenter.getInstance().isLogin()) {
            loginWithCallback(activity, onEvent, from, REQUEST_LOGIN);
            return;
        }

        // Logged in: the token is validated first, online through VipRightsManager and offline as
        // an immediate false, and the lambda receives the result.
        checkToken(isValid -> onTokenChecked(onEvent, from, activity, REQUEST_LOGIN, isValid));
    }

    @Override
    public void ensureLogin(@NonNull ComponentActivity activity, @NonNull LoginEventCallback onEvent, String from) {
        // Request code 0 is used when the caller supplies none; startPay relies on this too.
        requireLogin(activity, onEvent, from, 0);
    }

    /**
     * 检测 token 是否有效，无网络时直接回调无效
     */
    @Override
    public void checkToken(RightsDetailCallback onEvent) {
        // Uses App.context rather than a caller context, so this check can run from anywhere once
        // that context is available.
        if (TsNetworkUtils.isNetworkAvailable(App.context)) {
            VipRightsManager.refreshRightsDetailed(onEvent);
        } else {
            // A null callback is tolerated only on this offline path; online it is handed to
            // VipRightsManager unchanged.
            if (onEvent != null) {
                onEvent.onCheckToken(false);
            }
        }
    }

    public void startLoginActivity(Context context, String from, int REQUEST_LOGIN) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // Two extras are set, the source string and the request code, each under its own decoded
        // key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                from);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                REQUEST_LOGIN);
        intent.putExtras(bundle);
        context.startActivity(intent);

        // The sign-in page-show statistic is recorded after startActivity, using the current page
        // id from QjPageId.
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }

    /**
     * 游客身份时打开绑定微信页
     */
    @Override
    public void bindVisitorWeChatForResult(Context context, int REQUEST_LOGIN) {
        // For a non-visitor account this does nothing and no result ever comes back.
        if (QjUserCenter.getInstance().isVisitor()) {
            // Passes true for the flag that startBindWeChat forwards as isExample, and the current
            // page id as the source.
            QjBindWechatActivity.startBindWeChatActivity(context, true, QjPageId.getInstance().getPageId(),REQUEST_LOGIN);
        }
    }

    @Override
    public void bindVisitorWeChat(Context context) {
        bindVisitorWeChatForResult(context, 0);
    }

    @Override
    public void setup(Context context) {
        // App is initialised before WeChatFactory.
        App.init(context);
        WeChatFactory.init(context);
    }


    @Override
    public void openPay19(Context context, String from) {
        // The value from AppConfig picks the screen: 0 opens QjPay19ActivityOld, while 1 and any
        // other value open QjPay19Activity, both with the same source extra.
        int payVersion = AppConfig.getAhpt292();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                from);

        Intent intent;
        if (payVersion == 0) {
            intent = new Intent(context, QjPay19ActivityOld.class);
        } else if (payVersion == 1) {
            intent = new Intent(context, QjPay19Activity.class);
        } else {
            intent = new Intent(context, QjPay19Activity.class);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void startBindWeChat(Context context, boolean isExample, String from) {
        QjBindWechatActivity.startBindWeChatActivity(context, isExample, from);
    }

    @Override
    public void refreshAdConfig(ComponentActivity context) {
        // When no OsAdConfigService is registered, no request is made and no event is posted.
        OsAdConfigService adConfigService =
                ServiceLocator.getInstance().get(OsAdConfigService.class);
        if (adConfigService != null) {
            adConfigService.requestAdConfig(context, "", new ResultCallback3() {
                @Override
                public void onSuccess() {
                    // On success OsNoAdEvent is broadcast on the default EventBus for any
                    // subscribers.
                    EventBus.getDefault().post(new OsNoAdEvent());
                }

                @Override
                public void onFailed(int code, String msg) {
                    // On failure the code and message go to ErrorMessageHelper, with this
                    // anonymous callback as the first argument.
                    ErrorMessageHelper.handle(this, code, msg);
                }
            });
        }
    }

    @Override
    public void startPay(ComponentActivity activity, @Nullable String from, @NonNull QjPriceBean priceBean,
                   @Nullable QjPayExtraBean extraBean, int REQUEST_PAY, PayEventListener payEventListener) {
        // A null priceBean is ignored silently despite the NonNull annotation, and no login is
        // attempted.
        if (priceBean == null) {
            return;
        }
        // PayStarter is the login callback, so the pay entry starts only after login is confirmed,
        // either by a valid saved token or through the login page. The login step uses request
        // code 0 from ensureLogin.
        ensureLogin(activity, new PayStarter(from, priceBean, extraBean, payEventListener, REQUEST_PAY, activity), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 支付结束后根据结果打开成功页或失败页
     */
    @Override
    public void showPayResult(
            ComponentActivity activity,
            QjPayEvent qjPayEvent,
            QjPriceBean priceBean,
            QjPayExtraBean extraBean
    ) {
        // The pay-end event is posted first, whatever the outcome.
        EventBus.getDefault().post(new Qj29PayEndEvent());
        // A true flag means success; anything else opens the failure page.
        if (qjPayEvent.flag) {
            Intent intent = new Intent(activity, Qj29PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            // Both beans travel as Parcelable extras; extraBean may be null.
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), priceBean);
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), extraBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);

            // Success only: ad config is refreshed, then visitor WeChat binding is offered. That
            // binding acts only for visitor accounts.
            refreshAdConfig(activity);
            // Looked up through ServiceLocator instead of calling this, so whichever QjUserService
            // is registered handles the binding.
            QjUserService qjUserService = ServiceLocator.getInstance().get(QjUserService.class);
            if (qjUserService != null) {
                qjUserService.bindVisitorWeChat(activity);
            }

        } else {
            // The failure page gets the same two beans, but there is no ad refresh and no binding.
            Intent intent = new Intent(activity, Qj29PayFailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    priceBean);
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), extraBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    public void openPayCenter(Context context, QjCommodityBean commodityBean) {
        // The commodity reaches QjPayCenterActivity as a Parcelable extra.
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}),
                commodityBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openPayCenterWithType(Context context, int type) {
        // Variant that passes only an int type instead of a commodity.
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void refreshRightsQuiet(BooleanCallback listener) {
        // Delegates directly; the listener receives whatever VipRightsManager reports.
        VipRightsManager.refreshRightsQuiet(listener);
    }

    @Override
    public void refreshRights(RightsListCallback listener) {
        VipRightsManager.refreshRights(listener);
    }

    @Override
    public void refreshRightsIfLogin(RightsListCallback listener) {
        // When logged out this returns without ever calling the listener.
        if (!QjUserCenter.getInstance().isLogin()) {
            return;
        }
        VipRightsManager.refreshRights(listener);
    }

    @Override
    public void openMiniProgram(Context context, String path, String originId) {
        WeChatFactory.openMiniProgram(context, path, originId);
    }

    @Override
    public void showPayDialog(ComponentActivity activity, @Nullable String from, @Nullable String paySourceFrom, int REQUEST_PAY) {
        // Each decoded constant is compared with equals(from), so a null from matches neither
        // branch and no dialog is shown. Both branches pass null as the third argument.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(from)) {
            PayDialogUtils.show(activity, paySourceFrom, null, REQUEST_PAY);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(from)) {
            PayDialogUtils.showAlternate(activity, paySourceFrom, null, REQUEST_PAY);
        }
    }

    /**
     * 根据本地保存的类型、配置开关及微信安装情况返回支付方式
     */
    @Override
    public String getPayMode(Context context) {
        // Reads the stored type under MmkvStore2.keyFour, with a decoded default when absent. If
        // it matches the first constant, the result depends on the config switch and WeChat.
        // Otherwise AppConfig.isAosa() picks between two other modes.
        String VipOpenMoneyType = PreferenceManager.getInstance().getString(MmkvStore2.keyFour, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.equals(VipOpenMoneyType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Both the config switch and an installed WeChat are required for this mode; if either
            // is missing, the next mode is returned.
            if (AppConfig.isAosw() && isWeChatInstalled(context)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (AppConfig.isAosa()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View createRankingPayView(ComponentActivity mActivity, String paySourceFrom, PayCallback mPayCallback, int REQUEST_PAY) {
        // A fresh view is built on every call and, unlike getPayPopup, is not cached.
        return new QjRankingPayView(mActivity, paySourceFrom, mPayCallback, REQUEST_PAY);
    }

    @Override
    public void signIn(UserObserver mUserObserver) {
        // Delegates sign-in to SignInManager's companion, which reports through the observer.
        SignInManager.Companion.signIn(mUserObserver);
    }

    @Override
    public void showSafetyVerification(ComponentActivity activity, SafetyCallback safetyCallback) {
        // A new dialog is built and shown on every call.
        new QjSafetyVerificationFirstDialog(activity, safetyCallback)
                .show();
    }

    @Override
    public void openPaidCard(Context context, boolean isPurchase) {
        // isPurchase reaches QjPayPaidCardActivity as a boolean extra.
        Intent intent = new Intent(context, QjPayPaidCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                isPurchase);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void weChatAuth(Context context, LifecycleOwner lifecycle) {
        WeChatFactory.auth(context, lifecycle);
    }

    @Override
    public void launchPayEntry(FragmentActivity context) {
        // Starts the pay entry with null as its second argument, unlike PayStarter, which passes
        // price, extra, source and listener.
        PayEntryLauncher.start(context, null);
    }

    @Override
    public void weChatAuthFrom(Context context, String source, LifecycleOwner lifecycle) {
        // Same as weChatAuth, but also passes a source string to WeChatFactory.
        WeChatFactory.authFrom(context, source, lifecycle);
    }

    /**
     * 登录成功后发起支付
     */
    public class PayStarter implements LoginEventCallback {

        /**
         * These fields hold the startPay arguments until the login callback runs.
         */
        private String paySourceFrom;
        private QjPriceBean priceBean;
        private QjPayExtraBean extraBean;
        private int REQUEST_PAY;
        private ComponentActivity activity;
        private PayEventListener payEventListener;

        public PayStarter(String paySourceFrom,
                          QjPriceBean priceBean,
                          QjPayExtraBean extraBean, PayEventListener payEventListener, int REQUEST_PAY, ComponentActivity activity) {
            this.paySourceFrom = paySourceFrom;
            this.priceBean = priceBean;
            this.extraBean = extraBean;
            this.payEventListener = payEventListener;
            this.REQUEST_PAY = REQUEST_PAY;
            this.activity = activity;
        }

        @Override
        public void accept(@NonNull QjLoginEvent qjLoginEvent) {
            // Runs once login is confirmed and ignores the event contents, launching the pay entry
            // with the stored beans, source and listener.
            PayEntryLauncher.start(activity, priceBean, extraBean, paySourceFrom, payEventListener);
        }

    }

    /**
     * 按 tag 复用支付弹窗，已存在时重新加载商品
     */
    @Override
    public ModuleView getPayPopup(String tag, ComponentActivity activity, String paySourceFrom, PayCallback mPayCallback) {
        // Logs the requested tag on every call.
        LogUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);

        PayView toPayPopup = cache.get(tag);
        // Reused popup: its commodities are reloaded and the same instance is returned, while this
        // call's paySourceFrom and callback are not applied.
        if (toPayPopup != null) {
            toPayPopup.loadCommodity();
        } else {
            // First request for this tag: the new popup is stored. A null tag works too, because
            // HashMap accepts a null key.
            toPayPopup = new PayView(activity, paySourceFrom, mPayCallback);
            cache.put(tag, toPayPopup);
        }
        return toPayPopup;
    }

    @Override
    public void showHuafeiPayPopup(ComponentActivity activity, String tag, AdFinishCallback mPayCallback) {
        // Not cached: a new popup is built on every call, and the tag goes to
        // loadCommodityAndShowAd rather than serving as a key.
        HuafeiPayPopup toPayPopup = new HuafeiPayPopup(activity);
        toPayPopup.loadCommodityAndShowAd(tag, mPayCallback);
    }
}
