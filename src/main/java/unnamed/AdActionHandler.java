/*
 * Handles what happens after an ad is shown or clicked. Exposure and click events go through
 * trackAdEvent, which reports each kind of event at most once per AdInfo and passes that event's
 * tracking URLs to AdTracker. A click first tries the ad's deeplink. If that fails and a network
 * is available, actionType decides the action: open a web page, start an app download (sometimes
 * after a confirmation dialog), load the click URL in the background, or open clickUrl as a
 * deeplink. Downloads use a request from buildRequest, whose listener turns download, install and
 * video events into state codes for adStateListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.gnweather.fuqi.R;
import com.halomobi.ssp.base.core.common.ConstantPool;
import com.halomobi.ssp.base.core.e.a_2;
import com.halomobi.ssp.base.utils.KeyUtil;
import com.halomobi.ssp.base.utils.LogUtils;
import com.halomobi.ssp.base.utils.NetworkUtils;
import com.halomobi.ssp.base.utils.SystemUtils;
import com.halomobi.ssp.base.utils.Utils;

import java.net.URISyntaxException;
import java.util.Arrays;

/**
 * 广告行为处理
 */
public final class AdActionHandler implements AdInteractor, NotificationDialog.Listener {
    public Context context; // 上下文
    public AdShowListener callback; // 广告曝光、点击回调
    public AdStateListener adStateListener; // 广告状态变化回调
    /**
     * Stored by initAd before the load request is handed to AdManager.
     */
    public AdRequestConfig requestConfig;
    /**
     * Starts false and becomes true on the first type 0 or 2 event for any ad. After that, a
     * banner exposure on this handler calls onAdDismissed and reports nothing.
     */
    public boolean bannerClicked;

   public AdActionHandler(Context context) {
       this.context = context;
       this.bannerClicked = false;
   }

    /**
     * Static entry used by the anonymous event listener in buildRequest; it is a no-op when no
     * state listener is set.
     */
    public static void dispatchAdState(AdActionHandler handler, int state) {
        handler.notifyAdState(state);
    }

    /**
     * Reports the click and starts the download with no extra event listener.
     */
    public static void startDownload(AdActionHandler handler, AdInfo adInfo) {
        handler.openAd(adInfo, null);
    }

    @Override
    public final void onAdExposed(AdInfo adInfo) {
        // Exposure is event type 2, which trackAdEvent dedupes together with type 0 through
        // displayReported.
        trackAdEvent(adInfo, 2);
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
        LogUtils.i("clickAd----" + LogUtils.formatDate(System.currentTimeMillis()));
        boolean development = AppFlags.development;
        // 优先尝试打开deeplink
        String deeplink = adInfo.deeplink;
        // A deeplink that resolves and starts ends click handling here, and openDeepLink (isAdv
        // true) has already reported the click and deeplink events. If it fails, the click falls
        // through to the network check and actionType.
        if (!TextUtils.isEmpty(deeplink) && openDeepLink(adInfo, deeplink, true))
            return;

        // Network type -1 is treated as offline: nothing is opened and no click is reported.
        if (NetworkUtils.getNetworkType() == -1) {
            LogUtils.w("点击广告时当前网络不可用");
            Utils.showToastSafe("");
            return;
        }

        if (TextUtils.isEmpty(adInfo.clickUrl)) {
            // Later cases and buildRequest read clickUrl, so an empty one takes the target URL
            // instead.
            adInfo.clickUrl = adInfo.targetUrl;
        }

        switch (adInfo.actionType) {
            case 1: // 类型1,打开网页
                openWebPage(adInfo, adInfo.clickUrl);
                break;
            case 2: // 类型2,下载app
                // For a download ad the target page is opened and the download flow below also
                // runs.
                openWebPage(adInfo, adInfo.targetUrl);
                if (!Utils.areNotificationsEnabled()) {//判断是否开启通知消息权限
                    // The prompt shows while "isFirstNotification" is false (its default). Both
                    // dialog callbacks set it true, so after the user answers either way it is not
                    // shown again.
                    if (!Utils.getSp().getBoolean("isFirstNotification", false)) {
                        NotificationDialog notificationDialog = new NotificationDialog(context, R.style.dialog);
                        notificationDialog.setMessage("是否开启通知栏消息?");
                        notificationDialog.setNegativeText("");
                        notificationDialog.setPositiveText("");
                        notificationDialog.setListener(this);
                        notificationDialog.show();
                    }
                }
                // The download starts at once on network type 2 or when the "dwlconfirm"
                // preference is false; otherwise the user must confirm first. "dwlconfirm"
                // defaults to true, so the dialog is the default path.
                if (NetworkUtils.getNetworkType() == 2
                        || !Utils.getSp().getBoolean("dwlconfirm", true)) {
                    openAd(adInfo, null);
                } else {
                    AlertDialog dwlDialog = new AlertDialog.Builder(context)
                            .setTitle("")
                            .setMessage("确认使用移动网络进行下载？")
                            .setNegativeButton("", new DownloadCancelClickListener(this))
                            .setPositiveButton("", new DownloadConfirmClickListener(this, adInfo))
                            .setOnCancelListener(new DownloadDialogCancelListener(this))
                            .create();
                    if (dwlDialog != null) {
                        // Assumes the context is an Activity. The dialog is shown only while that
                        // Activity is not finishing.
                        if (!dwlDialog.isShowing() && !((Activity) context).isFinishing()) {
                            dwlDialog.show();
                        }
                        // State 32 is sent whenever the dialog was built, even if it was not
                        // shown.
                        notifyAdState(32);
                    }
                }
                break;
            case 3: // 类型3,打开网页回报链接
                // The click is reported first; then the click URL is loaded through
                // SystemUtils.loopWeb instead of opening a page.
                trackAdEvent(adInfo, 1);
                SystemUtils.loopWeb(adInfo.clickUrl);
                break;
            case 4:  // 类型4,打开deeplink链接
                String deepLink = adInfo.clickUrl;
                // isAdv is false here, so openDeepLink reports no click or deeplink event for this
                // type; unknown types do nothing.
                openDeepLink(adInfo, deepLink, false);
                break;
            default:
                break;
        }
    }

    @Override
    public final AdView createAdView(Context context, int type, int code) {
       return new a_2(context,type,code);
    }

    @Override
    public final void setStateListener(AdStateListener listener) {
       this.adStateListener = listener;
    }

    @Override
    public final synchronized void setCallback(AdShowListener callback) {
        this.callback = callback;
    }

    @Override
    public final synchronized void initAd(AdSlot adSlot, AdRequestConfig requestConfig, AdLoadListener2 loadListener) {
        this.requestConfig = requestConfig;
        AdManager.getInstance();
        // Delegates the material request to AdManager with the same config and listener.
        AdManager.loadAd(adSlot, requestConfig, loadListener);//请求物料
    }

    public final AdRequest buildRequest(AdInfo adInfo, AdEventListener listener) {
        AdRequest request = new AdRequest();
        // The request key is the MD5 of the click URL, so two ads with the same click URL share a
        // key.
        request.setKey(KeyUtil.getMD5(adInfo.clickUrl));
        request.setClickUrl(adInfo.clickUrl.trim());// clickurl
        request.setDeeplink(adInfo.deeplink);// deeplink
        // Each tracking list becomes one string through Arrays.toString; for example two URLs a
        // and b become "[a, b]". The types map as 4 download start, 5 download finish, 7 install
        // start, 6 install finish and 8 open.
        request.setDownloadStartUrls(Arrays.toString(adInfo.getTrackingUrls(4).toArray()));
        request.setDownloadFinishUrls(Arrays.toString(adInfo.getTrackingUrls(5).toArray()));
        request.setInstallStartUrls(Arrays.toString(adInfo.getTrackingUrls(7).toArray()));
        request.setInstallFinishUrls(Arrays.toString(adInfo.getTrackingUrls(6).toArray()));
        request.setOpenUrls(Arrays.toString(adInfo.getTrackingUrls(8).toArray()));
        // Deeplink tracking (type 9) is attached only when the ad has a deeplink.
        if (!TextUtils.isEmpty(adInfo.deeplink)) {
            request.setDeeplinkUrls(Arrays.toString(adInfo.getTrackingUrls(9).toArray()));// deeplink
        }
        // Type 1 URLs are added as video tracking only for creative type 4.
        if (adInfo.creativeType == 4L) {
            request.setVideoTrackingUrls(Arrays.toString(adInfo.getTrackingUrls(1).toArray()));
        }
        // 事件回调时通知广告状态变化
        request.setEventListener(new AdEventListener() {
            @Override
            public final void onDownloadComplete(AdRequest eventRequest, AdInfo eventInfo) {
                dispatchAdState(AdActionHandler.this, 16);
                if (listener != null) {
                    listener.onDownloadComplete(eventRequest, eventInfo);
                }
            }

            @Override
            public final void onInstallComplete(AdRequest eventRequest, AdInfo eventInfo) {
                dispatchAdState(AdActionHandler.this, 17);
                if (listener != null) {
                    listener.onInstallComplete(eventRequest, eventInfo);
                }
            }

            @Override
            public final void onVideoProgress(AdRequest eventRequest, AdInfo eventInfo) {
                dispatchAdState(AdActionHandler.this, 19);
                if (listener != null) {
                    listener.onVideoProgress(eventRequest, eventInfo);
                }
            }

            @Override
            public final void onAppInstalled() {
                dispatchAdState(AdActionHandler.this, 20);
            }

            @Override
            public final void onError(String message) {
                dispatchAdState(AdActionHandler.this, 18);
                // Errors also go to AdErrorHandler after the state code is sent.
                AdErrorHandler.handleError();
            }
        });

        return request;
    }

    public final void openWebPage(AdInfo adInfo, String url) {
        // A new opener is made for each call, and it receives the current state listener so page
        // jumps are reported.
        WebPageOpener opener = new WebPageOpener(context, adInfo);
        opener.setStateListener(adStateListener);//回调广告跳转
        opener.open(url);
    }

    /**
     * Returns true only when some activity resolves the parsed URI and is started. Parse errors,
     * unresolved intents and ActivityNotFoundException all log and return false, so the caller can
     * fall back.
     */
    public final boolean openDeepLink(AdInfo adInfo, String url, boolean isAdv) {
        // 打开deeplink
        try {
            Intent deeplinkIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Adding BROWSABLE and clearing the component and selector limits matching to
            // activities that accept browsable links, not to a component named inside the URI.
            deeplinkIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            deeplinkIntent.setComponent(null);
            deeplinkIntent.setSelector(null);
            // NEW_TASK is needed because the context may not be an Activity.
            deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context.getPackageManager().resolveActivity(deeplinkIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(deeplinkIntent);
                LogUtils.d("" + url);
                if (adStateListener != null){
                    // State 5 marks a successful deeplink jump.
                    adStateListener.onClickAdStateChang(5);
                }
                // Only the deeplink-first attempt from onAdClicked reports both the click (1) and
                // the deeplink (9) events.
                if (isAdv) {
                    trackAdEvent(adInfo, 1);
                    trackAdEvent(adInfo, 9);
                }
                return true;
            } else {
                LogUtils.w("DeepLink NotFound  :  " + url);
            }
        } catch (ActivityNotFoundException e) {
            LogUtils.w("DeepLink NotFound  :  " + url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            LogUtils.w("DeepLink NotFound  :  " + url);
        }
        return false;
    }

    @Override
    public final void loadImage(View imageView, String url) {
       ImageLoader2.load(imageView,url);
    }

    public final void openAd(AdInfo adInfo, AdEventListener listener) {
        // Reports the click, then hands AdDownloader a request whose own listener sends the
        // download state codes.
        trackAdEvent(adInfo, 1);
        AdDownloader downloader = AdDownloader.getInstance(context);
        AdRequest request = buildRequest(adInfo, null);
        downloader.download(request, adInfo);
    }

    public final void notifyAdState(int state) {
        if (adStateListener == null) return;
        adStateListener.onClickAdStateChang(state);
    }

    @Override
    public final synchronized void trackAdEvent(AdInfo adInfo, int eventType) {
        if (adInfo == null) return;
        switch (eventType) {
            case 0:
            case 2:
                // Trace for a banner: the first exposure finds bannerClicked false, sets it and
                // reports; a second exposure finds it true, calls onAdDismissed and returns
                // without tracking.
                if (adInfo.adType == ConstantPool.a.BANNER.getType()
                        && bannerClicked) {
                    if(callback != null){
                        callback.onAdDismissed();
                    }
                    return;
                }
                bannerClicked = true;

                if (adInfo.displayReported) {
                    return;
                }
                adInfo.displayReported = true;
                adInfo.displayTime = System.currentTimeMillis();
                LogUtils.i("" + LogUtils.formatDate(System.currentTimeMillis()));
                break;
            case 1:
                if (adInfo.clickReported) {
                    return;
                }
                adInfo.clickReported = true;
                adInfo.clickTime = System.currentTimeMillis();
                LogUtils.i(""
                        + LogUtils.formatDate(System.currentTimeMillis()));
                break;
            case 9:// deeplink
                if (adInfo.deeplinkReported) {
                    return;
                }
                adInfo.deeplinkReported = true;
                LogUtils.i(""
                        + LogUtils.formatDate(System.currentTimeMillis()));
                break;
            default:
                break;
        }
        AdTracker tracker = AdTracker.getInstance();
        // Sends the URLs listed under this event type, together with the current show callback.
        tracker.track(eventType, this.callback, adInfo.getTrackingUrls(eventType));
    }

    @Override
    public final void onNotificationPromptCancelled() {
        SharedPreferences.Editor e = Utils.getSp().edit();
        // Marks the notification prompt as answered so the download path does not show it again.
        e.putBoolean("isFirstNotification", true).apply();
    }

    @Override
    public final void onNotificationSettingsOpened() {
        SharedPreferences.Editor e = Utils.getSp().edit();
        e.putBoolean("isFirstNotification", true).apply();
        // Marks the prompt as answered before opening the system settings.
        Utils.gotoSet();
    }
}
