/*
 * Keeps one lazily created IWXAPI, built from the application context and registered with appId on
 * first use, and every request goes through it. Each opening entry first checks that WeChat is
 * installed; if it is not, it shows a toast and returns false, and otherwise it returns what
 * sendReq returns. Many public methods are aliases that end in requestAuth or openWeChatService. A
 * sign-in answer is stored through MmkvStore2 and broadcast on the simple EventBus as a
 * QjAuthEvent.
 */
package com.gnweather.fuqi.wxapi;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.gnweather.fuqi.R;
import com.module.core.user.event.QjAuthEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import unnamed.MmkvStore2;
import unnamed.StringDecoder;

/**
 * The app's door to WeChat (sign-in, customer service, mini programs) through the WeChat open SDK.
 * WeChat answers a sign-in in {@link WXEntryActivity}, which hands the answer to {@link #onResp(BaseResp)}.
 */
public final class WeChatFactory {
    /** The app's id at WeChat; hidden like the app's other keys. */
    public static String appId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Scope sent with every sign-in request.
     */
    private static final String SCOPE = "snsapi_userinfo";
    /**
     * Shared instance, null until the first call to api(Context).
     */
    private static IWXAPI api;

    private WeChatFactory() {
    }

    public static IWXAPI api(Context context) {
        if (api == null) {
            // Built from the application context so the static instance does not keep the calling
            // page alive; registering once here means later calls reuse the registered instance.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    /**
     * Creates and registers the API ahead of any request; every other entry would do the same on
     * first use.
     */
    public static void init(Context context) {
        api(context);
    }

    public static boolean isInstalled(Context context) {
        return api(context).isWXAppInstalled();
    }

    private static boolean checkInstalled(Context context) {
        if (isInstalled(context)) {
            return true;
        }
        Toast.makeText(context, R.string.qj_wechat_not_installed, Toast.LENGTH_SHORT).show();
        return false;
    }

    /** Asks WeChat to sign the user in; the answer comes back through {@link #onResp(BaseResp)}. */
    public static boolean requestAuth(Context context, String from) {
        if (!checkInstalled(context)) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        // The state goes out with the request and comes back on the answer, where onResp passes it
        // on in the event; a null from becomes empty.
        req.state = from == null ? "" : from;
        return api(context).sendReq(req);
    }

    /**
     * authorize, authFrom, auth and login all end in requestAuth; auth and login send an empty
     * state.
     */
    public static boolean authorize(Context context, String from) {
        return requestAuth(context, from);
    }

    public static boolean authFrom(Context context, String from, LifecycleOwner owner) {
        return requestAuth(context, from);
    }

    public static boolean auth(Context context, LifecycleOwner owner) {
        return requestAuth(context, "");
    }

    public static boolean login(Context context, LifecycleOwner owner) {
        return requestAuth(context, "");
    }

    /** WeChat's answer: a granted sign-in keeps its code for the user server and tells the waiting page. */
    public static void onResp(BaseResp resp) {
        // Answers of any other type, such as those for customer service or mini programs, are
        // ignored here.
        if (!(resp instanceof SendAuth.Resp)) {
            return;
        }
        SendAuth.Resp auth = (SendAuth.Resp) resp;
        // Counts as granted only for ERR_OK with a non-empty code; a cancel, a denial or an empty
        // code gives false.
        boolean ok = auth.errCode == BaseResp.ErrCode.ERR_OK && auth.code != null && !auth.code.isEmpty();
        if (ok) {
            // Only a granted code is stored; a failed answer leaves the stored value as it was.
            MmkvStore2.putString2(MmkvStore2.keyOne, auth.code);
        }
        // Posted for every sign-in answer, success or not, so a waiting page always hears back; a
        // failure carries an empty code.
        EventBus.getDefault().post(new QjAuthEvent(ok ? auth.code : "", auth.state, ok));
    }

    /** Opens the WeChat customer-service chat at the given address. */
    public static boolean openWeChatService(Context context, String url, Object owner) {
        if (!checkInstalled(context)) {
            return false;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.url = url;
        return api(context).sendReq(req);
    }

    /**
     * openFeedback, openWeChatPay and d below all open this same chat.
     */
    public static boolean openCustomerService(Context context, LifecycleOwner owner) {
        return openWeChatService(context, StringDecoder.decode(new byte[]{}, new byte[]{}), owner);
    }

    public static boolean openFeedback(Context context, LifecycleOwner owner) {
        return openCustomerService(context, owner);
    }

    public static boolean openWeChatPay(Context context, LifecycleOwner owner) {
        return openCustomerService(context, owner);
    }

    public static boolean d(Context context, LifecycleOwner owner) {
        return openCustomerService(context, owner);
    }

    public static boolean open(Context context, String url, LifecycleOwner owner) {
        return openWeChatService(context, url, owner);
    }

    public static boolean openMiniProgram(Context context, String path, String originId) {
        if (!checkInstalled(context)) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // userName takes the mini program's original id, as the SDK names that field.
        req.userName = originId;
        req.path = path;
        // Always opens the released mini program, not a trial or development build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api(context).sendReq(req);
    }
}
