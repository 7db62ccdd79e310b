/*
 * Immutable bundle of share SDK set-up values. The constructor stores its eleven arguments, and
 * each getter returns one of them unchanged. There are no checks, so null or empty values pass
 * straight through to whoever reads them.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** Set-up values of the share SDK: app keys of the share platforms and the app's file provider. */
public class ShareParams2 {
    private final Application context;
    private final boolean debug;
    private final String umengAppKey;
    private final String pushSecret;
    private final String umengChannel;
    private final String wechatAppId;
    private final String wechatAppSecret;
    private final String wechatRedirectUrl;
    private final String qqAppId;
    private final String qqAppKey;
    private final String qqFileProviderAuthority;

    /**
     * Ten of the arguments are Strings taken by position, so callers must follow this exact order.
     * pushSecret, for instance, sits between the first app key and the channel, and swapping two
     * Strings still compiles.
     */
    public ShareParams2(Application context, boolean debug, String umengAppKey, String pushSecret, String umengChannel,
                        String wechatAppId, String wechatAppSecret, String wechatRedirectUrl, String qqAppId,
                        String qqAppKey, String qqFileProviderAuthority) {
        this.context = context;
        this.debug = debug;
        this.umengAppKey = umengAppKey;
        this.pushSecret = pushSecret;
        this.umengChannel = umengChannel;
        this.wechatAppId = wechatAppId;
        this.wechatAppSecret = wechatAppSecret;
        this.wechatRedirectUrl = wechatRedirectUrl;
        this.qqAppId = qqAppId;
        this.qqAppKey = qqAppKey;
        this.qqFileProviderAuthority = qqFileProviderAuthority;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Returns the Application given to the constructor, typed as Context. It lives as long as the
     * process, so keeping it here holds no page in memory.
     */
    public Context getContext() {
        return context;
    }

    public String getUmengAppKey() {
        return umengAppKey;
    }

    public String getUmengChannel() {
        return umengChannel;
    }

    public String getPushSecret() {
        return pushSecret;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public String getWechatRedirectUrl() {
        return wechatRedirectUrl;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    public String getQqFileProviderAuthority() {
        return qqFileProviderAuthority;
    }
}
