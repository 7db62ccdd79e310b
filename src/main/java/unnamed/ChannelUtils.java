/*
 * Reads the app's distribution channel in two independent ways: asking HumeSDK through a Context,
 * or scanning the installed APK for a zip entry whose name starts with a decoded prefix plus a key
 * and taking the tail of that name. The APK result is stored in the static cachedChannel on first
 * request. getChannelCode follows the APK path while getChannelName follows the HumeSDK path, so
 * the two can differ.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
    public static final String CHANNEL_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static String cachedChannel = "";

    public static String getChannel(Context context) {
        return HumeSDK.getChannel(context);
    }

    public static String getCachedChannel() {
        // An empty value, as at start, triggers a scan, so a scan that yields an empty string is
        // repeated on every call.
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = findChannelInApk(CHANNEL_PREFIX);
        }
        return cachedChannel;
    }

    public static String findChannelInApk(String key) {
        String entryName;
        // The path scanned is the sourceDir of the context AppInitializer supplies, that is, the
        // installed base APK only.
        String sourceDir = AppInitializer.obtain().getContext().getApplicationInfo().sourceDir;
        String entryPrefix = StringDecoder.decode(new byte[]{},
                new byte[]{}) + key;
        String channel = "";
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Stops at the first entry whose name starts with entryPrefix. If none does, or the
            // APK can't be read, entryName becomes empty and no channel is found.
            while (true) {
                if (!entries.hasMoreElements()) {
                    entryName = channel;
                    break;
                }
                entryName = entries.nextElement().getName();
                if (entryName.startsWith(entryPrefix)) {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            entryName = channel;
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // split takes a regular expression. The +1 below skips exactly one separator character, so
        // any later separators stay inside the channel.
        String[] parts = entryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The channel is whatever follows the first part and its separator.
        if (parts != null && parts.length >= 2) {
            channel = entryName.substring(parts[0].length() + 1);
        }
        // Without a channel, a decoded default is returned instead.
        return TextUtils.isEmpty(channel) ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : channel;
    }

    /** The channel the package was shipped with (read once from the package). */
    public static String readChannel() {
        return getCachedChannel();
    }

    /** The channel code and name sent with each request: both are the package's channel. */
    public static String getChannelCode() {
        return readChannel();
    }

    public static String getChannelName(Context context) {
        return resolveChannel(context);
    }

    public static String resolveChannel(Context context) {
        // A null context gives an empty string without calling HumeSDK.
        return context == null ? "" : getChannel(context);
    }
}
