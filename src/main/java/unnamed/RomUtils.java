/*
 * Classifies the running system into a type code. It checks a build display marker first, then a
 * version number read from a properties file, then the API level. The three version checks each
 * reopen the same file and read the same key, differing only in their threshold.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class RomUtils {

    public static final String romPropertyKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int getRomType() {
        if (isFlyme()) {
            return 2;
        }
        // Order matters: the check for 5 or more must come before the check for 4 or more. Stored
        // version 6 gives 3; version 4 gives 1; version 3 gives 3 on API 23 or later and 4 below
        // it.
        if (isMiuiAtLeast5()) {
            return 3;
        }
        if (isMiuiAtLeast4()) {
            return 1;
        }
        if (isAndroid23Plus()) {
            return 3;
        }
        return 4;
    }

    public static boolean isAndroid23Plus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        // The display string must contain a decoded marker, and then at least one space-separated
        // piece of it must match a decoded pattern.
        if (!TextUtils.isEmpty(display) && display.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String[] parts = display.split(" ");
            for (String part : parts) {
                if (part.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Reads a version number from a properties file under the system root directory.
    public static boolean isMiuiAtLeast4() {
        try {
            Properties prop = new Properties();
            // A missing or unreadable file, or a value that is not an integer, throws, so the
            // method returns false.
            prop.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String version = prop.getProperty(romPropertyKey, null);
            return version != null && Integer.parseInt(version) >= 4;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMiuiAtLeast5() {
        try {
            Properties prop = new Properties();
            prop.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String version = prop.getProperty(romPropertyKey, null);
            return version != null && Integer.parseInt(version) >= 5;
        } catch (Exception e) {
            return false;
        }
    }

    /** MIUI from its seventh version on takes the system's light status bar flag as well. */
    public static boolean useSystemUiFlags() {
        try {
            Properties prop = new Properties();
            prop.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String version = prop.getProperty(romPropertyKey, null);
            return version != null && Integer.parseInt(version) >= 7;
        } catch (Exception e) {
            return false;
        }
    }
}
