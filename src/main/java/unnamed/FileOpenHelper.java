/*
 * Builds an intent that hands a file to another activity and starts it, choosing the URI form by
 * Android version. openFile notifies the optional listener and then launches the intent from
 * createOpenFileIntent, which can also be used on its own. A single shared instance comes from
 * double-checked locking on the volatile field, so the public listener is shared by every caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileOpenHelper {

    public static final String chooserTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static volatile FileOpenHelper instance;
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public TaskListener listener;
    /**
     * Computed once at class load, so later changes to the storage location are not seen.
     */
    public static final String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String cacheDir = externalDir + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static FileOpenHelper getInstance() {
        if(instance==null){
            synchronized (FileOpenHelper.class) {
                if(instance==null){
                    instance = new FileOpenHelper();
                }
            }
        }
        return instance;
    }

    public void openFile(Context context, String filePath) {
        Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
        TaskListener listener = this.listener;
        if(listener!=null){
            // taskEnd fires before startActivity, so the listener is already notified even if the
            // launch then throws.
            listener.taskEnd();
        }
        context.startActivity(createOpenFileIntent(context, filePath));
    }

    public static Intent createOpenFileIntent(Context context, String filePath) {
        Log.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
        File apkPath = new File(filePath);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uriForApk = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), apkPath);
            intent.setDataAndType(uriForApk, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Below API 24 a plain file URI is still allowed.
            intent.setDataAndType(Uri.fromFile(apkPath), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }
}
