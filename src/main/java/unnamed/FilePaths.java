/*
 * Composes storage paths by joining decoded prefixes and suffixes around a name that the caller
 * supplies.
 */
package unnamed;

import java.io.File;

/**
 * Central file path constants for app storage
 */
public class FilePaths {

    public static final String rootPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getDirectoryPath(String dirName) {
        // Ends with the platform separator, so callers can append a file name directly.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dirName + File.separator;
    }

    public static String getFilePath(String fileName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
