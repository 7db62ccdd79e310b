/*
 * Static settings: a storage path joined at class load from the external storage directory and a
 * decoded suffix, a debug flag that starts false, and two state numbers.
 */
package unnamed;

import android.os.Environment;

public class StorageConfig {

    public static final String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String externalDir = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{});;
    public static boolean debugEnabled = false;
    public static int stateOne = 1;
    public static int stateTwo = 2;
}
