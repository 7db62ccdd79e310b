/*
 * Static helpers that start screens or hand requests to a router: a hot-start screen chosen by a
 * config flag, the main screen, this app's settings and market pages, in-app web pages built from
 * a Bundle, external links read from ExternService fields, and the device home screen. Several
 * methods forward to one another: openPage and openPageWithTitle feed openPageWithParams, which
 * feeds openBrowserPage; openMarket uses openPackageUri; the two privacy-dialog helpers reach
 * openLinkPage and openWebRoute. Only the public opened flag is shared state, and no method here
 * reads or writes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.pridenor.main.modules.flash.QjFlashHotActivity;
import com.pridenor.main.modules.flash.QjMasterHotActivity;

/**
 * 活动跳转中转站
 */
public class AppNavigator {

    public final static String TAG = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean opened = false;

    /**
     * Chooses one of two hot-start activities from AppConfig3.isAoshh(). Either way, the caller's
     * simple class name is added as an extra. The activity is used without a null check, so it
     * must be non-null.
     */
    public static void openHotActivity(Activity activity) {
        unnamed.Logger.log(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (unnamed.AppConfig3.isAoshh()) {
            Intent intent = new Intent(activity, QjFlashHotActivity.class);
            intent.putExtra(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getSimpleName());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, QjMasterHotActivity.class);
            intent.putExtra(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getSimpleName());
            activity.startActivity(intent);
        }
    }

    /** Back to the main page (the one main page of the task). */
    public static void openMainPage(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, com.pridenor.main.main.activity.QjMainActivity.class);
        // NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP together with
        // SINGLE_TOP reuses an existing main activity and removes the screens above it instead of
        // stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** The app's page in the app market. */
    public static void openMarket(Activity activity) {
        openPackageUri(activity);
    }

    /** The system settings page of this app (its permissions). */
    public static void openPermissionSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // The package URI is built from this app's own package name, so the details page of
            // this app opens. Any exception from startActivity, such as no handler, is caught and
            // only printed.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startNewTaskWithCategory(Context context) {
        // NEW_TASK is required when the context is not an Activity. The context must be non-null
        // because nothing checks it.
        Intent intent = new Intent(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.startActivity(intent);
    }

    public static void openPackageUri(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // The URI is a decoded prefix with the package name appended. It is opened with a
            // decoded action, and failures such as no matching app are caught and printed.
            Uri uri = Uri.parse(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName());
            Intent intent = new Intent(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActionForResult(Context context) {
        if (context == null) {
            return;
        }
        // The context is cast to Activity, so an Application or Service context throws
        // ClassCastException. Both result-starting methods use request code 1356, so the result
        // handler cannot tell them apart by code alone.
        Intent intent = new Intent(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    public static void startOtherActionForResult(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    public static void openPage(Context context, String url) {
        // Passes an empty title, so no title key is written, and opens full screen.
        openPageWithParams(context, "", url, true);
    }

    public static void openPageWithTitle(Context context, String title, String url) {
        openPageWithParams(context, title, url, true);
    }

    public static void openPageWithParams(Context context, String name, String url, boolean isFullScreen) {
        openBrowserPage(context, url, name, isFullScreen, false, true);
    }

    /**
     * The url is always stored under its key. The title is stored only when name is non-empty, so
     * null or "" leaves that key absent. Two further flags are always true. The Bundle then goes
     * to ActivityRouter with a decoded route.
     */
    public static void openBrowserPage(Context context, String url, String name, boolean isFullScreen, boolean isRedirection, boolean statusBarDarkFont) {
        Bundle bundle = new Bundle();
        bundle.putString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        if (!TextUtils.isEmpty(name)) {
            bundle.putString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        }
        bundle.putBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), isFullScreen);
        bundle.putBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        unnamed.ActivityRouter.open(context, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void openLinkPage(Context context) {
        // The URL is read from a static ExternService field at call time, so it reflects whatever
        // value that field holds then.
        String url = unnamed.ExternService.webPageUrl;
        Bundle bundle = new Bundle();
        bundle.putString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        unnamed.ServiceLocator.getInstance().build(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation(context);
    }

    public static void openExternalLink(Context context) {
        String link = unnamed.ExternService.externalLinkUrl;
        Intent intent = new Intent();
        // Uses a decoded action with the parsed link as data. NEW_TASK lets an application context
        // start it.
        intent.setAction(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(link));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openAlternateLink(Context context) {
        // Same as openExternalLink but reads alternateLinkUrl. Setting the flags before the data
        // does not change the result.
        String link = unnamed.ExternService.alternateLinkUrl;
        Intent intent = new Intent();
        intent.setAction(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(link));
        context.startActivity(intent);
    }

    public static void openWebRoute(Context context, String route) {
        String baseUrl = unnamed.ExternService.routeBaseUrl;
        Bundle bundle = new Bundle();
        // The final URL is base + decoded separator + route. With the "" passed by
        // openUrlInBrowser, it is just the base and separator. Unlike openLinkPage, navigation is
        // called without a context.
        bundle.putString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), baseUrl + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + route);
        unnamed.ServiceLocator.getInstance().build(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation();
    }

    /** Goes to the device's home screen, leaving the app running. */
    public static void openHomeLauncher(Activity activity) {
        // ACTION_MAIN with CATEGORY_HOME resolves to the launcher, which moves the user away from
        // this app without finishing any activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** The user agreement page (the first link of the privacy dialog). */
    public static void openLinkWithView(Context context) {
        openLinkPage(context);
    }

    /** The privacy policy page (the second link of the privacy dialog). */
    public static void openUrlInBrowser(Context context) {
        openWebRoute(context, "");
    }
}
