package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    public static final String DECODED_STRING = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Returns the application cache directory: the external cache directory (or a directory
     * under external storage if that is null) when the external storage state matches,
     * otherwise {@link Context#getCacheDir() Context.getCacheDir()}.
     *
     * @param context Application context
     * @return Cache {@link File directory}.
     */
    public static File getCacheDirectory(Context context) {
        if (Environment.getExternalStorageState()
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir == null) {
                externalCacheDir = new File(getPackageStoragePath(context));
                ensureDirectory(externalCacheDir);
            }
            return externalCacheDir;
        }
        return context.getCacheDir();
    }

    public static String getPackageStoragePath(Context context) {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName();
    }

    public static File ensureDirectory(File path) {
        if (!path.exists()) {
            path.mkdirs();
        }
        return path;
    }
}
