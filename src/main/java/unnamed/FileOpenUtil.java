/*
 * Starts a view intent for a local file, taking the MIME type from the path's extension and
 * granting read permission on a file URI. The result tells whether an activity was started.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

/** Opens a downloaded file with an app that shows its type. */
public final class FileOpenUtil {
    private FileOpenUtil() {
    }

    /** False when there is no such file or nothing opens it. */
    public static boolean open(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path) || !new File(path).exists()) return false;
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(path)), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
