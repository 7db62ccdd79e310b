/*
 * Sorts the device into a level from 1 to 4. The checks, in order, are a pattern in Build.DISPLAY,
 * a numeric version read from a properties file under the system root directory, and the SDK
 * level. getRomLevel returns on the first match, so the order of the checks decides the result.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class RomVersionUtils {
	public static final String VERSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * 判断系统属性中的版本号是否不小于4
	 */
	public static boolean isRomVersionAtLeast4() {
		// The result stays false when the file is missing or unreadable, the key is absent, or its
		// value is not an integer, because every exception is swallowed below.
		boolean atLeast4 = false;
		try {

			File file = new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}));
			FileInputStream fis = new FileInputStream(file);
			Properties properties = new Properties();
			properties.load(fis);
			String version = properties.getProperty(VERSION_KEY, null);
			// Example: a value of "4" or "7" gives true. "3" gives false, and so does "4.1",
			// through NumberFormatException.
			if (version != null && Integer.parseInt(version) >= 4) {
				atLeast4 = true;
			}
		} catch (Exception e) {

		}

		return atLeast4;
	}

	/**
	 * 判断系统属性中的版本号是否不小于5
	 */
	public static boolean isRomVersionAtLeast5() {
		boolean atLeast5 = false;
		try {

			File file = new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}));
			FileInputStream fis = new FileInputStream(file);
			Properties properties = new Properties();
			properties.load(fis);
			String version = properties.getProperty(VERSION_KEY, null);
			if (version != null && Integer.parseInt(version) >= 5) {
				atLeast5 = true;
			}
		} catch (Exception e) {

		}

		return atLeast5;
	}

	public static boolean isAndroid6OrAbove() {
		return Build.VERSION.SDK_INT >= 23;
	}

	/**
	 * 判断Build.DISPLAY中是否有匹配的版本标识
	 */
	public static boolean isDisplayVersionMatched() {
		String displayId = Build.DISPLAY;
		if (!TextUtils.isEmpty(displayId)) {
			if (displayId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				// The text is split on single spaces, and any one token that fully matches the
				// pattern is enough.
				String[] array = displayId.split(" ");
				for (String e : array) {
					if (e.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static int getRomLevel() {
		if (isDisplayVersionMatched()) {
			return 2;
		}
		// Version 5 or higher is tested before 4, so such devices get 3 and not 1. Example:
		// version 6 gives 3, version 4 gives 1.
		if (isRomVersionAtLeast5()) {
			return 3;
		}
		if (isRomVersionAtLeast4()) {
			return 1;
		}
		// Reached only when neither the display pattern nor the property version matched.
		if (isAndroid6OrAbove()) {
			return 3;
		}

		// Left for devices below SDK 23 that matched nothing else.
		return 4;
	}
}
