/*
 * Singleton whose channel checks read the app config on every call, so a changed config takes
 * effect at once. Every page opener ends in openUrl, which puts an address and a title in a Bundle
 * and navigates with ARouter. payH5 alone also raises pending, and onPayPageClosed lowers it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import com.gnweather.fuqi.R;

/**
 * The pay channels the app offers (WeChat and Alipay, switched on by the app's config) and the pay pages around them:
 * agreement, privacy policy, pay rules, customer service and the H5 pay page. Their addresses are hidden strings.
 */
public final class PayChannelManager {
    private static final PayChannelManager INSTANCE = new PayChannelManager();
    /** True while an H5 pay page is open; sign-in waits until it is closed. */
    private boolean pending;

    private PayChannelManager() {
    }

    public static PayChannelManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads AppConfig.isAosw() each time; nothing is cached.
     */
    public boolean isWxPayEnabled() {
        return AppConfig.isAosw();
    }

    /**
     * The four aliases here all return isWxPayEnabled, so changing that one method changes them
     * all.
     */
    public boolean isWechatPayEnabled() {
        return isWxPayEnabled();
    }

    public boolean isWechatEnabled() {
        return isWxPayEnabled();
    }

    public boolean isWxPayAvailable() {
        return isWxPayEnabled();
    }

    public boolean isWechatAvailable() {
        return isWxPayEnabled();
    }

    /**
     * Same pattern for the second channel, using AppConfig.isAosa() with two alias names.
     */
    public boolean isAlipayEnabled() {
        return AppConfig.isAosa();
    }

    public boolean isAliPayEnabled() {
        return isAlipayEnabled();
    }

    public boolean isAlipayAvailable() {
        return isAlipayEnabled();
    }

    /**
     * pending has neither volatile nor a lock, so a reader on another thread may not see the
     * latest write.
     */
    public boolean isPending() {
        return pending;
    }

    /**
     * The only place that lowers pending; if the page's close is never reported, pending stays
     * true.
     */
    public void onPayPageClosed() {
        pending = false;
    }

    /** Pays an order on the pay server's H5 page. */
    public void payH5(String orderNo) {
        // pending is raised before the page opens, so a check right after payH5 already sees it.
        pending = true;
        // The order number is appended directly to the base address, with no separator added here.
        openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + orderNo, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void openUserAgreement() {
        // The page title comes from a string resource read through App.context; open supplies the
        // address.
        open(App.context.getString(R.string.user_protocal));
    }

    public void openUserProtocol() {
        openUserAgreement();
    }

    public void openPrivacyPolicy() {
        open(App.context.getString(R.string.user_policy));
    }

    /** Customer service. */
    public void openChannel() {
        open(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void openPayRules(Activity activity) {
        open(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * showRegulation and both numbered variants open the same pay rules page.
     */
    public void showRegulation(Activity activity) {
        openPayRules(activity);
    }

    public void showNineRegulation(Activity activity) {
        openPayRules(activity);
    }

    public void showNineteenRegulation(Activity activity) {
        openPayRules(activity);
    }

    /**
     * Pairs the given title with a fixed address and hands both to openUrl.
     */
    private static void open(String title) {
        openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
    }

    /** The app's web page (its route and extras keys hidden, like the other web page openers). */
    private static void openUrl(String url, String title) {
        // The address and title travel as Bundle strings under fixed keys for the web page to
        // read.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        // Navigation uses the application context, so none of these openers needs an Activity.
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation(App.context);
    }
}
