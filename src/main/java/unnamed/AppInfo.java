/*
 * Looks up this package's PackageInfo again on every call and turns a failed lookup into default
 * values.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** 本应用的版本号和版本名 (读不到时为 0 和 "") */
public final class AppInfo {
    private AppInfo() {
    }

    /**
     * Any failure, including a runtime error from the package manager, yields null so both getters
     * can fall back.
     */
    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = info(context);
        // The int versionCode field is widened to long.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = info(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
