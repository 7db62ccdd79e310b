/*
 * Builds a JSON object of version name and code, channel, OS name, OS version and device model,
 * and returns it as text.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonObject;
import com.pridenor.weather.app.QjMainApp;

/** This app's version, channel and device as one JSON text, for the web pages that ask for the app's info. */
public final class AppInfoHelper {
    private AppInfoHelper() {
    }

    public static String getInfo() {
        Context context = QjMainApp.getContext();
        JsonObject info = new JsonObject();
        // Without an app context, the version fields fall back to an empty string and 0 instead of
        // failing.
        info.addProperty("versionName", context == null ? "" : AppInfo.getVersionName(context));
        info.addProperty("versionCode", context == null ? 0 : AppInfo.getVersionCode(context));
        info.addProperty("channel", ChannelUtils.getChannelName(context));
        info.addProperty("os", "android");
        info.addProperty("osVersion", Build.VERSION.RELEASE);
        info.addProperty("model", Build.MODEL);
        return info.toString();
    }
}
