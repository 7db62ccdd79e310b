/*
 * Reads device and build facts from the platform and caches the costly ones in static fields,
 * which refresh() clears so that the next read fetches them again. The id and the version are read
 * through the application context from CurrentApp and not from a caller's context. A failed read
 * is cached as "" (and version code 0), so it is not retried until refresh(). Build values, the IP
 * address and the install check are computed on each call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** Facts about this device and app build that requests and feedback carry (read once, {@link #refresh()}). */
public final class DeviceInfo {
    private static String deviceId;
    private static String versionName;
    private static int versionCode;

    private DeviceInfo() {
    }

    /** Reads the cached facts again (e.g. after the app was updated or the user agreed to the privacy terms). */
    public static synchronized void refresh() {
        // Clearing versionName to null is what makes readVersion() read the package again, because
        // it tests only that field; versionCode is reset as well, so it reads 0 until then.
        deviceId = null;
        versionName = null;
        versionCode = 0;
    }

    private static Context app() {
        return CurrentApp.get();
    }

    /** The Android id of this device ("" when unknown). */
    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId() {
        // A cached "" counts as already read, so an id that was unknown stays "" until refresh().
        if (deviceId == null) {
            Context c = app();
            String id = null;
            try {
                // With no application context yet, the id is never asked for, and "" is cached
                // just as for a missing provider.
                id = c == null ? null : Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (RuntimeException ignored) {
                // no settings provider
            }
            deviceId = id == null ? "" : id;
        }
        return deviceId;
    }

    public static String getHardwareId() {
        return getDeviceId();
    }

    /**
     * Shared by getVersionName() and getVersionCode(), so that one read fills both fields under
     * the class lock.
     */
    private static synchronized void readVersion() {
        if (versionName != null) {
            return;
        }
        Context c = app();
        // Set before the lookup so that every early return or failure below leaves "" as the
        // cached name, which also marks the version as read.
        versionName = "";
        if (c == null) {
            return;
        }
        try {
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
            // If the lookup throws, versionCode keeps its previous value, which after refresh() or
            // at start is 0.
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            // unknown version
        }
    }

    public static String getVersionName() {
        readVersion();
        return versionName;
    }

    /**
     * The context is not read, so the name always comes from the application context, even when a
     * different context is passed.
     */
    public static String getVersionName(Context context) {
        return getVersionName();
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static int getVersionCode() {
        readVersion();
        return versionCode;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion() {
        // The API level as a decimal string, e.g. "33", unlike getSystemVersion(), which gives the
        // release name.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getDeviceVersion() {
        return Build.MODEL;
    }

    /**
     * The context is not read; e.g. manufacturer "Acme" and model "X1" give "Acme X1".
     */
    public static String getDeviceName(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** Brand, model and Android version, e.g. for feedback. */
    public static String getInfo() {
        return Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /** This device's first non-loopback IPv4 address ("" without network). */
    public static String getIp() {
        try {
            // Interfaces and their addresses are walked in the order the platform lists them, and
            // the first IPv4 address that is not loopback wins, so a device with both Wi-Fi and
            // mobile data may return either.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // no interfaces
        }
        // Reached when no interface has a usable IPv4 address or the listing throws, for example
        // when the enumeration is null and Collections.list fails.
        return "";
    }

    public static boolean isInstalled(Context context, String packageName) {
        // A null context or a null or empty name gives false without asking the package manager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // On Android 11 and later, what this lookup can see depends on the package visibility
            // the app declares, so an installed package can also give false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
