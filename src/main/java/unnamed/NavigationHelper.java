/*
 * Opens the app's screens and system pages from one static entry point. It does this in four ways:
 * it fills a Bundle under decoded keys and passes it to ActivityRouter.navigate, it builds a
 * ServiceLocator route, it starts activities with startActivity or startActivityForResult, or it
 * posts an EventBus event. Most public methods are thin wrappers that fix some arguments and
 * delegate. openPage goes through openPageWithOptions to openNativeRoute, openTitledPage and
 * openTitledPageWithFlag go through openRouteWithTitle to openRouteWithPageId, and openWebView
 * goes through openWebViewWithTitle to openWebPage. No state is kept between calls apart from the
 * two static fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.comm.common_res.entity.event.TsWeatherDetailRefEvent;
import com.component.statistic.QjPageId;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity;

import org.simple.eventbus.EventBus;

/**
 * 页面 跳转工具类
 */
public class NavigationHelper {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean enabled = false;

    /**
     * 首页二级页点击日天气数据跳转详情
     */
    public static void openEverydayDetail(Context context, String adcode, String cityName, String pageId) {
        // The first argument is a decoded constant, so callers supply only the city code, city
        // name and page id.
        QjEverydayDetailActivity.launch(context, StringDecoder.decode(new byte[]{}, new byte[]{}), adcode, cityName, pageId);
    }

    /**
     * 当前城市天气刷新
     */
    public static void postWeatherDetailRefresh() {
        // A new event object is posted on each call, and every subscriber registered on the
        // default EventBus for TsWeatherDetailRefEvent receives it; nothing is returned or
        // awaited.
        TsWeatherDetailRefEvent aqtEvent = new TsWeatherDetailRefEvent();
        EventBus.getDefault().post(aqtEvent);
    }


    /**
     * 缺省参数的打开WEB页面
     *
     * @param url   页面链接
     * @param title 标题
     */
    public static void openPage(final String url, final String title) {
        // Example: openPage("u", "t") becomes openPageWithOptions("u", "t", true, false), then
        // openNativeRoute(path, "u", "t", true, false), so the title is not taken from the URL.
        openPageWithOptions(url, title, true, false);
    }

    /**
     * 打开WEB页面, 可以加标题参数
     *
     * @param url
     * @param title
     * @param pageId
     */
    public static void openTitledPage(final String url, final String title, String pageId) {
        // Example: openTitledPage("u", "t", "p") becomes openRouteWithTitle("u", "t", "p", false),
        // so the status bar and navigation stay visible.
        openRouteWithTitle(url, title, pageId, false);
    }

    /**
     * 打开WEB页面, 可以加标题参数
     *
     * @param url
     * @param title
     * @param pageId
     */
    public static void openTitledPageWithFlag(final String url, final String title, String pageId, boolean hideStatusBarAndNav) {
        openRouteWithTitle(url, title, pageId, hideStatusBarAndNav);
    }

    /**
     * 完整参数方式打开WEB页面，path 与 hidenActBar 未被使用
     *
     * @param title        标题
     * @param shouldUseUrl 是否使用url的标题
     * @param url          打开网址
     */
    public static void openNativeRoute(String path, final String url, final String title,
                                       final boolean hidenActBar, final boolean shouldUseUrl) {
        // The two booleans after url and title are fixed at false and true whatever the caller
        // passes. Only shouldUseUrl comes from the arguments.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), shouldUseUrl);
        // The route uses the application context from QjMainApp instead of a caller's Context,
        // which is why no method in this chain takes one.
        ActivityRouter.navigate(QjMainApp.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * hidenActBar is not written to the bundle. The two booleans that follow the title are fixed
     * at true, and shouldUseUrl, pageId and hideStatusBarAndNav come from the caller.
     */
    public static void openRouteWithPageId(String path, final String url, final String title,
                                           final boolean hidenActBar, final boolean shouldUseUrl, final String pageId
            , boolean hideStatusBarAndNav) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), shouldUseUrl);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        //是否隐藏标题栏
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hideStatusBarAndNav);
        // The current page id is read from the QjPageId singleton at call time. The target
        // therefore receives both the caller-given pageId and whatever page is registered as
        // current when the call is made.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.Companion.getInstance().getPageId());
        ActivityRouter.navigate(QjMainApp.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }


    /**
     * 打开WEB页面, 可以加标题参数
     *
     * @param title        标题
     * @param shouldUseUrl 是否使用url的标题
     * @param url          打开网址
     */
    public static void openPageWithOptions(final String url, String title,
                                           final boolean hidenActBar, final boolean shouldUseUrl) {
        // The route path is a decoded constant, so the caller cannot choose the destination here,
        // only the URL, title and flags.
        openNativeRoute(StringDecoder.decode(new byte[]{}, new byte[]{}), url, title, hidenActBar, shouldUseUrl);
    }


    /**
     * 打开WEB页面, 可以加标题参数
     *
     * @param url
     * @param title
     * @param pageId
     */
    public static void openRouteWithTitle(final String url, final String title, final String pageId
            , boolean hideStatusBarAndNav) {
        // hidenActBar is fixed to true and shouldUseUrl to false, so the explicit title is what
        // gets used. Only pageId and hideStatusBarAndNav vary.
        openRouteWithPageId(StringDecoder.decode(new byte[]{}, new byte[]{}), url, title, true, false,
                pageId, hideStatusBarAndNav);
    }

    /**
     * 打开空气品质二级页面
     *
     * @param context
     * @param adCode
     * @param cityName
     */
    public static void openAirQuality(Context context, String adCode, String cityName) {
        // Only the Context reaches the activity; adCode and cityName are not forwarded.
        QjAirQualityActivity.launch(context);
    }

    public static void openRouteWithAction() {
        // Both the route and the action are decoded constants. No Context is passed in, and
        // FLAG_ACTIVITY_NEW_TASK asks Android to start the target in a new task.
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withAction(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * 以当前包名构造Uri启动界面，并等待返回结果
     */
    public static void startPackageUriIntent(Context context) {
        // A null context returns silently without starting anything; the same guard appears in
        // each of the four startActivityForResult helpers.
        if (context == null) {
            return;
        }
        // The Uri is a decoded prefix with the caller's package name appended, so it points at
        // this app's own package.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        // context must be an Activity, because the cast on the next line throws ClassCastException
        // for any other Context. Results come back to that activity's onActivityResult with
        // request code 0x54C.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        ((Activity) context).startActivityForResult(intent, 0x54C);
    }

    /**
     * 按action启动界面，并等待返回结果
     *
     * @param context
     */
    public static void startActionIntent(Context context) {
        if (context == null) {
            return;
        }
        // Uses the same request code 0x54C as startPackageUriIntent and
        // startAlternateActionIntent. The receiving onActivityResult can tell these three results
        // apart only by other means.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 0x54C);

    }

    /**
     * 按另一个action启动界面，并等待返回结果
     */
    public static void startAlternateActionIntent(Context context) {
        if (context == null) {
            return;
        }
        // Same pattern as startActionIntent with a different decoded action, and the same request
        // code 0x54C.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 0x54C);
    }


    /**
     * 按action启动界面，使用单独的请求码等待返回结果
     */
    public static void startActionIntentWithOwnRequestCode(Context context) {
        if (context == null) {
            return;
        }
        // The request code 0x4E0 differs from the 0x54C shared by the other three helpers, so its
        // result can be told apart in onActivityResult.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 0x4E0);
    }

    /** The location (GPS) settings page. */
    public static void requestPermissionSettings(Context context) {
        // Delegates unchanged, so the null check, the Activity cast and request code 0x54C apply
        // here.
        startActionIntent(context);
    }

    /** The app's own settings page (a permission the user refused for good is granted there). */
    public static void requestOverlaySettings(Context context) {
        // Delegates to the package-Uri intent, so the result also arrives with request code 0x54C.
        startPackageUriIntent(context);
    }

    /** The date and time settings page. */
    public static void requestAuxSettings(Context context) {
        // Delegates to the alternate action, so the result shares request code 0x54C with the two
        // methods above.
        startAlternateActionIntent(context);
    }

    /**
     * 台风预警二级页
     */
    public static void openTyphoonDetail(Context context) {
        // An explicit intent to a fixed activity class. Unlike the helpers above, there is no null
        // check on context.
        context.startActivity(new Intent(context, QjTyphoonDetailActivity.class));
    }

    /**
     * 打开webview的界面
     * 根据传入的url打开其他内容
     */
    public static void openWebView(Context context, String url) {
        // Passes an empty title, which openWebPage skips, so no title key reaches the target.
        openWebViewWithTitle(context, "", url, true);

    }

    /**
     * 打开webview的界面
     * 根据传入的url打开其他内容
     */
    public static void openWebViewWithTitle(Context context, String title, String url, boolean isHaveTitleBar) {
        // Fixes needFullScreen to false and needRefreshStatusBar to true.
        openWebPage(context, url, title, isHaveTitleBar, false
                , true);
    }

    /**
     * 打开webview的界面，标题为空时不传入
     *
     * @param url
     * @param title
     * @param isHaveTitleBar
     * @param needFullScreen
     * @param needRefreshStatusBar
     */
    public static void openWebPage(Context context, String url, String title, boolean isHaveTitleBar, boolean needFullScreen, boolean needRefreshStatusBar) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // TextUtils.isEmpty is true for both null and "", so either one leaves the title key out
        // of the bundle.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isHaveTitleBar);
        // These two flags are written as constant true; needFullScreen and needRefreshStatusBar
        // are not read.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityRouter.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 打开webview的界面
     * 根据传入的url打开其他内容
     *
     * @param context
     * @param title   标题
     * @param url     链接
     * @param icon    分享icon链接
     * @param content 分享链接url
     */
    public static void openStyledWebPage(Context context, String title, String url, String icon, String content) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // These three values are color resource ids, not resolved colors, so the receiving screen
        // must resolve them itself.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.color_262626);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.color_F6F6F6);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.color_F6F6F6);
        // content and icon are stored as given, with no null or empty check, unlike the title in
        // openWebPage.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), icon);
        ActivityRouter.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }


    /**
     * 跳转隐私政策界面
     *
     * @param context
     */
    public static void openPrivacyPolicy(Context context) {
        // The URL comes from UrlConstants.baseUrlH5 and the title from a string resource resolved
        // through the caller's context, so context must be non-null.
        String url = UrlConstants.baseUrlH5;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getResources().getString(R.string.h5_privacy_policy));
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityRouter.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 跳转用户协议界面
     *
     * @param context
     */
    public static void openUserProtocol(Context context) {
        // Same bundle layout as openPrivacyPolicy, but the URL comes from UrlConstants.baseUrlApi
        // and the title from the user-protocol string.
        String url = UrlConstants.baseUrlApi;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getResources().getString(R.string.h5_user_protocol));
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityRouter.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 直接路由跳转，供外部调用
     *
     * @param path
     */
    public static void openRoute(String path) {
        Bundle bundle = new Bundle();
        // The caller's path is sent as bundle data to one fixed decoded route, not used as the
        // route itself. The receiving screen must read it from the extras.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation();
    }

}
