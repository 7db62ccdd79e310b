/*
 * Holds an off-by-default flag and two path strings built once at class load, one of them under
 * the external storage directory.
 */
package unnamed;

import android.os.Environment;

public class StoragePaths {
    public static boolean enabled = false;

    public static final String EXTERNAL_ROOT = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DATA_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
}
