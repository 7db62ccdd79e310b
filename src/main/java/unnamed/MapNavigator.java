/*
 * Finds which of the given map packages are installed and opens a destination in one of them.
 * openMapApp compares the package name with three strings and hands the coordinates and address to
 * one of three launchers. Each launcher builds a URI from these values and starts an activity.
 * Launch failures are caught and dropped, so a missing app causes neither a crash nor any
 * feedback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class MapNavigator {
    /**
     * Keys are installed package names and values are their labels from getPackageLabel. Duplicate
     * names collapse into one entry, and passing no names gives an empty map.
     */
    public static Map<String, String> getInstalledApps(Context context, String... packages) {
        Map<String, String> installedApps = new HashMap<>();
        for (String packName : packages) {
            if (DeviceInfo.isInstalled(context, packName)) {
                installedApps.put(packName, getPackageLabel(packName));
            }
        }
        return installedApps;
    }

    /** The one map app, when it is installed (an empty list otherwise). */
    public static java.util.List<String> getInstalledApps(Context context, String packageName) {
        java.util.List<String> installed = new java.util.ArrayList<>();
        if (DeviceInfo.isInstalled(context, packageName)) {
            installed.add(packageName);
        }
        return installed;
    }

    /**
     * The name must be non-null, since equals is called on it; unknown names fall through to the
     * empty string.
     */
    public static String getPackageLabel(String packages) {
        if (packages.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (packages.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (packages.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // other map application
        return "";
    }

    /**
     * Open the map application
     */
    public static void openMapUri(Context context, Double endLatitude, Double endLongitude, String mAddress) {
        try {
            // Latitude goes before longitude. Both are concatenated as Double text, so a null
            // value becomes the word null, and the address is inserted as given.
            Uri locationUrl = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + endLatitude + StringDecoder.decode(new byte[]{}, new byte[]{}) + endLongitude + StringDecoder.decode(new byte[]{}, new byte[]{}) + mAddress + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), locationUrl);
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Open map app application by internal declare
     */
    public static void openMapByPackage(Context context, Double endLatitude, Double endLongitude, String mAddress) {
        try {
            // Same order as openMapUri, but this app's own package name is appended at the end of
            // the URI.
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + endLatitude + StringDecoder.decode(new byte[]{}, new byte[]{}) + endLongitude + StringDecoder.decode(new byte[]{}, new byte[]{}) + mAddress + StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
            Intent i = new Intent();
            // Setting a package limits resolution to that one app; if it is absent, startActivity
            // throws and the catch below swallows it.
            i.setPackage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setData(uri);
            context.startActivity(i);
        } catch (Exception e2) {
        }
    }

    public static void openMapGeneric(Context context, Double endLatitude, Double endLongitude, String mAddress, String mapPackName) {
        try {
            StringBuilder url = new StringBuilder();
            // Here the address comes first, then latitude and longitude, and this app's version
            // name comes last.
            url.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + mAddress + StringDecoder.decode(new byte[]{}, new byte[]{}) + endLatitude + StringDecoder.decode(new byte[]{}, new byte[]{}) + endLongitude + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getVersionName(context));

            Intent intent = new Intent();
            intent.setData(Uri.parse(url.toString()));
            context.startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    /**
     * A name matching none of the three strings does nothing, and a null name throws.
     */
    public static void openMapApp(Context context, Double endLatitude, Double endLongitude, String mAddress, String mapPackName) {
        if (mapPackName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            openMapUri(context, endLatitude, endLongitude, mAddress);
        } else if (mapPackName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            openMapByPackage(context, endLatitude, endLongitude, mAddress);
        } else if (mapPackName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            openMapGeneric(context, endLatitude, endLongitude, mAddress, mapPackName);
        }
    }
}
