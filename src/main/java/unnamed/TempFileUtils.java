/*
 * Creates empty files named by the current time under StoragePaths.EXTERNAL_ROOT and remembers the
 * last path in a static field.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class TempFileUtils {

    //上次的文件路径
    public static String lastFilePath = null;


    /** A new picture file for the camera (the feedback page's name of {@link #createDefaultFile()}). */
    public static File createImageFile() {
        return createDefaultFile();
    }

    public static File createDefaultFile() {
        return createTimestampedFile(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static File createTimestampedFile(String ext) {
        File file;
        // The path is the root, then the milliseconds, a decoded separator and the extension. Two
        // calls in the same millisecond with the same extension give the same path. lastFilePath
        // is set before creation, so it holds the path even when creation fails.
        lastFilePath = StoragePaths.EXTERNAL_ROOT + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{})+ext;

        file = new File(lastFilePath);

        // A file that already exists at that path is returned as it is.
        if (!file.exists()) {
            File dir = new File(StoragePaths.EXTERNAL_ROOT);
            // mkdir creates only the last directory level.
            if (!dir.exists()) dir.mkdir();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                // Returns null on failure, so callers must check the result.
                return null;
            }
        }
        return file;
    }
}
